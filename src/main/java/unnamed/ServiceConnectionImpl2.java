/*
 * Passes the platform's service connection callbacks on to a ServiceConnectionManager. Each event
 * is logged with the component name, then a runnable is posted to the manager's handler; on
 * connect the runnable also carries the binder. The follow-up work therefore runs on that handler
 * instead of inside the callback.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionImpl2 implements ServiceConnection {
    public final ServiceConnectionManager owner;

    public ServiceConnectionImpl2(ServiceConnectionManager serviceConnectionManager) {
        this.owner = serviceConnectionManager;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ServiceConnectionManager serviceConnectionManager = this.owner;
        serviceConnectionManager.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
        serviceConnectionManager.getHandler().post(new ConnectedRunnable(this, iBinder));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        ServiceConnectionManager serviceConnectionManager = this.owner;
        serviceConnectionManager.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
        serviceConnectionManager.getHandler().post(new DisconnectedRunnable(this));
    }
}
