package unnamed;

/** Counts the work still pending; its callback is told when the count comes down to zero. */
public final class PendingCounter {
    public interface Callback {
        void onDone();
    }

    public int pendingCount;
    public final Callback callback;

    public PendingCounter(int pendingCount, Callback callback) {
        this.pendingCount = pendingCount;
        this.callback = callback;
    }
}
