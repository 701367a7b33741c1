/*
 * Delivers a request captured at construction to a listener: accept casts its argument to
 * AdRequestListener and calls onAdRequestSent with that request.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

/**
 * passes the stored request to the given listener
 */
public final class AdRequestSentAction implements RemoteAction {
    /**
     * Set once in the constructor; every accept call passes this same reference on.
     */
    public final zzym request;

    public AdRequestSentAction(zzym request) {
        this.request = request;
    }

    @Override
    public final void accept(Object obj) throws RemoteException {
        zzym request = this.request;
        // obj must be an AdRequestListener; any other type fails this cast with
        // ClassCastException.
        AdRequestListener listener = (AdRequestListener) obj;
        listener.onAdRequestSent(request);
    }
}
