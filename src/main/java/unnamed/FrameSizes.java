package unnamed;

/** The app's configuration, as the encoder settings read it. */
public final class FrameSizes {
    public static final AppConfig config = new AppConfig();

    private FrameSizes() {
    }

    /** The encoder's width at this resolution (portrait frames) times scale, a multiple of 16. */
    public static int alignedWidth(VideoResolution resolution, float scale) {
        return align16(resolution.getSizeWidthResolution(9.0f / 16.0f).getWidth() * scale);
    }

    /** The encoder's height at this resolution (portrait frames) times scale, a multiple of 16. */
    public static int alignedHeight(VideoResolution resolution, float scale) {
        return align16(resolution.getSizeWidthResolution(9.0f / 16.0f).getHeight() * scale);
    }

    private static int align16(float size) {
        return Math.max(16, Math.round(size / 16.0f) * 16);
    }
}
