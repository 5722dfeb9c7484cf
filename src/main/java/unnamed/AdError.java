package unnamed;

/** Why a myTarget ad request brought no ad: a code and a message. */
public class AdError {
    public static final AdError GENERIC = new AdError(1000, "Unknown error");

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError{" + code + ", " + message + "}";
    }
}
