// Stand-in for the Dagger runtime the bundled ad SDK was built with (not served under these
// names): providers, double check, set, map, instance and delegate factories and listener pairs,
// under each alias its classes use; each alias is a subtype of the plainer one. Nothing runs a graph:
// a factory builds nothing, a holder returns what it holds.
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

interface Provider<T> extends ValueProvider<T> {
}

interface ValueFactory<T> extends Provider<T> {
}

/** Implementations override whichever of the three their callers name. */
interface Supplier<T> extends ValueFactory<T> {
    default T get() {
        return create();
    }

    default T create() {
        return createRenderer();
    }

    default T createRenderer() {
        return null;
    }
}

interface Lazy<T> extends Provider<T> {
}

/** A generated factory: takes its callers' providers, builds nothing. */
class Factory<T> implements Supplier<T> {
    Factory(Object... dependencies) {
    }
}

class InstanceProvider<T> implements Supplier<T> {
    final T instance;

    /**
     * Keeps a null instance as given; Dagger's InstanceFactory.create rejects null.
     */
    InstanceProvider(T instance) {
        this.instance = instance;
    }

    public T get() {
        return instance;
    }

    static <T> InstanceProvider<T> create(T instance) {
        return new InstanceProvider<>(instance);
    }
}

class CachingProvider<T> implements Supplier<T>, Lazy<T> {
    static final Object UNSET = new Object();
    final Provider<T> provider;

    CachingProvider(Provider<T> provider) {
        this.provider = provider;
    }

    /**
     * Calls the wrapped provider on every get, with no caching; Dagger's DoubleCheck and
     * SingleCheck keep the first value and return it on each later get.
     */
    public T get() {
        return provider.get();
    }
}

class SingleCheckProvider<T> extends CachingProvider<T> {
    SingleCheckProvider(Provider<T> provider) {
        super(provider);
    }

    static <T> Provider<T> provider(Provider<T> provider) {
        return new SingleCheckProvider<>(provider);
    }
}

class DoubleCheckProvider<T> extends CachingProvider<T> {
    static final Object UNINITIALIZED = UNSET;

    DoubleCheckProvider(Provider<T> provider) {
        super(provider);
    }

    static <T> Provider<T> provider(Provider<T> provider) {
        return new DoubleCheckProvider<>(provider);
    }

    static <T> Lazy<T> lazy(Provider<T> provider) {
        return new DoubleCheckProvider<>(provider);
    }
}

class DelegateFactory<T> implements Supplier<T> {
    Provider<T> delegate;

    public T get() {
        return delegate.get();
    }

    /**
     * Sets the delegate every time, even to null; Dagger's DelegateFactory.setDelegate throws when
     * a delegate is already set.
     */
    static <T> void setDelegate(Provider<T> factory, Provider<T> delegate) {
        ((DelegateFactory<T>) factory).delegate = delegate;
    }
}

class DelegateProvider<T> extends DelegateFactory<T> {
}

class DelegatingProvider<T> extends DelegateFactory<T> {
}

/** The set of the single providers' values and the set providers' contents. */
class SetFactory<T> implements Supplier<Set<T>> {
    static final int DEFAULT_SIZE = 0, SIZE_HINT = 0, c = 0;
    final List<Provider<T>> providers;
    final List<Provider<Collection<T>>> setProviders;

    SetFactory(List providers, List setProviders) {
        this.providers = providers;
        this.setProviders = setProviders;
    }

    /**
     * Accepts null values and returns a set the caller can change; Dagger's SetFactory rejects
     * null contributions and returns an unmodifiable set.
     */
    public Set<T> get() {
        Set<T> set = new HashSet<>();
        for (Provider<T> provider : providers) {
            set.add(provider.get());
        }
        for (Provider<Collection<T>> provider : setProviders) {
            set.addAll(provider.get());
        }
        return set;
    }
}

class SetProvider<T> extends SetFactory<T> {
    static final int DEFAULT_CAPACITY = 0;

    SetProvider(List providers, List setProviders) {
        super(providers, setProviders);
    }
}

class ProviderSetFactory<T> extends SetFactory<T> {
    ProviderSetFactory(List providers, List setProviders) {
        super(providers, setProviders);
    }
}

class CollectedSetProvider<T> extends SetFactory<T> {
    CollectedSetProvider(List providers, List setProviders) {
        super(providers, setProviders);
    }
}

class CombinedSetProvider<T> extends SetFactory<T> {
    CombinedSetProvider(List providers, List setProviders) {
        super(providers, setProviders);
    }
}

class MapFactory<K, V> implements Supplier<Map<K, V>> {
    final Map<K, V> map;

    MapFactory(Map map) {
        this.map = map;
    }

    public Map<K, V> get() {
        return map;
    }
}

/** A listener and the executor it is called on. */
class ListenerPair<T> {
    ListenerPair(T listener, Executor executor) {
    }
}

class Entry<T> extends ListenerPair<T> {
    Entry(T listener, Executor executor) {
        super(listener, executor);
    }
}

class ListenerEntry<T> extends ListenerPair<T> {
    ListenerEntry(T listener, Executor executor) {
        super(listener, executor);
    }
}

class ListenerBinding<T> extends ListenerPair<T> {
    ListenerBinding(T listener, Executor executor) {
        super(listener, executor);
    }
}

class ListenerWithExecutor<T> extends ListenerPair<T> {
    ListenerWithExecutor(T listener, Executor executor) {
        super(listener, executor);
    }
}
