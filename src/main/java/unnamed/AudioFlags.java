package unnamed;

/** Set when the device's microphone failed for recording: videos are then made without it. */
public final class AudioFlags {
    public static volatile boolean disabled;

    private AudioFlags() {
    }
}
