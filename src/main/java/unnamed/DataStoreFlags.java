package unnamed;

/** Stores a boolean flag under a (hidden) preference name. */
public final class DataStoreFlags {
    public static void putFlag(String name, String key, AppDataStore store, boolean value) {
        AppDataStore.putBooleanByName(Strings.decode(name, key), value);
    }
}
