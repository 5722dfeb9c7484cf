/*
 * Defines a Binder interface with one call, which sends a Bundle and gets one back. Proxy sends
 * the call to a remote IBinder: it writes the interface token and the Bundle into a Parcel, makes
 * the transaction, then reads back either an error or a nullable Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InstallReferrerService extends IInterface {
  Bundle getInstallReferrer(Bundle bundle) throws RemoteException;

  public abstract static class Stub extends BinderStub implements InstallReferrerService {
    public static final int TRANSACTION_getInstallReferrer;

    static {
      TRANSACTION_getInstallReferrer = 0;
    }

    public static final class Proxy extends BinderProxy implements InstallReferrerService {
      @Override
      public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        // The remote side checks this token, so it must be written first, before any arguments.
        data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        int flags = ParcelConstants.DEFAULT_FLAGS;
        // The leading 1 marks a non-null Bundle before its contents. bundle itself must not be
        // null, since writeToParcel is called on it.
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        Parcel reply = Parcel.obtain();
        // If a RuntimeException is thrown, reply is recycled here before rethrowing. The finally
        // block recycles data on every path.
        try {
          this.remote.transact(1, data, reply, 0);
          reply.readException();
        } catch (RuntimeException e) {
          reply.recycle();
          throw e;
        } finally {
          data.recycle();
        }
        // A leading 0 in the reply means the remote returned null. Any other value means a Bundle
        // follows.
        Bundle result = reply.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(reply);
        reply.recycle();
        return result;
      }

      public Proxy(IBinder iBinder) {
        super(iBinder);
      }
    }
  }
}
