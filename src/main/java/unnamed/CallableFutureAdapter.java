/*
 * Adapts a Callable to a TaskFuture. compute() runs the callable, describe() reuses its toString,
 * and isDone() and complete() read and write the wrapped future.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class CallableFutureAdapter extends AbstractFutureTask {
    public final TaskFuture future;
    public final Callable callable;

    public CallableFutureAdapter(TaskFuture taskFuture, Callable callable) {
        this.future = taskFuture;
        // A null callable is rejected here with a NullPointerException, while the future is stored
        // unchecked.
        Objects.requireNonNull(callable);
        this.callable = callable;
    }

    @Override // unnamed.AbstractFutureTask
    public final Object compute() throws Exception {
        return this.callable.call();
    }

    @Override // unnamed.AbstractFutureTask
    public final String describe() {
        return this.callable.toString();
    }

    @Override // unnamed.AbstractFutureTask
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override // unnamed.AbstractFutureTask
    public final void complete(Object result, Throwable failure) {
        // A null failure counts as success, so a callable that returns null still completes the
        // future with a null result.
        if (failure == null) {
            this.future.setResult(result);
        } else {
            this.future.setException(failure);
        }
    }
}
