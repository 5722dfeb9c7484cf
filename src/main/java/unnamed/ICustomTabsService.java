/*
 * Declares a Binder interface of seven calls and a client-side Proxy that sends each call to a
 * remote IBinder. Every Proxy method follows the same pattern: it obtains a request and a reply
 * Parcel, writes the interface token and then its arguments in a fixed order, and transacts with a
 * code unique to that method. It then rethrows any remote exception and reads a single int result.
 * Optional Parcelable arguments go through ParcelUtil, which writes a presence flag before each
 * value. Both parcels are recycled in finally blocks, whatever the outcome.
 */
package unnamed;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface ICustomTabsService extends IInterface {

    /**
     * The replace runs once at class initialization and turns every '$' into '.'; each Proxy call
     * writes this string as the interface token, so it must match the descriptor the receiving
     * binder enforces.
     */
    String DESCRIPTOR = "android$support$customtabs$ICustomTabsService".replace('$', '.');

    boolean d(SessionCallback callback, Uri uri) throws RemoteException;

    boolean e(SessionCallback callback, Uri uri, Bundle bundle) throws RemoteException;

    boolean f(SessionCallback callback, BinderToken token, Bundle bundle) throws RemoteException;

    boolean g(SessionCallback callback) throws RemoteException;

    boolean h(SessionCallback callback, Bundle bundle) throws RemoteException;

    int k(SessionCallback callback, String message, Bundle extras) throws RemoteException;

    boolean m() throws RemoteException;

    abstract class Stub extends Binder implements ICustomTabsService {

        public static final int a = 0;

        /**
         * The remote field must be set before any call is made, since every method transacts on it
         * directly.
         */
        public static final class Proxy implements ICustomTabsService {
            public IBinder remote;

            @Override
            public final IBinder asBinder() {
                // Returns the wrapped remote binder, so passing this proxy across a Binder
                // boundary sends the original remote object.
                return remote;
            }

            @Override
            public final boolean g(SessionCallback callback) throws RemoteException {
                // Parcels come from a shared pool; the finally block returns both to it, the reply
                // first.
                Parcel parcel = Parcel.obtain();
                Parcel parcelOut = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(ICustomTabsService.DESCRIPTOR);
                    // Writes the callback's binder, or a null binder when the callback is null.
                    parcel.writeStrongInterface(callback);
                    // Code 3 selects this method on the remote side; flags 0 makes the call
                    // synchronous, so it waits for the reply.
                    remote.transact(3, parcel, parcelOut, 0);
                    // Rethrows any exception the remote side wrote, before the result is read.
                    parcelOut.readException();
                    // The remote answers with an int, and any nonzero value means true.
                    return parcelOut.readInt() != 0;
                } finally {
                    parcelOut.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public final boolean d(SessionCallback callback, Uri uri) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcelOut = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(ICustomTabsService.DESCRIPTOR);
                    parcel.writeStrongInterface(callback);
                    // A flag int of 1 followed by the Uri, or just 0 when the uri is null.
                    ICustomTabsService.ParcelUtil.writeParcelable(parcel, uri);
                    // Code 7; the remote side must read the callback and then the flagged Uri in
                    // that order.
                    remote.transact(7, parcel, parcelOut, 0);
                    parcelOut.readException();
                    return parcelOut.readInt() != 0;
                } finally {
                    parcelOut.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public final boolean h(SessionCallback callback, Bundle bundle) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcelOut = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(ICustomTabsService.DESCRIPTOR);
                    parcel.writeStrongInterface(callback);
                    ICustomTabsService.ParcelUtil.writeParcelable(parcel, bundle);
                    // Code 13, with the Bundle sent behind a presence flag.
                    remote.transact(13, parcel, parcelOut, 0);
                    parcelOut.readException();
                    return parcelOut.readInt() != 0;
                } finally {
                    parcelOut.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public final boolean e(SessionCallback callback, Uri uri, Bundle bundle) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcelOut = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(ICustomTabsService.DESCRIPTOR);
                    parcel.writeStrongInterface(callback);
                    ICustomTabsService.ParcelUtil.writeParcelable(parcel, uri);
                    // The Bundle follows the Uri; the receiver must read them in the same order.
                    ICustomTabsService.ParcelUtil.writeParcelable(parcel, bundle);
                    // Code 11.
                    remote.transact(11, parcel, parcelOut, 0);
                    parcelOut.readException();
                    return parcelOut.readInt() != 0;
                } finally {
                    parcelOut.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public final boolean f(SessionCallback callback, BinderToken token, Bundle bundle) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcelOut = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(ICustomTabsService.DESCRIPTOR);
                    parcel.writeStrongInterface(callback);
                    // The token goes in as a raw binder, not as a flagged Parcelable.
                    parcel.writeStrongBinder(token);
                    ICustomTabsService.ParcelUtil.writeParcelable(parcel, bundle);
                    // Code 14.
                    remote.transact(14, parcel, parcelOut, 0);
                    parcelOut.readException();
                    return parcelOut.readInt() != 0;
                } finally {
                    parcelOut.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public final int k(SessionCallback pendingSessionActiveIdentifier, String message, Bundle extras) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcelOut = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(ICustomTabsService.DESCRIPTOR);
                    parcel.writeStrongInterface(pendingSessionActiveIdentifier);
                    // The string sits between the callback and the flagged extras, and the reader
                    // must keep that order.
                    parcel.writeString(message);
                    ICustomTabsService.ParcelUtil.writeParcelable(parcel, extras);
                    remote.transact(8, parcel, parcelOut, 0);
                    parcelOut.readException();
                    // Unlike the other calls, the int is returned as it is instead of being turned
                    // into a boolean.
                    return parcelOut.readInt();
                } finally {
                    parcelOut.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public final boolean m() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcelOut = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(ICustomTabsService.DESCRIPTOR);
                    // The only argument is a long of 0; no callback is written for this call.
                    parcel.writeLong(0L);
                    // Code 2.
                    remote.transact(2, parcel, parcelOut, 0);
                    parcelOut.readException();
                    return parcelOut.readInt() != 0;
                } finally {
                    parcelOut.recycle();
                    parcel.recycle();
                }
            }
        }
    }

    final class ParcelUtil {

        // writes a presence flag, then the parcelable if it is not null
        public static void writeParcelable(Parcel dest, Parcelable parcelable) {
            // The flag lets the reader tell a null value from a present one before trying to read
            // the Parcelable.
            if (parcelable != null) {
                dest.writeInt(1);
                // Flag 0 writes the object as a plain argument, not as a return value.
                parcelable.writeToParcel(dest, 0);
            } else {
                dest.writeInt(0);
            }
        }
    }
}
