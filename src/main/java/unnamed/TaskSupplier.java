/*
 * Each get submits a new TaskSignalCallable, given this supplier, to the executor and returns the
 * pending result.
 */
package unnamed;

public final class TaskSupplier implements SignalProvider<TaskSignal> {
    public final AsyncExecutor executor;
    public final AdClock clock;

    @Override
    public final AsyncResult<TaskSignal> get() {
        return executor.submit(new TaskSignalCallable(this));
    }

    public TaskSupplier(AsyncExecutor executor, AdClock clock) {
        this.executor = executor;
        this.clock = clock;
    }

}
