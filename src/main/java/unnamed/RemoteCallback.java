/*
 * Binder callback for completion and integer status changes; each call may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback extends IInterface {
  void onComplete() throws RemoteException;

  void onStatusChanged(int mode) throws RemoteException;
}
