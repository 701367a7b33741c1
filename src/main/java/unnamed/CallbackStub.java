/*
 * Binds a BundleReceiver to a RemoteService: invokeRegister hands the receiver to the service's
 * remote object, and notifyNull delivers a null result to it.
 */
package unnamed;

import android.os.RemoteException;

public final class CallbackStub extends RemoteService.RemoteStub {

    public final BundleReceiver callback;
    public final RemoteService service;

    public CallbackStub(RemoteService service, BundleReceiver callback) {
        // RemoteStub is an inner class of RemoteService, so its constructor needs this qualified
        // form that supplies the outer instance.
        service.super(true);

        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void invokeRegister() throws RemoteException {
        service.remote.registerCallback(callback);
    }

    @Override
    public final void notifyNull() {
        callback.onResult(null);
    }
}
