package unnamed;

import android.content.Context;

/** Keeps the self-promotion ad config (Remote Config key self_ad_config) in the app's preferences. */
public final class SelfAdConfigStore {
    private SelfAdConfigStore() {
    }

    public static void save(Context context, String config) {
        context.getSharedPreferences("self_ad_config", Context.MODE_PRIVATE).edit().putString("self_ad_config", config).apply();
    }
}
