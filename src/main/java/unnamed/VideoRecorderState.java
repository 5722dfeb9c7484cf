package unnamed;

/** The recording's output: the path of the muxed mp4. */
public final class VideoRecorderState {
    public String path;
}
