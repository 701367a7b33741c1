// Stand-in for the Google Mobile Ads ad listener wrapper (not served by any registry).
package unnamed;

import com.google.android.gms.ads.AdListener;

public class AdListenerWrapper {
    public AdListenerWrapper(AdListener adListener) {
    }
}
