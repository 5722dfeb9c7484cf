package unnamed;

/** One file to download: from url to filePath, reported under tag; a zip is unpacked beside it. */
public final class DownloadRequest {
    public final String url;
    public final String filePath;
    public final String tag;
    public final boolean needsUnzip;

    public DownloadRequest(String url, String filePath, String tag, boolean needsUnzip) {
        this.url = url;
        this.filePath = filePath;
        this.tag = tag;
        this.needsUnzip = needsUnzip;
    }
}
