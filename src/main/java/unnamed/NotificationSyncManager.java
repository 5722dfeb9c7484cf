package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Keeps push registration in step with the user's notification setting: run on start (MainActivity),
 * it records whether notifications may be shown and, when that changed (or when forced), turns
 * Firebase Messaging's automatic registration on or off to match.
 */
public final class NotificationSyncManager {
    public static final Lazy<NotificationSyncManager> instanceLazy = LazyKt.lazy(NotificationSyncManager::new);
    public static final String PREFS = "notification_sync";
    public static final String KEY_ENABLED = "enabled";

    public final Object sync(Context context, boolean force, Continuation<? super Unit> continuation) {
        boolean enabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (!force && prefs.contains(KEY_ENABLED) && prefs.getBoolean(KEY_ENABLED, false) == enabled) {
            return Unit.INSTANCE;
        }
        prefs.edit().putBoolean(KEY_ENABLED, enabled).apply();
        Logger4.log(3, "NotificationSyncManager", "notifications enabled: " + enabled);
        if (!FirebaseApp.getApps(context).isEmpty()) {
            FirebaseMessaging.getInstance().setAutoInitEnabled(enabled);
        }
        return Unit.INSTANCE;
    }
}
