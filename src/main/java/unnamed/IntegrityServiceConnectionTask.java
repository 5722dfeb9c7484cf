/*
 * Finishes binding to the Play Integrity express service once its binder arrives. It turns the
 * binder into a service object, stores it on the owning manager, links the manager's death
 * callback to it and then runs and empties the manager's queue of pending tasks.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public final class IntegrityServiceConnectionTask extends ServiceTask {
    public final IBinder binder;
    public final ServiceConnectionImpl owner;

    public IntegrityServiceConnectionTask(ServiceConnectionImpl connection, IBinder service) {
        super();
        this.binder = service;
        this.owner = connection;
    }

    /**
     * Attaches the connected service, links to its death and runs the pending tasks.
     */
    @Override
    public final void bindIntegrityService() {
        ExpressIntegrityManager manager = this.owner.owner;
        OpusPacketUtil listener = manager.listener;
        ArrayList pendingTasks = manager.pendingTasks;
        ServiceLogger log = manager.logger;
        listener.getClass();
        int i = BinderSupport.value;
        IBinder connectedBinder = this.binder;
        ExpressIntegrityService service;
        if (connectedBinder == null) {
            service = null;
        } else {
            // queryLocalInterface returns a same-process implementation when one exists; otherwise
            // the binder is wrapped in a proxy for cross-process calls.
            IInterface localInterface = connectedBinder.queryLocalInterface("com.google.android.play.core.integrity.protocol.IExpressIntegrityService");
            service = localInterface instanceof ExpressIntegrityService
                    ? (ExpressIntegrityService) localInterface
                    : new ExpressIntegrityServiceProxy(connectedBinder);
        }

        manager.service = service;

        log.message("linkToDeath");

        try {
            // If linking fails it is only logged, and the pending tasks still run against the
            // stored service.
            manager.service.asBinder().linkToDeath(manager.connectionCallback, 0);
        } catch (RemoteException e) {
            log.error(e, "linkToDeath failed");
        }

        manager.bound = false;

        // The size is read once before the loop, so tasks added while draining are not run here
        // but are still removed by the clear below.
        for (int j = 0, k = pendingTasks.size(); j < k; j++) {
            ((Runnable) pendingTasks.get(j)).run();
        }

        pendingTasks.clear();
    }
}
