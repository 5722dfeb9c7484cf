package unnamed;

/** The error a myTarget ad load ends with. */
public class AdLoadError extends AdError {
    public AdLoadError(int code, String message) {
        super(code, message);
    }
}
