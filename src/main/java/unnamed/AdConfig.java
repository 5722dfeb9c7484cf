package unnamed;

import android.content.Context;

/** Switches of the ad layer, read from the remote config group the caller names (e.g. my_ad_config). */
public final class AdConfig {
    private AdConfig() {
    }

    public static boolean isEnabled(Context context, String group, String key) {
        return RemoteConfig.getBoolean(context, group, key);
    }
}
