/*
 * Builds an ads client on demand: each get call fetches a fresh context, options and tracker from
 * the three injected providers and hands them to the shared factory method.
 */
package unnamed;

import android.content.Context;

public final class AdsClientFactory implements Supplier<AdsClient<AdLoadParams, AdLoadResult>> {

    public final Provider<ClientTracker> trackerProvider;
    public final Provider<ClientOptions> optionsProvider;
    public final Provider<Context> contextProvider;

    @Override
    public final AdsClient<AdLoadParams, AdLoadResult> get() {
        return AdUtils.createAdsClient(this.contextProvider.get(), this.optionsProvider.get(), this.trackerProvider.get());
    }

    /**
     * Providers are only stored here; none is queried until get runs.
     */
    public AdsClientFactory(Provider<Context> contextProvider, Provider<ClientOptions> provider, Provider<ClientTracker> provider2) {
        this.contextProvider = contextProvider;
        this.optionsProvider = provider;
        this.trackerProvider = provider2;
    }
}
