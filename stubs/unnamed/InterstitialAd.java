// Stand-in for the Google Mobile Ads interstitial (not served by any registry). It serves a blank
// ad: loading always succeeds, and showing posts "shown" then "dismissed" to the main looper.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    public interface LoadCallback {
        void onAdLoaded(InterstitialAd ad);

        void onAdFailedToLoad(b80 error);
    }

    private a80 callback;

    public static void load(Context context, String adUnitId, LoadCallback loadCallback) {
        loadCallback.onAdLoaded(new InterstitialAd());
    }

    /** Sets the full-screen content callback. */
    public void b(a80 callback) {
        this.callback = callback;
    }

    /** Shows the ad; the callback set right after this call receives shown, then dismissed. */
    public void d(Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.c();
                    callback.a();
                }
            }
        });
    }
}
