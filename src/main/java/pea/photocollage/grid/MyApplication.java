/*
 * Keeps a process-wide handle to the application and one shared interstitial ad. onCreate
 * publishes the instance in a static field and starts the first ad load. Each load's callback
 * either stores the loaded ad or clears the field, so readers must treat interstitialAd as
 * possibly null.
 */
package pea.photocollage.grid;

import android.app.Application;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The application. It holds the one interstitial ad that the screens show before they move on, and
 * loads it again once a screen has used it.
 */
public class MyApplication extends Application {

    public static MyApplication instance;
    public String appStarted;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        loadInterstitialAd();
    }

    public void loadInterstitialAd() {
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit), new InterstitialAd.LoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.d("TAG", "The interstitial ad failed to load.");
                // Cleared so that a failed reload leaves no earlier ad in the field.
                interstitialAd = null;
            }
        });
    }
}
