package unnamed;

/** Runs a ReferrerTask off the main thread. */
public final class ReferrerRunner extends Thread {
    public ReferrerRunner(ReferrerTask task) {
        super(task, "ReferrerRunner");
    }
}
