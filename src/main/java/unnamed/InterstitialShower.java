/*
 * Shows a loaded interstitial through the adapter held by an AdHolder. It picks between the
 * context-free show() and showWithContext() by comparing the controller's config version with a
 * flag threshold. A failure from the adapter delegate is wrapped in AdapterException, then
 * rethrown as AdShowException carrying the original cause.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class InterstitialShower implements InterstitialListener {
    public final InterstitialController controller;
    public final AdHolder adHolder;

    public InterstitialShower(InterstitialController controller, AdHolder adHolder) {
        this.controller = controller;
        this.adHolder = adHolder;
    }

    @Override
    public final void showInterstitial(boolean autoCacheNext, Context context) throws AdShowException {
        InterstitialController controller = this.controller;
        AdHolder adHolder = this.adHolder;
        Objects.requireNonNull(controller);

        try {
            ((AdapterWrapper) adHolder.adapter).setAutoCacheNext(autoCacheNext);
            int version = controller.config.version;
            Flag<Integer> threshold = AdFlags.INTERSTITIAL_CONTEXT_THRESHOLD;
            // Versions below the flag value call show(), and equal or higher versions pass the
            // context; with a threshold of 5, version 4 calls show() and version 5 calls
            // showWithContext.
            if (version < ClientSingletons.instance.flagStore.get(threshold).intValue()) {
                AdapterWrapper adapter = (AdapterWrapper) adHolder.adapter;
                Objects.requireNonNull(adapter);
                try {
                    adapter.delegate.show();
                } catch (Throwable e) {
                    throw new AdapterException(e);
                }
            } else {
                AdapterWrapper adapter = (AdapterWrapper) adHolder.adapter;
                Objects.requireNonNull(adapter);
                try {
                    adapter.delegate.showWithContext(new WrappedObject<>(context));
                } catch (Throwable e) {
                    throw new AdapterException(e);
                }
            }
        } catch (AdapterException ex) {
            AdUtils.logError("Cannot show interstitial.");
            // The delegate's own throwable, not the AdapterException, becomes the cause.
            throw new AdShowException(ex.getCause());
        }
    }
}
