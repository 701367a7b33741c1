/*
 * Forwards mediation adapter events across a binder to a remote listener. The receiving side must
 * read each parcel's arguments back in the order they are written here. Most events write no
 * arguments at all.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzawz;
import com.google.android.gms.internal.ads.zzym;

// Each call packs its arguments into a parcel and sends it under a fixed transaction code.
public final class MediationAdapterListenerProxy extends BaseBinderProxy implements MediationAdapterListener {

    public MediationAdapterListenerProxy(IBinder iBinder) {
        // The descriptor string names the remote interface for the base class and must match the
        // receiver's descriptor.
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
    }

    @Override
    public final void onVideoStart() throws RemoteException {
        sendTransaction(6, obtainData());
    }

    @Override
    public final void onRewarded() throws RemoteException {
        sendTransaction(20, obtainData());
    }

    @Override
    public final void onAdLeftApp() throws RemoteException {
        sendTransaction(8, obtainData());
    }

    @Override
    public final void onErrorCode2(int i) throws RemoteException {
        throw null;
    }

    @Override
    public final void onAdClicked() throws RemoteException {
        sendTransaction(4, obtainData());
    }

    @Override
    public final void onAdClosed() throws RemoteException {
        sendTransaction(5, obtainData());
    }

    @Override
    public final void onStringEvent(String string) throws RemoteException {
        Parcel data = obtainData();
        // Parcel.writeString also accepts null, so a null string is sent as such.
        data.writeString(string);
        sendTransaction(21, data);
    }

    @Override
    public final void onCompleted() throws RemoteException {
        sendTransaction(13, obtainData());
    }

    @Override
    public final void onFailureWithInfo(zzym info) throws RemoteException {
        Parcel data = obtainData();
        // Codes 23 and 24 carry the same payload shape and differ only in transaction code.
        ParcelHelper.writeParcelable(data, info);
        sendTransaction(23, data);
    }

    @Override
    public final void onRewardSet(zzawz reward) throws RemoteException {
        throw null;
    }

    @Override
    public final void onFailureNotify(zzym info) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, info);
        sendTransaction(24, data);
    }

    @Override
    public final void onPair(String string, String string2) throws RemoteException {
        Parcel data = obtainData();
        // The strings are written in argument order, so swapping them changes what the receiver
        // reads.
        data.writeString(string);
        data.writeString(string2);
        sendTransaction(9, data);
    }

    @Override
    public final void onErrorCode(int i, String string) throws RemoteException {
        Parcel data = obtainData();
        // The int goes before the string; onAdFailedToLoad sends an int alone under a different
        // code.
        data.writeInt(i);
        data.writeString(string);
        sendTransaction(22, data);
    }

    @Override
    public final void onAdLoadedForward() throws RemoteException {
        sendTransaction(11, obtainData());
    }

    @Override
    public final void onSessionEvent(RemoteSession session, String string) throws RemoteException {
        Parcel data = obtainData();
        // The session is written as an interface reference, followed by the string.
        ParcelHelper.writeInterface(data, session);
        data.writeString(string);
        sendTransaction(10, data);
    }

    @Override
    public final void onAdLoaded() throws RemoteException {
        sendTransaction(1, obtainData());
    }

    @Override
    public final void onAdOpened() throws RemoteException {
        sendTransaction(2, obtainData());
    }

    @Override
    public final void onAdFailedToLoad(int i) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(i);
        sendTransaction(3, data);
    }

    @Override
    public final void onWithObject(RemoteAdObject adObject) throws RemoteException {
        Parcel data = obtainData();
        // Uses the same interface-reference write as the session event, with no further data.
        ParcelHelper.writeInterface(data, adObject);
        sendTransaction(16, data);
    }

    @Override
    public final void onVideoEnd() throws RemoteException {
        sendTransaction(15, obtainData());
    }

    @Override
    public final void onVideoPause() throws RemoteException {
        sendTransaction(18, obtainData());
    }
}
