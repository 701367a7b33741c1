/*
 * Runs when the wait for a loaded message expires. Under the connection lock, it rejects a message
 * whose status is neither -1 nor 1, then schedules the listener's timeout callback on the
 * background executor and logs a warning.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

/** rejects the pending message if it has not been resolved in time */
public final class TimeoutRejectRunnable implements Runnable {
    public final MessageConnection connection;
    public final PendingMessage message;
    public final LoadedMessageListener listener;

    public TimeoutRejectRunnable(MessageConnection connection, PendingMessage pendingMessage, LoadedMessageListener loadedListener) {
        this.connection = connection;
        this.message = pendingMessage;
        this.listener = loadedListener;
    }

    @Override
    public final void run() {
        synchronized (connection.lock) {
            if (message.getStatus() != -1) {
                if (message.getStatus() != 1) {
                    message.reject();
                    ExecutorService executorService = AdExecutors.backgroundExecutor;
                    LoadedMessageListener loadedListener = listener;
                    // Posting the callback keeps the listener from running inside the lock.
                    executorService.execute(() -> loadedListener.onLoadTimeout());
                    AdUtils.logWarning("Could not receive loaded message in a timely manner. Rejecting.");
                }
            }
        }
    }
}
