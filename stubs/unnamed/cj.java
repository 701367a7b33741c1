// Stand-in for the Google Mobile Ads checks and logging helper (not served by any registry).
package unnamed;

import android.util.Log;

public class cj {
    /** Returns the reference; null throws with the message. */
    public static <T> T j(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /** Logs an error. */
    public static void o2(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }

    /** Logs a warning. */
    public static void h2(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }

    /** Builds the ad loader graph's request component: the stand-in builds nothing. */
    static el1<vh1> v0(ha2 context, oz2 requestConfig, b33 listeners, mf1 settings, ci2 rendererLoader, or1 adSources,
                       jz2 config, jb2 prefs, bn1 rendererFactory, yb3 executor, wa2 callbacks, oe2 verifier) {
        return null;
    }
}
