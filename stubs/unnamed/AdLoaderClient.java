// Stand-in for the Google Mobile Ads ad loader (not served by any registry).
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoaderClient {
    private final AdLoaderState loader;

    public AdLoaderClient(AdLoaderState loader) {
        this.loader = loader;
    }

    /** Loads an ad: a blank native ad goes to the listener, if one is set. */
    public void loadAd(AdRequest request) throws RemoteException {
        // The listener is called before loadAd returns, while the SDK loads asynchronously.
        if (loader.nativeAdListener != null) {
            loader.nativeAdListener.onNativeAdLoaded(new NativeAd());
        }
    }
}
