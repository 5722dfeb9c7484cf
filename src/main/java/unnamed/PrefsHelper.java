package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's shared preferences as BaseActivity watches them; the ad-free and Pro state read the one Pro flag. */
public final class PrefsHelper {
    public static boolean isInitialized;

    public static SharedPreferences getPreferences(Context context) {
        isInitialized = true;
        return PrefsProvider.get(context);
    }

    /** Stops a screen's watching of the preferences (the pair of getPreferences' registration). */
    public static void refresh(Context context) {
        if (context instanceof SharedPreferences.OnSharedPreferenceChangeListener) {
            PrefsProvider.get(context).unregisterOnSharedPreferenceChangeListener((SharedPreferences.OnSharedPreferenceChangeListener) context);
        }
    }

    public static boolean isAdsDisabled() {
        return SubscriptionManager.subscribed;
    }

    public static boolean isSubscribed() {
        return SubscriptionManager.subscribed;
    }
}
