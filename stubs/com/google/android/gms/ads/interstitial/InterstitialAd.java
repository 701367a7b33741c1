// Stand-in for the Google Mobile Ads interstitial (not served by any registry). It serves a blank
// ad: loading always succeeds, and showing posts "shown" then "dismissed" to the main looper.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {

    public interface LoadCallback {
        void onAdLoaded(InterstitialAd ad);

        void onAdFailedToLoad(LoadAdError error);
    }

    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, LoadCallback loadCallback) {
        // Calls back before load returns and ignores context and adUnitId, while the real load
        // takes an AdRequest and answers later.
        loadCallback.onAdLoaded(new InterstitialAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad; the callback set right after this call receives shown, then dismissed. */
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onAdShowedFullScreenContent();
                    callback.onAdDismissedFullScreenContent();
                }
            }
        });
    }
}
