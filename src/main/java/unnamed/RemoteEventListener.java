/*
 * Relays a mediation load failure to the owning remote callback by passing the error's info to its
 * reportError.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteEventListener implements MediationLoadListener<LoadedAd, Object> {

    public final MediationAdapterListener callback;
    public final RemoteAdCallback owner;

    @Override
    public final void onFailure(AdError adError) {
        try {
            owner.reportError(adError.getInfo());
        } catch (RemoteException remoteException) {
            // A RemoteException is logged as a warning with an empty message and is not rethrown.
            AdUtils.logWarning("", remoteException);
        }
    }

    public RemoteEventListener(RemoteAdCallback owner, MediationAdapterListener callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
