package unnamed;

/** A finished ZipDownloader download: its tag, the file written and the folder it was unpacked into. */
public final class DownloadInfo {
    public final String tag;
    public final String filePath;
    public final String folder;

    public DownloadInfo(String tag, String filePath, String folder) {
        this.tag = tag;
        this.filePath = filePath;
        this.folder = folder;
    }
}
