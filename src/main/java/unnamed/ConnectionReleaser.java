/*
 * Releases one hold on a shared service binding. Under the manager's lock, it unbinds only when no
 * other caller still holds the connection.
 */
package unnamed;

public final class ConnectionReleaser extends BaseUnbindTask {
    public final ServiceConnectionManager serviceManager;

    public ConnectionReleaser(ServiceConnectionManager serviceConnectionManager) {
        this.serviceManager = serviceConnectionManager;
    }

    @Override
    public final void execute() {
        synchronized (this.serviceManager.lock) {
            // With a count of 3, the decrement leaves 2 and the method returns early. With a count
            // of 1, the decrement reaches 0 and falls through. A count already at 0 skips the
            // decrement and also falls through.
            if (this.serviceManager.bindCount.get() > 0 && this.serviceManager.bindCount.decrementAndGet() > 0) {
                this.serviceManager.logger.log("Leaving the connection open for other ongoing calls.");
                return;
            }
            ServiceConnectionManager manager = this.serviceManager;
            if (manager.service != null) {
                manager.logger.log("Unbind from service.");
                manager = this.serviceManager;
                manager.context.unbindService(manager.serviceConnection);
                manager = this.serviceManager;
                manager.bound = false;
                manager.service = null;
                manager.serviceConnection = null;
            }
            // Runs whenever the method gets this far, even when no service was connected.
            this.serviceManager.cleanup();
        }
    }
}
