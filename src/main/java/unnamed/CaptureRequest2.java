package unnamed;

/** A capture request of the camera pipeline; its listener hears when the request's state changes. */
public final class CaptureRequest2 {
    public Listener listener;

    public interface Listener {
        void notifyChanged();
    }
}
