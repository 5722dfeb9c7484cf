package unnamed;

import com.video.timewarp.activity.MainActivity;

/** The answer to the permission asked by MainActivity.showNotificationDialog: counts the request; the home screen may go on. */
public final class NotificationPermissionCallback implements PermissionHelper.Callback {
    public final MainActivity activity;

    public NotificationPermissionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean granted) {
        AppDataStore.put(AppDataStore.Keys.getNotificationRequestCountKey(),
                AppDataStore.read(AppDataStore.Keys.getNotificationRequestCountKey(), 0) + 1);
        Logger4.log(3, "NotificationPermission", "granted: " + granted);
        activity.ready = true;
    }
}
