/*
 * Runs a target chosen by kind. Kind 0 runs the target as a Runnable after setting the current
 * thread's priority to -3. Any other kind calls execute on the target as a PendingWork.
 */
package unnamed;

public final class PriorityRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public PriorityRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Runnable runnable = (Runnable) this.target;
                // Raise the thread priority before running the task
                android.os.Process.setThreadPriority(-3);
                runnable.run();
                return;
            default:
                ((PendingWork) this.target).execute();
                return;
        }
    }
}
