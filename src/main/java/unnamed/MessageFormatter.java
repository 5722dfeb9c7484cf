package unnamed;

/** A message: its text followed by a value. */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String concat(int value, String text) {
        return text + value;
    }

    public static String format(int value, String text) {
        return text + value;
    }

    public static String build(int value, String text) {
        return text + value;
    }
}
