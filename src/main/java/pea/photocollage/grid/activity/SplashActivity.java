/*
 * Shows a splash screen for six seconds, then routes by two flags read from the default shared
 * preferences: to Disclaim_act when the disclaimer flag is false, to Permission_act when only the
 * permission flag is false, and to MainPhotoActi when both are true. On the first and last routes,
 * a preloaded interstitial held on the shared MyApplication instance is shown first when present,
 * and the next screen starts only from its dismissed or failed callback. Once an ad is used, the
 * shared reference is cleared and a new load is requested through the application.
 */
package pea.photocollage.grid.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import pea.photocollage.grid.MyApplication;
import pea.photocollage.grid.R;

public class SplashActivity extends AppCompatActivity {

    public SharedPreferences preferences;
    /**
     * Snapshots of the "inst" and "per" preferences taken in onCreate; the delayed routing reads
     * these fields, so a preference written during the wait is not seen.
     */
    public boolean permissionGranted = false, disclaimerAccepted = false;
    public MyApplication appInstance;
    public ProgressBar progressBar;
    public Intent nextIntent;

    @Override
    public void onBackPressed() {
        // Ends the whole process rather than only this screen, so pressing back during the wait
        // also drops the pending route.
        System.exit(0);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash_activity);
        appInstance = MyApplication.instance;
        MyApplication.instance.appStarted = "true";
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        disclaimerAccepted = preferences.getBoolean("inst", false);
        permissionGranted = preferences.getBoolean("per", false);

        progressBar = findViewById(R.id.barTimer);
        // Nothing in this class changes the bar's progress, and it is hidden only on the route
        // where both flags are true.
        progressBar.setMax(1000);
        // Posted on the main looper, so the routing runs on the UI thread after 6000 ms; e.g. a
        // launch with inst true and per false opens Permission_act at six seconds with no ad.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

            @Override
            public void run() {
                if (disclaimerAccepted) {
                    if (permissionGranted) {
                        progressBar.setVisibility(View.GONE);
                        // With an ad present, the next screen opens only when the ad is dismissed or
                        // fails to show. Shown only clears the shared reference so the same ad is
                        // not shown again.
                        if (appInstance.interstitialAd != null) {
                            appInstance.interstitialAd.show(SplashActivity.this);
                            appInstance.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when fullscreen content is dismissed.
                                    appInstance.interstitialAd = null;
                                    // After the used ad is cleared, the application is asked to
                                    // load a new interstitial for later screens.
                                    appInstance.loadInterstitialAd();
                                    nextIntent = new Intent(getApplicationContext(), MainPhotoActi.class);
                                    // finish follows each startActivity, so the next screen
                                    // replaces the splash instead of stacking on top of it.
                                    nextIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(nextIntent);
                                    finish();
                                    Log.d("TAG", "The ad was dismissed.");
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when fullscreen content failed to show.
                                    appInstance.interstitialAd = null;
                                    appInstance.loadInterstitialAd();
                                    nextIntent = new Intent(getApplicationContext(), MainPhotoActi.class);
                                    nextIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(nextIntent);
                                    finish();
                                    Log.d("TAG", "The ad failed to show.");
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when fullscreen content is shown.
                                    appInstance.interstitialAd = null;
                                    Log.d("TAG", "The ad was shown.");
                                }
                            });
                        } else {
                            // The interstitial ad wasn't ready yet.
                            nextIntent = new Intent(getApplicationContext(), MainPhotoActi.class);
                            nextIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(nextIntent);
                            finish();
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                    } else {
                        // The permission route shows no ad and leaves any loaded interstitial in
                        // place for later.
                        nextIntent = new Intent(getApplicationContext(), Permission_act.class);
                        nextIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(nextIntent);
                        finish();
                    }
                } else {
                    Log.e("whichactivity", "2");
                    // The intent is built before the ad callbacks so that dismissed and failed to
                    // show both start the same screen.
                    nextIntent = new Intent(getApplicationContext(), Disclaim_act.class);
                    nextIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (appInstance.interstitialAd != null) {
                        appInstance.interstitialAd.show(SplashActivity.this);
                        appInstance.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                appInstance.interstitialAd = null;
                                appInstance.loadInterstitialAd();
                                startActivity(nextIntent);
                                finish();
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                appInstance.interstitialAd = null;
                                appInstance.loadInterstitialAd();
                                startActivity(nextIntent);
                                finish();
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                appInstance.interstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    } else {
                        // The interstitial ad wasn't ready yet.
                        startActivity(nextIntent);
                        finish();
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
            }
        }, 6000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
