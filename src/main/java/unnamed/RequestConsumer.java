/*
 * Passes each capture request to a ResultHolder, which keeps it and then takes it as its one
 * pending request.
 */
package unnamed;

/** Stores an incoming request and sets it as the pending one. */
public final class RequestConsumer implements androidx.core.util.Consumer {
    public final ResultHolder holder;

    public RequestConsumer(ResultHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object o) {
        CaptureRequest2 request = (CaptureRequest2) o;
        ResultHolder holder = this.holder;
        holder.store(request);
        PendingSlot pending = holder.pending;
        // A request still pending from an earlier accept fails this check, so pending.request must
        // be cleared before the next request arrives.
        CoroutineUtils.checkState("Pending request should be null", pending.request == null);
        pending.request = request;
    }
}
