// Stand-in for the Google Mobile Ads native ad loader builder (not served by any registry).
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzagx;

public class AdLoaderBuilderDelegate {
    private final AdLoaderState loader = new AdLoaderState();

    /** Sets the listener that loaded native ads go to. */
    public void setNativeAdListener(NativeAdLoadedListenerWrapper listener) throws RemoteException {
        loader.nativeAdListener = listener;
    }

    /** Sets the ad listener; a blank ad never fails to load. */
    public void setAdListener(AdListenerWrapper adListener) throws RemoteException {
    }

    public void setNativeAdOptions(zzagx options) throws RemoteException {
    }

    public AdLoaderClient build() throws RemoteException {
        return new AdLoaderClient(loader);
    }
}
