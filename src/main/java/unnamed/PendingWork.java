package unnamed;

/** Work handed to a dispatcher (PriorityRunnable, DeferredRunnable) to run later. */
public interface PendingWork {
    void execute();
}
