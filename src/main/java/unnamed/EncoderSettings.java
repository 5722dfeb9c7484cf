package unnamed;

/** The audio track's encoder settings (channels, sample rate, AAC). */
public final class EncoderSettings {
    private EncoderSettings() {
    }

    public static CompressionTrackStrategy.Builder builder() {
        return CompressionTrackStrategy.builder();
    }
}
