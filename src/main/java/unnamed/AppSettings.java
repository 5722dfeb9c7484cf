/*
 * Reaches the shared preferences through PrefsProvider and passes the Pro switch on to
 * SubscriptionManager.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's shared preferences as BaseFragment watches them. */
public final class AppSettings {
    public static SharedPreferences getPreferences(Context context) {
        return PrefsProvider.get(context);
    }

    /**
     * Uses the application's preferences instance whichever context registered the listener.
     */
    public static void unregisterListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        PrefsProvider.get(ApplicationHolder.application).unregisterOnSharedPreferenceChangeListener(listener);
    }

    public static void setPro(boolean value) {
        SubscriptionManager.setSubscribed(value);
    }
}
