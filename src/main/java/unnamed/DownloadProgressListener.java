package unnamed;

/** Told how one file download (RetrofitUtil.download) goes; name is the download's tag. */
public interface DownloadProgressListener {
    void onStart(String name);

    void onProgress(int progress, String name);

    void onSuccess(String name);

    void onError(String name, DownloadError error);
}
