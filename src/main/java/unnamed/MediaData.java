package unnamed;

/** The video of a myTarget ad: its address. */
public final class MediaData {
    public final String url;

    public MediaData(String url) {
        this.url = url;
    }
}
