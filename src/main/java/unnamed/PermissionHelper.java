package unnamed;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.NotificationManagerCompat;

import com.video.timewarp.MyApp;
import kotlin.jvm.functions.Function1;

/**
 * The notification permission on the home screen: asks the system (POST_NOTIFICATIONS, Android 13+)
 * and tells the callback (MainPageResultHandler, MainPageResultCallback) whether notifications may now be shown. Below Android 13 there is nothing
 * to ask; the notification settings page is opened instead.
 */
public final class PermissionHelper {
    public final ActivityResultLauncher<String> launcher;
    public Function1<Boolean, ?> callback;

    public PermissionHelper(ComponentActivity activity) {
        this.launcher = activity.registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            Function1<Boolean, ?> cb = this.callback;
            this.callback = null;
            if (cb != null) {
                cb.invoke(granted);
            }
        });
    }

    /** Whether this app's notifications may be shown. */
    public static boolean hasPermissions() {
        return NotificationManagerCompat.from(MyApp.Companion.getAppContext()).areNotificationsEnabled();
    }

    /** Whether notifications can be shown from this context (push registration is synced then). */
    public static boolean canRequest(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public final void requestPermissions(Function1<Boolean, ?> callback) {
        if (hasPermissions()) {
            callback.invoke(true);
            return;
        }
        if (Build.VERSION.SDK_INT >= 33) {
            this.callback = callback;
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS);
            return;
        }
        NotificationHelper.enableNotification();
        callback.invoke(false);
    }
}
