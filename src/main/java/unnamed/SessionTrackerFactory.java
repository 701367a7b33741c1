/*
 * Each get creates a new session tracker, giving it the provided context, a fresh empty HashSet
 * and an executor from the executor module.
 */
package unnamed;

import android.content.Context;

import java.util.HashSet;

public final class SessionTrackerFactory implements Supplier {

    public final Provider<AdExecutor> executorProvider;
    public final Provider<Context> contextProvider;

    @Override
    public final Object get() {
        // The executor provider is cast to its concrete module, so another Provider type throws
        // ClassCastException.
        return new SessionTracker(this.contextProvider.get(), new HashSet<>(), ((AdExecutorModule) this.executorProvider).provideExecutor());
    }

    public SessionTrackerFactory(Provider<Context> contextProvider, Provider<AdExecutor> provider) {
        this.contextProvider = contextProvider;
        this.executorProvider = provider;
    }
}
