package unnamed;

/** Log-line pieces the compiler outlined into shared builders. */
public final class LogFormatter {
    private LogFormatter() {
    }

    /** Appends first, label, second, next label. */
    public static StringBuilder appendFields(StringBuilder sb, int first, String label, int second, String nextLabel) {
        return StringBuilders.appendFields(sb, first, label, second, nextLabel);
    }
}
