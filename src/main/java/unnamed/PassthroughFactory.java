package unnamed;

/** Always writes the output, even when every track is only copied. */
public final class PassthroughFactory implements WriteValidator {
    @Override
    public boolean validate(TrackStatus videoStatus, TrackStatus audioStatus) {
        return true;
    }
}
