package unnamed;

/** Writes a boolean setting whose key is a hidden string pair (decoded by Strings). */
public final class BooleanPreferenceWriter {
    public static void write(String value, String key, AppDataStore store, boolean flag) {
        AppDataStore.putBooleanByName(Strings.decode(value, key), flag);
    }
}
