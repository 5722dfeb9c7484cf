package unnamed;

import android.app.NotificationManager;

/** Lets Google Play services post this app's proxied notifications. */
public final class ProxyDelegateEnabler {
    private ProxyDelegateEnabler() {
    }

    public static void enable(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }
}
