package unnamed;

/** String-hiding call: returns its first argument as given (nothing is decoded here). */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String value, String key) {
        return value;
    }
}
