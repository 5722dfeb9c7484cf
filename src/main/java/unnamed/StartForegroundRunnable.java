/*
 * Wraps one startForeground call on a SystemForegroundService as a Runnable that can be run later,
 * choosing the overload by API level.
 */
package unnamed;

import android.app.Notification;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

/**
 * A {@link Runnable} that calls {@link SystemForegroundService#startForeground(int, Notification)},
 * or {@link SystemForegroundService#startForeground(int, Notification, int)} if running on
 * devices that implement API 29 and above.
 */
public final class StartForegroundRunnable implements Runnable {
    public final SystemForegroundService service;
    public final int notificationId;
    public final Notification notification;
    /**
     * Read only on API 29 and above.
     */
    public final int foregroundServiceType;

    public StartForegroundRunnable(
            SystemForegroundService service,
            int notificationId,
            Notification notification,
            int foregroundServiceType) {
        this.service = service;
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override
    public final void run() {
        // From API 29 (Q), the three-argument overload passes foregroundServiceType; older
        // versions lack that overload, so the type is dropped there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            service.startForeground(notificationId, notification, foregroundServiceType);
        } else {
            service.startForeground(notificationId, notification);
        }
    }
}
