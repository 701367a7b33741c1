/*
 * Provides a one-element set holding a ListenerEntry that pairs the provided AdEventListener with
 * AdExecutors.defaultExecutor.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class SingletonSetProvider implements Supplier {
    public final Provider<AdEventListener> itemProvider;

    public SingletonSetProvider(ViewModule viewModule, Provider<AdEventListener> itemProvider) {
        this.itemProvider = itemProvider;
    }

    @Override
    public final Object create() {
        AdEventListener item = this.itemProvider.get();
        // Collections.singleton returns an immutable set, so callers cannot add further entries to
        // it.
        Set<ListenerEntry<AdEventListener>> set = Collections.singleton(new ListenerEntry<>(item, AdExecutors.defaultExecutor));
        Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
