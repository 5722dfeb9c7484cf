package unnamed;

/** Logs "label value" under a tag at a level. */
public final class LogConcat {
    private LogConcat() {
    }

    public static void log(int level, String label, String value, String tag) {
        Logger4.log(level, tag, label + value);
    }
}
