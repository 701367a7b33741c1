package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** remote callback receiving a string */
public interface SignalCallback extends IInterface {
  /**
   * Called across Binder; a dead remote process surfaces as RemoteException.
   */
  void onSignalReceived(String str) throws RemoteException;
}
