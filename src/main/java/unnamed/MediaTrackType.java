package unnamed;

/** The kind of a media track the transcoder handles. */
public enum MediaTrackType {
    VIDEO,
    AUDIO
}
