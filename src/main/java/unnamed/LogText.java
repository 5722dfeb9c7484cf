package unnamed;

/** Starts a log line: label, first text, second label, the number, suffix. */
public final class LogText {
    private LogText() {
    }

    public static StringBuilder build(int number, String label, String text, String secondLabel, String suffix) {
        return new StringBuilder(label).append(text).append(secondLabel).append(number).append(suffix);
    }
}
