package unnamed;

/** String-hiding call: returns its first argument as given (nothing is decoded here). */
public final class StringResolver {
    private StringResolver() {
    }

    public static String resolve(String value, String key) {
        return value;
    }
}
