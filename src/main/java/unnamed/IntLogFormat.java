package unnamed;

/** Logs "label value" under a tag at a level. */
public final class IntLogFormat {
    private IntLogFormat() {
    }

    public static void log(int value, int level, String label, String tag) {
        Logger4.log(level, tag, label + value);
    }
}
