package unnamed;

/** A download that failed (reported to the crash log). */
public final class DownloadException extends Exception {
    public DownloadException(String message) {
        super(message);
    }
}
