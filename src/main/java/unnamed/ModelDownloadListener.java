package unnamed;

/** Told of a ZipDownloader download by its tag, as the gallery's loading page listens: start, progress, done, unpacked. */
public interface ModelDownloadListener {
    void onDownloadStart(String tag);

    void onDownloadProgress(int progress, String tag);

    void onDownloadSuccess(String tag);

    /** The download is unpacked (DownloadInfo says where). */
    void onTaskCompleted(String tag, DownloadInfo info);

    default void onDownloadFailed(String tag, DownloadError error) {
    }
}
