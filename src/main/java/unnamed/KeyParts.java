package unnamed;

/** String-hiding call: returns its first argument as given (nothing is decoded here). */
public final class KeyParts {
    private KeyParts() {
    }

    public static String of(String value, String key) {
        return value;
    }
}
