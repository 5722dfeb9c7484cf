package unnamed;

public final class StringBuilders {
    public static String appendAndBuild(StringBuilder sb2, boolean value, String suffix) {
        sb2.append(value);
        sb2.append(suffix);
        return sb2.toString();
    }

    public static StringBuilder start(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** Appends "first, label, second, next label" (a log line's fields) to the builder. */
    public static StringBuilder appendFields(StringBuilder sb2, int first, String label, int second, String nextLabel) {
        return sb2.append(first).append(label).append(second).append(nextLabel);
    }
}
