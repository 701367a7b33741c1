// Stand-in for the Google Mobile Ads request parcel maker (not served by any registry).
package unnamed;

import android.content.Context;

public class ra4 {
    public static final ra4 a = new ra4();

    /** The request the loader gets: the request as given. */
    public dl0 a(Context context, dl0 request) {
        return request;
    }
}
