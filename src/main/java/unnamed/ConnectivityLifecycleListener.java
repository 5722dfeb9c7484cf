/*
 * Connects a Glide request listener to connectivity updates by lifecycle. onStart adds the
 * listener to the ConnectivityMonitor for the application context and has the monitor update its
 * registration. onStop removes the listener and unregisters the network callback once no listeners
 * remain. Both steps run while holding the monitor's lock, so listener changes and the registered
 * flag change together.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.annotation.NonNull;

public final class ConnectivityLifecycleListener implements ToggleCallbackSource {
    public final Context appContext;
    public final GlideRequest.Listener listener;

    public ConnectivityLifecycleListener(@NonNull Context context, @NonNull GlideRequest.Listener listener) {
        // Using the application context means the monitor is not tied to an activity or other
        // short-lived context.
        this.appContext = context.getApplicationContext();
        this.listener = listener;
    }

    @Override
    public final void onStart() {
        ConnectivityMonitor monitor = ConnectivityMonitor.getInstance(this.appContext);
        GlideRequest.Listener listener = this.listener;
        synchronized (monitor) {
            monitor.listeners.add(listener);
            monitor.updateRegistration();
        }
    }

    @Override
    public final void onStop() {
        ConnectivityMonitor monitor = ConnectivityMonitor.getInstance(this.appContext);
        GlideRequest.Listener listener = this.listener;
        synchronized (monitor) {
            monitor.listeners.remove(listener);
            // Unregisters only if a callback is registered and this was the last listener, and
            // then clears registered to match.
            if (monitor.registered && monitor.listeners.isEmpty()) {
                ConnectivityMonitor.NetworkMonitor networkMonitor = monitor.networkMonitor;
                ((ConnectivityManager) networkMonitor.managerRef.get()).unregisterNetworkCallback(networkMonitor.networkCallback);
                monitor.registered = false;
            }
        }
    }

    @Override
    public final void onDestroy() {
    }
}
