// Stand-in for the Google Mobile Ads ad listener (not served by any registry).
package com.google.android.gms.ads;

/**
 * Only onAdFailedToLoad exists here, while the real listener has more callbacks.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
