package unnamed;

/** Posted when Play blocks the app: shows the blocking dialog over the current activity. */
public final class IntegrityDialogRunnable implements Runnable {
    public final int kind;

    public IntegrityDialogRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (ActivityHolder.current != null) {
            IntegrityBlockingDialogManager.showBlockingDialogIfNeeded(ActivityHolder.current);
        }
    }
}
