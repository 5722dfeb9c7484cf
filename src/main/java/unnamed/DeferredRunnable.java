/*
 * Runs one of two deferred actions, chosen by kind. Kind 0 sets the renderer's stop request before
 * it processes pending work. Any other kind clears the pending field and then dispatches.
 */
package unnamed;

public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final Object task;

    public DeferredRunnable(Object obj, int i) {
        this.kind = i;
        this.task = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                GlRenderer glRenderer = (GlRenderer) this.task;
                glRenderer.stopRequested = true;
                glRenderer.processPending();
                break;
            default:
                PendingWork pendingWork = (PendingWork) this.task;
                pendingWork.pending = null;
                pendingWork.dispatch();
                break;
        }
    }
}
