package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's plain SharedPreferences: the result page's save count and its one-time pro dialog. */
public final class AppPrefs {
    public static final AppPrefs INSTANCE = new AppPrefs();
    public static final String NAME = "app_prefs";
    private static final String SAVE_COUNT = "result_save_count";
    private static final String PRO_DIALOG_SHOWN = "result_pro_dialog_shown";

    private AppPrefs() {
    }

    public static SharedPreferences getPrefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** How many results have been saved (the composite of a video counts one, a saved photo one). */
    public static int getSaveCount(Context context) {
        return getPrefs(context).getInt(SAVE_COUNT, 0);
    }

    public static void setSaveCount(Context context, int count) {
        getPrefs(context).edit().putInt(SAVE_COUNT, count).apply();
    }

    public static boolean isProDialogShown() {
        return getPrefs(AppContext.application).getBoolean(PRO_DIALOG_SHOWN, false);
    }

    /** The result page's Pro card has been offered (from the second save on), so a purchase gets the "you are Pro" dialog. */
    public static boolean shouldShowProDialog() {
        return getSaveCount(AppContext.application) >= 2;
    }

    public static void setProDialogShown() {
        getPrefs(AppContext.application).edit().putBoolean(PRO_DIALOG_SHOWN, true).apply();
    }

    /** The effect chooser's tip flags: the camera guide's keys in the app's store. */
    public static final class Keys {
        public static androidx.datastore.preferences.core.Preferences.Key<Boolean> giftTipKey() {
            return AppDataStore.Keys.recordTipShownKey();
        }

        public static androidx.datastore.preferences.core.Preferences.Key<Boolean> effectTipKey() {
            return AppDataStore.Keys.advancedEffectTipKey();
        }

        public static androidx.datastore.preferences.core.Preferences.Key<Boolean> generalTipKey() {
            return AppDataStore.Keys.generalTipKey();
        }

        public static androidx.datastore.preferences.core.Preferences.Key<Boolean> videoTipKey() {
            return AppDataStore.Keys.videoModeTipKey();
        }
    }

    public static boolean getFlag(AppPrefs prefs, androidx.datastore.preferences.core.Preferences.Key<Boolean> key) {
        return AppDataStore.getBooleanFrom(key);
    }

    public static boolean hasFlag(androidx.datastore.preferences.core.Preferences.Key<Boolean> key) {
        return AppDataStore.getBooleanFrom(key);
    }
}
