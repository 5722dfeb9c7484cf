package unnamed;

/** The attribution name and value in use, and who is told when they change. */
public final class ReferrerStore {
    public static String name = "";
    public static String value = "";
    public static DefaultReferrerListener listener;

    public static void update(String name, String value) {
        ReferrerStore.name = name;
        ReferrerStore.value = value;
        if (listener != null) {
            listener.onReferrer(name, value);
        }
    }
}
