/*
 * Carries one startSession request to a RemoteService. The constructor captures the ad unit id,
 * session id, flag and callback, dispatch() forwards them to the service's sessionService, and
 * onFailure() reports to the same callback.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteSessionCall extends RemoteService.RemoteStub {
    public final BundleReceiver callback;
    public final boolean enabled;
    public final String adSessionId;
    public final String adUnitId;
    public final RemoteService service;

    public RemoteSessionCall(RemoteService remoteService, String adUnitId, String adSessionId, boolean enabled, BundleReceiver remoteCallback) {
        // RemoteStub is an inner class of RemoteService, so this qualified superclass call binds
        // the stub to the given service instance.
        remoteService.super(true);
        this.service = remoteService;
        this.adUnitId = adUnitId;
        this.adSessionId = adSessionId;
        this.enabled = enabled;
        this.callback = remoteCallback;
    }

    @Override // unnamed.RemoteService.RemoteStub
    public final void dispatch() throws RemoteException {
        this.service.sessionService.startSession(this.adUnitId, this.adSessionId, this.enabled, this.callback);
    }

    @Override // unnamed.RemoteService.RemoteStub
    public final void onFailure() {
        // On failure the callback receives null instead of a result, so it must accept a null
        // argument.
        this.callback.onResult(null);
    }
}
