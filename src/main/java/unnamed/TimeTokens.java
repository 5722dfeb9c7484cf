package unnamed;

/** The camera view's name for BooleanPreferenceReader: a flag of the store under a hidden key. */
public final class TimeTokens {
    private TimeTokens() {
    }

    public static boolean readBoolean(String value, String key, AppDataStore store, boolean defaultValue) {
        return BooleanPreferenceReader.read(value, key, store, defaultValue);
    }
}
