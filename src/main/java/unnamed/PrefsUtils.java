package unnamed;

/** The effect chooser's read of a guide flag (BooleanPreferenceReader over the app's store, hidden key). */
public final class PrefsUtils {
    private PrefsUtils() {
    }

    public static boolean readFlag(String value, String key, AppPrefs prefs, boolean defaultValue) {
        return BooleanPreferenceReader.read(value, key, AppDataStore.instance, defaultValue);
    }
}
