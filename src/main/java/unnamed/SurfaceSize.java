package unnamed;

/** The export's video settings: resolution (scaled by scale), frame rate, key-frame interval, mime type, frames' aspect ratio. */
public final class SurfaceSize {
    public VideoResolution resolution = VideoResolution.RESOLUTION_1080P;
    public float scale = 1.0f;
    public int frameRate = 30;
    public int iFrameInterval = 1;
    public String mimeType = "video/avc";
    public float aspectRatio = 9.0f / 16.0f;

    public SurfaceSize(int defaultsMask) {
    }
}
