/*
 * Wraps a deferred call: when run, it asks the owner's executor to dispatch the stored index.
 */
package unnamed;

public final class DispatchRunnable4 implements Runnable {
    public final HandlerConfig owner;
    public final int index;

    public DispatchRunnable4(HandlerConfig owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void run() {
        this.owner.executor.dispatch(this.index);
    }
}
