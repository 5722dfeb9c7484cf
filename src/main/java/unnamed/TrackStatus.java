package unnamed;

/** What a transcode does with a track: none, dropped, copied as it is, or compressed. */
public enum TrackStatus implements TrackStrategy {
    ABSENT,
    REMOVING,
    PASS_THROUGH,
    COMPRESSING;

    public boolean isTranscoding() {
        return this == PASS_THROUGH || this == COMPRESSING;
    }
}
