package unnamed;

/** String-hiding call: returns its first argument as given (nothing is decoded here). */
public final class EncodedString {
    private EncodedString() {
    }

    public static String value(String value, String key) {
        return value;
    }
}
