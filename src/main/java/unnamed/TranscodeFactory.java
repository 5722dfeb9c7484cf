package unnamed;

/** Writes the output only when some track is compressed or removed. */
public final class TranscodeFactory implements WriteValidator {
    @Override
    public boolean validate(TrackStatus videoStatus, TrackStatus audioStatus) {
        if (videoStatus == TrackStatus.COMPRESSING || audioStatus == TrackStatus.COMPRESSING) {
            return true;
        }
        return videoStatus == TrackStatus.REMOVING || audioStatus == TrackStatus.REMOVING;
    }
}
