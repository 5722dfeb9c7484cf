package unnamed;

/** String-hiding call: returns its first argument as given (nothing is decoded here). */
public final class StringCodec {
    private StringCodec() {
    }

    public static String decode(String value, String key) {
        return value;
    }
}
