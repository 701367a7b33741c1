/*
 * Blocks on each result in list order to obtain its listener and passes the value to every
 * non-null listener, then returns the value. An exception from any get stops the remaining
 * notifications.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

/** a notifier which applies the value to each listener item */
public final class ListenerNotifier implements Callable {

  public final List listeners;
  public final Object value;

  public ListenerNotifier(List list, Object value) {
    this.listeners = list;
    this.value = value;
  }

  @Override
  public final Object call() throws InterruptedException, ExecutionException {
    List<AsyncResult> futures = listeners;
    Object obj = value;
    for (AsyncResult future : futures) {
      ResultListener listener = (ResultListener) future.get();
      if (listener != null) {
        listener.onResult(obj);
      }
    }
    return obj;
  }
}
