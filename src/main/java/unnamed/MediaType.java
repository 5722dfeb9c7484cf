package unnamed;

/** The kind of a track the transcoder reads and writes. */
public enum MediaType {
    VIDEO,
    AUDIO
}
