package unnamed;

/** One file of a download group (DownloadManager.downloadFiles): reported under name; a zip is unpacked beside it. */
public final class DownloadItem {
    public final String name;
    public final String url;
    public final String filePath;
    public final boolean unzip;

    public DownloadItem(String name, String url, String filePath, boolean unzip) {
        this.name = name;
        this.url = url;
        this.filePath = filePath;
        this.unzip = unzip;
    }
}
