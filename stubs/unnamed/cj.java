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
}
