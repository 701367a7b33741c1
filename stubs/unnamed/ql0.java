// Stand-in for the Google Mobile Ads ad loader (not served by any registry).
package unnamed;

import android.os.RemoteException;

public class ql0 {
    private final rl0 loader;

    public ql0(rl0 loader) {
        this.loader = loader;
    }

    /** Loads an ad: a blank native ad goes to the listener, if one is set. */
    public void S(dl0 request) throws RemoteException {
        if (loader.a != null) {
            loader.a.a(new le0());
        }
    }
}
