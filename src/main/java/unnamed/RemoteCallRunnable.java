/*
 * When run, reports a load failure to a remote listener, converting the stored error info into an
 * error code.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteCallRunnable implements Runnable {

    public final AdErrorInfo request;
    public final MediationCallbackWrapper owner;

    @Override
    public final void run() {
        try {
            this.owner.listener.onAdFailedToLoad(AdUtils.toErrorCode(this.request));
        } catch (RemoteException remoteException) {
            AdUtils.logError("#007 Could not call remote method.", remoteException);
        }
    }

    public RemoteCallRunnable(MediationCallbackWrapper owner, AdErrorInfo error) {
        this.owner = owner;
        this.request = error;
    }
}
