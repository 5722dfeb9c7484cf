package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's plain SharedPreferences (update check, analytics switch). */
public final class PrefsProvider {
    public static SharedPreferences get(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String name, String key, int defaultValue) {
        SharedPreferences prefs = name == null ? get(context) : context.getSharedPreferences(name, Context.MODE_PRIVATE);
        return prefs.getInt(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return get(ApplicationHolder.application).getString(key, defaultValue);
    }

    /** A remote setting of the given group (Remote Config; its defaults here). */
    public static String getRemoteString(Context context, String group, String key, String defaultValue) {
        return RemoteConfig.getString(context, group, key, defaultValue);
    }
}
