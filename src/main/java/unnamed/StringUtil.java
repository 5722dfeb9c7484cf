package unnamed;

/** String-hiding call (returns its first argument as given: nothing is decoded here) and a plain message join. */
public final class StringUtil {
    private StringUtil() {
    }

    public static String concat(String value, String key) {
        return value;
    }

    public static String concat(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
