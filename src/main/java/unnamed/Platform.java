package unnamed;

/** String-hiding call: returns its first argument as given (nothing is decoded here). */
public final class Platform {
    private Platform() {
    }

    public static String decode(String value, String key) {
        return value;
    }
}
