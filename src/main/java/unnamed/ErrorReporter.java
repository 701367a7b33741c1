/*
 * Runnable that, while holding the owner's lock, reads the finished task's exception under the
 * result's own lock and logs it with code 2025 through the listener's handler. Nothing is logged
 * when the owner has no listener.
 */
package unnamed;

import java.util.Objects;

public final class ErrorReporter implements Runnable {
  public final TaskOwner owner;
  public final TaskResult outcome;

  public ErrorReporter(TaskOwner owner, TaskResult outcome) {
    this.owner = owner;
    this.outcome = outcome;
  }

  @Override
  public final void run() {
    synchronized (owner.lock) {
      TaskHolder listener = owner.listener;
      if (listener != null) {
        // The cast assumes outcome is a TaskResultImpl; any other TaskResult type throws
        // ClassCastException here.
        TaskResultImpl result = (TaskResultImpl) outcome;
        Exception exception;
        synchronized (result.lock) {
          exception = result.exception;
        }
        FailureHandler handler = listener.handler;
        Objects.requireNonNull(handler);
        // Restore the interrupt flag before logging an interruption.
        if (exception instanceof InterruptedException) {
          Thread.currentThread().interrupt();
        }
        handler.eventLogger.logError(2025, -1L, exception);
      }
    }
  }
}
