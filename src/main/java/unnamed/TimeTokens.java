package unnamed;

/** The camera view's name for BooleanPreferenceReader: a flag of the store under a hidden key. */
public final class TimeTokens {
    private TimeTokens() {
    }

    public static boolean readBoolean(String value, String key, AppDataStore store, boolean defaultValue) {
        return BooleanPreferenceReader.read(value, key, store, defaultValue);
    }

    /** A song's range on a row: "start-end" (the parts joined by the separator) into the view. */
    public static void bind(String start, String separator, String end, android.widget.TextView view) {
        view.setText(start + separator + end);
    }

    public static void setTimeRange(String start, String separator, String end, android.widget.TextView view) {
        view.setText(start + separator + end);
    }

    public static void setRangeText(String start, String separator, String end, android.widget.TextView view) {
        view.setText(start + separator + end);
    }

    /** The prefix followed by the value (TraceHeaderCache's ":2:" + time). */
    public static String build(long value, String prefix) {
        return prefix + value;
    }
}
