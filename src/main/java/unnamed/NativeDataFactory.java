/*
 * Each get builds a new native ad data object, pairing an executor from the executor module with
 * the JSON held by the JSON module's source.
 */
package unnamed;

import java.util.Objects;

import org.json.JSONObject;

public final class NativeDataFactory implements Supplier {

    public final Provider<AdExecutor> executorProvider;

    public final Provider<JSONObject> jsonProvider;

    @Override
    public final Object get() {
        // Both providers are cast to concrete module types, so any other Provider implementation
        // throws ClassCastException here.
        AdExecutor executor = ((AdExecutorModule) this.executorProvider).provideExecutor();
        JSONObject json = ((NativeJsonModule) this.jsonProvider).source.json;
        // A null JSON fails here with a NullPointerException carrying this message.
        Objects.requireNonNull(json, "Cannot return null from a non-@Nullable @Provides method");
        return new NativeAdData(executor, json);
    }

    public NativeDataFactory(Provider<AdExecutor> provider, Provider<JSONObject> jsonProvider) {
        this.executorProvider = provider;
        this.jsonProvider = jsonProvider;
    }
}
