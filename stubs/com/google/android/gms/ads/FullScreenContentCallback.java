// Stand-in for the Google Mobile Ads full-screen content callback (not served by any registry).
package com.google.android.gms.ads;

/**
 * Lacks the real onAdClicked and onAdImpression.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
