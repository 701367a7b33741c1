/*
 * Stateless singleton. The delivered flag is set only after the listener returns, so if the
 * listener throws, a later call delivers again.
 */
package unnamed;

/** notifies the listener of a pending notification only once */
public final class OnceNotifier implements EventConsumer {
    public static final EventConsumer INSTANCE = new OnceNotifier();

    @Override
    public final void accept(Object obj) {
        PendingNotification notification = (PendingNotification) obj;
        if (!notification.delivered) {
            notification.listener.onEvent(notification.payload);
            notification.delivered = true;
        }
    }
}
