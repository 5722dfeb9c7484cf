package unnamed;

/** Reads a boolean setting whose key is a hidden string pair (decoded by Strings). */
public final class BooleanPreferenceReader {
    public static boolean read(String value, String key, AppDataStore store, boolean defaultValue) {
        return AppDataStore.getBooleanByName(Strings.decode(value, key), defaultValue);
    }
}
