/*
 * Holds one zzym value; when applied to a listener, it casts the listener to AdFailListener and
 * passes the value to onAdError.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

public final class AdErrorAction implements ListenerAction {

    public final zzym value;

    @Override
    public final void apply(Object obj) throws RemoteException {
        zzym value = this.value;
        ((AdFailListener) obj).onAdError(value);
    }

    public AdErrorAction(zzym value) {
        this.value = value;
    }
}
