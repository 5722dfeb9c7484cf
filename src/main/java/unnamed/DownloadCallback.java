package unnamed;

/** Result of RetrofitUtil.enqueue: the saved file's path, or null when the download failed. */
public interface DownloadCallback {
    void onConfigReceived(String path);
}
