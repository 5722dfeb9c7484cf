package unnamed;

/** Decides from the tracks' strategies whether the output file is written at all. */
public interface WriteValidator {
    boolean validate(TrackStatus videoStatus, TrackStatus audioStatus);
}
