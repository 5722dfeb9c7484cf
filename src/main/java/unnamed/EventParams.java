package unnamed;

/** String-hiding call: returns its first argument as given (nothing is decoded here). */
public final class EventParams {
    private EventParams() {
    }

    public static String of(String value, String key) {
        return value;
    }
}
