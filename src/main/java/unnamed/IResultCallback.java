/*
 * Binder interface for receiving an array of test names, where deliverStrings may throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IResultCallback extends IInterface {
  public void deliverStrings(String[] testNames) throws RemoteException;
}
