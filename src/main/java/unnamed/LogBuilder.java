package unnamed;

/** Starts a log line of two numbers between three labels. */
public final class LogBuilder {
    private LogBuilder() {
    }

    public static StringBuilder start(int first, int second, String label1, String label2, String label3) {
        return new StringBuilder(label1).append(first).append(label2).append(second).append(label3);
    }
}
