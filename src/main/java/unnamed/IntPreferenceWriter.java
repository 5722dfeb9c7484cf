package unnamed;

/** Writes an int preference whose name is kept hidden (Strings.decode). */
public final class IntPreferenceWriter {
    public static void write(String value, String key, AppDataStore store, int number) {
        AppDataStore.putIntByName(Strings.decode(value, key), number);
    }
}
