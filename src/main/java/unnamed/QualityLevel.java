package unnamed;

/** The export quality: the bitrate factor and frame rate ExportConfigSelector gives a video. */
public enum QualityLevel {
    HIGH,
    MEDIUM,
    LOW
}
