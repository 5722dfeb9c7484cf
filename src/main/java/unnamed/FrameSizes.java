package unnamed;

/** The app's configuration, as the encoder settings read it. */
public final class FrameSizes {
    public static final AppConfig config = new AppConfig();

    private FrameSizes() {
    }
}
