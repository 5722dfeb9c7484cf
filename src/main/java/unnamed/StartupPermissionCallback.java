package unnamed;

import com.video.timewarp.activity.MainActivity;

/**
 * The answer to the first permission request of MainActivity.showStartupDialogs: counts the request
 * and records the launch it was asked on (from which the next prompts are counted).
 */
public final class StartupPermissionCallback implements PermissionHelper.Callback {
    public final MainActivity activity;
    public final long launchCount;

    public StartupPermissionCallback(MainActivity activity, long launchCount) {
        this.activity = activity;
        this.launchCount = launchCount;
    }

    @Override
    public final void onResult(boolean granted) {
        AppDataStore.put(AppDataStore.Keys.getNotificationRequestCountKey(),
                AppDataStore.read(AppDataStore.Keys.getNotificationRequestCountKey(), 0) + 1);
        AppDataStore.put(AppDataStore.Keys.getLastNotificationLaunchKey(), launchCount);
        AppDataStore.put(AppDataStore.Keys.getNotificationDenyLaunchKey(), launchCount);
        AppDataStore.put((androidx.datastore.preferences.core.Preferences.Key) AppDataStore.Keys.notificationDialogShownKey.getValue(), Boolean.TRUE);
        Logger4.log(3, "NotificationPermission", "startup granted: " + granted);
        activity.ready = true;
    }
}
