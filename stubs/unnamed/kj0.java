// Stand-in for the Google Mobile Ads native ad loader builder (not served by any registry).
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzagx;

public class kj0 {
    private final rl0 loader = new rl0();

    /** Sets the listener that loaded native ads go to. */
    public void j3(pz0 listener) throws RemoteException {
        loader.a = listener;
    }

    /** Sets the ad listener; a blank ad never fails to load. */
    public void H1(la4 adListener) throws RemoteException {
    }

    /** Sets the native ad options. */
    public void P3(zzagx options) throws RemoteException {
    }

    /** Builds the loader. */
    public ql0 b() throws RemoteException {
        return new ql0(loader);
    }
}
