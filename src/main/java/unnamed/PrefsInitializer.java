package unnamed;

import android.content.Context;

/** First run of the update check: its default settings (PostService reads them). */
public final class PrefsInitializer {
    public static void init(Context context) {
        PrefsProvider.get(context).edit()
                .putString("server_url", "")
                .putInt("update_interval", 5)
                .putLong("last_post_time", 0L)
                .apply();
    }
}
