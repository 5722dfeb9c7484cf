package unnamed;

/** A track strategy's answer for a track (the values of TrackStatus). */
public interface TrackStrategy {
    TrackStatus ABSENT = TrackStatus.ABSENT;
    TrackStatus REMOVING = TrackStatus.REMOVING;
    TrackStatus PASS_THROUGH = TrackStatus.PASS_THROUGH;
    TrackStatus COMPRESSING = TrackStatus.COMPRESSING;
}
