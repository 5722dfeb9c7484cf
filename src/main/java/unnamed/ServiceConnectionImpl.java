/*
 * Links Android service-connection callbacks to an ExpressIntegrityManager. Each callback logs the
 * component name and posts a task to the owner's handler, so the connect and disconnect work runs
 * on that handler's thread rather than inside the callback.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.Objects;

public final class ServiceConnectionImpl implements ServiceConnection {

    public final ExpressIntegrityManager owner;

    public ServiceConnectionImpl(ExpressIntegrityManager a) {
        Objects.requireNonNull(a);
        this.owner = a;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        owner.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
        // The binder is passed, together with this connection, to the posted task.
        owner.getHandler().post(new IntegrityServiceConnectionTask(this, iBinder));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        owner.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
        owner.getHandler().post(new ServiceDisconnectedTask(this));
    }
}
