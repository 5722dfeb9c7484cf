package unnamed;

import android.app.NotificationManager;

/** Takes the notification delegate back from Google Play services. */
public final class ProxyDelegateDisabler {
    private ProxyDelegateDisabler() {
    }

    public static void disable(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }
}
