package unnamed;

/** The capture request in progress and the one pending. */
public final class ResultHolder {
    public CaptureRequest2 request;
    public final PendingSlot pending = new PendingSlot();

    public void store(CaptureRequest2 request) {
        this.request = request;
    }
}
