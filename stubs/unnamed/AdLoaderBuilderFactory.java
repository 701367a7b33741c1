// Stand-in for the Google Mobile Ads ad loader builder factory (not served by any registry).
package unnamed;

import android.content.Context;

public class AdLoaderBuilderFactory {
    public AdLoaderBuilderFactory(AdClientApi clientApi, Context context, String adUnitId, MediationAdapterCreator adapterCreator) {
    }

    /** Makes the native ad loader's builder. */
    public Object create(Context context, boolean remote) {
        return new AdLoaderBuilderDelegate();
    }
}
