// Stand-in for the Google Mobile Ads SDK's checks, logging and client helpers (not served by any
// registry).
package unnamed;

import android.content.Context;
import android.util.Log;

public class AdUtils {
    /** Returns the reference; null throws with the message. */
    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void logWarning(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    static void logError(String message) {
    }

    static void logDebug(String message) {
    }

    static void logWarning(String message) {
    }

    static void logInfo(String message) {
    }

    static void checkMainThread(String message) {
    }

    static AdsClient<AdLoadParams, AdLoadResult> createAdsClient(Context context, ClientOptions options, ClientTracker tracker) {
        return null;
    }

    static int toErrorCode(AdErrorInfo error) {
        return 0;
    }

    static String buildFallbackKey(Object keySource, String formatKey, String slotId) {
        return null;
    }

    static BackgroundExecutor backgroundExecutor() {
        return null;
    }

    /** Builds the ad loader graph's request component: the stand-in builds nothing. */
    static el1<vh1> v0(ha2 context, oz2 requestConfig, b33 listeners, mf1 settings, ci2 rendererLoader, or1 adSources,
                       jz2 config, jb2 prefs, bn1 rendererFactory, yb3 executor, wa2 callbacks, oe2 verifier) {
        return null;
    }
}
