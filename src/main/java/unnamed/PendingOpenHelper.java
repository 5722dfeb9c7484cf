package unnamed;

/** Whether a Pro page is waiting to be opened (a stored flag under a hidden key). */
public final class PendingOpenHelper {
    public static boolean isPendingOpen() {
        return BooleanPreferenceReader.read("", "", AppDataStore.instance, false);
    }
}
