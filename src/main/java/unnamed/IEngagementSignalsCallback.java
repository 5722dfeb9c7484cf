/*
 * Binder interface whose Stub decodes incoming engagement-signal transactions and forwards each to
 * an EngagementSignalsCallback. onTransact checks the interface token, reads a flag or percentage
 * plus an optional Bundle, and posts the callback call to the stub's handler. The callback
 * therefore runs on that handler's thread, not the binder thread.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IEngagementSignalsCallback extends IInterface {
    /**
     * Built at class load by turning each '$' into '.', giving the dotted name that both sides
     * must write as the interface token.
     */
    static final String DESCRIPTOR = "android$support$customtabs$IEngagementSignalsCallback".replace('$', '.');

    abstract class Stub extends Binder implements IEngagementSignalsCallback {

        @Override
        public final IBinder asBinder() {
            return this;
        }

        // Each call is forwarded to the callback on the stub's handler
        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            // Only codes from FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION are token-checked;
            // system codes such as INTERFACE_TRANSACTION skip enforceInterface.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(descriptor);
            }
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString(descriptor);
                return true;
            } else if (code == 2) {
                boolean isScrollingDown = data.readInt() != 0;
                // An int marker comes before the Bundle: nonzero means a Bundle follows in the
                // parcel, zero leaves extras null.
                Bundle extras = (Bundle) (data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                // Relies on this stub being a SessionCallbackStub, whose callback and handler
                // fields receive the call.
                SessionCallbackStub stub = (SessionCallbackStub) this;
                EngagementSignalsCallback callback = stub.callback;
                Runnable runnable = () -> callback.onVerticalScrollEvent(isScrollingDown, extras);
                stub.handler.post(runnable);
                return true;
            } else if (code == 3) {
                int scrollPercentage = data.readInt();
                Bundle extras = (Bundle) (data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                SessionCallbackStub stub = (SessionCallbackStub) this;
                EngagementSignalsCallback callback = stub.callback;
                Runnable runnable = () -> callback.onGreatestScrollPercentageIncreased(scrollPercentage, extras);
                stub.handler.post(runnable);
                return true;
            } else if (code != 4) {
                // Any code other than 2, 3 or 4 falls to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
            } else {
                boolean didUserInteract = data.readInt() != 0;
                Bundle extras = (Bundle) (data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                SessionCallbackStub stub = (SessionCallbackStub) this;
                EngagementSignalsCallback callback = stub.callback;
                Runnable runnable = () -> callback.onSessionEnded(didUserInteract, extras);
                stub.handler.post(runnable);
                return true;
            }
        }
    }
}
