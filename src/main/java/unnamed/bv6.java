package unnamed;

/** String-hiding call: returns its first argument as given (nothing is decoded here). */
public final class bv6 {
    private bv6() {
    }

    public static String a(String value, String key) {
        return value;
    }
}
