/*
 * Opens the system notification settings page for this app's package, starting it from the
 * application context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.video.timewarp.MyApp;

/** Opens this app's notification settings, where the user turns notifications on. */
public final class NotificationHelper {
    public static void enableNotification() {
        Context context = MyApp.Companion.getAppContext();
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
