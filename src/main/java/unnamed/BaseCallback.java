package unnamed;

/** A capture callback of the camera pipeline; a subclass reacts to the calls it needs. */
public abstract class BaseCallback {
    /** The capture of the given kind failed. */
    public void onError(int callType) {
    }
}
