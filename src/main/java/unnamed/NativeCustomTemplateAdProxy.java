/*
 * Client-side Binder proxy for the remote custom template ad interface. Each method sends a parcel
 * under a fixed transaction code, which must match the remote stub, and decodes the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class NativeCustomTemplateAdProxy extends BaseRemoteProxy implements NativeCustomTemplateAd {
    public NativeCustomTemplateAdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    }

    @Override
    public final boolean performClick(RemoteObject view) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, view);
        Parcel reply = transact(10, data);
        // The remote side returns the boolean as an int, where any non-zero value means true; the
        // reply is recycled only after it is read.
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public final String getTemplateId() throws RemoteException {
        Parcel reply = transact(4, obtainData());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final RemoteObject getMainImage() throws RemoteException {
        return RemoteObjectReader.read(transact(9, obtainData()));
    }
}
