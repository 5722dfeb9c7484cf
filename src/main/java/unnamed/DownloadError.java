package unnamed;

/**
 * Why a download failed: 0 the request failed (message from the exception), 1 the file could not
 * be written, 3 the server answered without a body or with an error status, 4 the zip could not
 * be unpacked.
 */
public final class DownloadError {
    public final int code;
    public final String message;

    public DownloadError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** Kotlin's default-argument constructor: bit 2 of mask leaves the message empty. */
    public DownloadError(int code, int mask) {
        this(code, "");
    }

    @Override
    public String toString() {
        return "DownloadError(code=" + code + ", message=" + message + ")";
    }
}
