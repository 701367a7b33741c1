// Stand-in for the Google Mobile Ads request parcel maker (not served by any registry).
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class AdRequestParcelFactory {
    public static final AdRequestParcelFactory INSTANCE = new AdRequestParcelFactory();

    /** The request the loader gets: the request as given. */
    public AdRequest create(Context context, AdRequest request) {
        return request;
    }
}
