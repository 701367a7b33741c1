package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

/**
 * A future that runs a wrapped Callable or AsyncCallable and drops that task once it finishes.
 */
public final class TaskFuture<V> extends AbstractTaskFuture<V> implements RunnableFuture<V> {
  /**
   * Creates a {@code TaskFuture} wrapping a {@link Callable}.
   */
  public TaskFuture(Callable<V> callable) {
    this.task = new CallableFutureAdapter(this, callable);
  }

  /**
   * Creates a {@code TaskFuture} wrapping a {@link AsyncCallable}.
   */
  public TaskFuture(AsyncCallable<V> callable) {
    this.task = new AsyncCallableAdapter(this, callable);
  }

  /** Non-null unless either this task has completed or it has been cancelled. */
  public volatile AbstractFutureTask<?> task;

  @Override
  public final String pendingToString() {
    // Read task into a local once, because another thread may set the field to null.
    AbstractFutureTask<?> localTask = task;
    return (localTask != null) ? ("task=[" + localTask + "]") : super.pendingToString();
  }

  @Override
  public final void afterDone() {
    // The running task is interrupted only when cancellation asked for an interrupt.
    if (wasInterrupted()) {
      AbstractFutureTask<?> localTask = task;
      if (localTask != null) {
        localTask.interruptTask();
      }
    }
    // Clearing task releases the wrapped callable after completion.
    this.task = null;
  }

  @Override
  public final void run() {
    AbstractFutureTask<?> localTask = task;
    if (localTask != null) {
      localTask.run();
    }
    // Cleared after running, so a second run call does nothing.
    this.task = null;
  }
}
