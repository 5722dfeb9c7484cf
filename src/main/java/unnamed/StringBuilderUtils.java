/*
 * Static helpers that chain appends onto a StringBuilder; appendAll returns the builder so more
 * can be appended, and the others return the finished text.
 */
package unnamed;

/** StringBuilder outlines of the compiled toString and log lines. */
public final class StringBuilderUtils {
    public static StringBuilder appendAll(StringBuilder builder, String a, String b, String c, String d) {
        return builder.append(a).append(b).append(c).append(d);
    }

    /**
     * The append order is not the parameter order: prefix, then value, then infix, so create("w=",
     * ",", 5) holds "w=5,".
     */
    public static StringBuilder create(String prefix, String infix, Object value) {
        return new StringBuilder(prefix).append(value).append(infix);
    }

    public static String appendAndBuild(StringBuilder builder, boolean value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendIntAndChar(StringBuilder builder, int value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
