package unnamed;

/** String-hiding call: returns its first argument as given (nothing is decoded here). */
public final class TextResolver {
    private TextResolver() {
    }

    public static String resolve(String value, String key) {
        return value;
    }
}
