/*
 * Keeps one default-network callback per fragment in a static map: bind registers it with
 * ConnectivityManager, and unbind removes and unregisters it. Each network that becomes available
 * is sorted by transport. The result is posted to the main looper, where it reaches the callback
 * only while the fragment is still added. Both methods lock the class, so two threads never change
 * the map at once.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import kotlin.jvm.functions.Function1;

/**
 * Tells a screen, on the main thread, each time the device gets a network (WIFI, MOBILE, or AUTO
 * for another transport), until the screen unbinds.
 */
public final class LifecycleBinder {
    /**
     * Keyed by the fragment itself; an entry exists only after registration succeeded.
     */
    private static final HashMap<Object, ConnectivityManager.NetworkCallback> callbacks = new HashMap<>();

    private LifecycleBinder() {
    }

    public static synchronized void bind(Function1 callback, Fragment owner) {
        Context context = owner.getContext();
        // A fragment with no context, or one already bound, does nothing here, so one fragment
        // never gets two callbacks.
        if (context == null || callbacks.containsKey(owner)) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                NetworkCapabilities caps = manager.getNetworkCapabilities(network);
                // No capabilities gives UNKNOWN. Wi-Fi is checked first, so a network with both
                // Wi-Fi and cellular is reported as WIFI.
                NetworkState state = caps == null ? NetworkState.UNKNOWN
                        : caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? NetworkState.WIFI
                        : caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? NetworkState.MOBILE
                        : NetworkState.AUTO;
                // The isAdded check runs when the main thread handles the post, so a fragment
                // removed in between is not called.
                main.post(() -> {
                    if (owner.isAdded()) {
                        callback.invoke(state);
                    }
                });
            }
        };
        try {
            manager.registerDefaultNetworkCallback(networkCallback);
            // The entry is stored only after registration works, so a failed registration leaves
            // no entry and a later bind can try again.
            callbacks.put(owner, networkCallback);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public static synchronized void unbind(Fragment owner) {
        ConnectivityManager.NetworkCallback networkCallback = callbacks.remove(owner);
        Context context = owner.getContext();
        // Unregistering needs both a stored callback and a context; a fragment that was never
        // bound has no entry and is ignored.
        if (networkCallback != null && context != null) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            try {
                manager.unregisterNetworkCallback(networkCallback);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }
}
