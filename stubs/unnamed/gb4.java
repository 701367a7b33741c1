// Stand-in for the Google Mobile Ads ad loader builder factory (not served by any registry).
package unnamed;

import android.content.Context;

public class gb4 {
    public gb4(jb4 clientApi, Context context, String adUnitId, mw0 adapterCreator) {
    }

    /** Makes the native ad loader's builder. */
    public Object d(Context context, boolean remote) {
        return new kj0();
    }
}
