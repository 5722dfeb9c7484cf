package unnamed;

/** Told of a ZipDownloader download (a magic background's zip) by its tag. */
public interface ZipDownloadListener {
    void downloadStart(String tag);

    void downloadProgress(int progress, String tag);

    void downloadSuccess(String tag);

    void downloadFailed(String tag, DownloadError error);
}
