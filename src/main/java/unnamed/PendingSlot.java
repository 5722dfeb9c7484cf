package unnamed;

/** The capture request waiting for its result (at most one). */
public final class PendingSlot {
    public CaptureRequest2 request;
}
