/*
 * A Runnable whose action depends on kind; any kind other than 1 does nothing.
 */
package unnamed;

/** Kind 1: the result preview's next progress update (ScanPreviewController.updateProgress). */
public final class ProgressRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ProgressRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // For kind 1, target must be a ScanPreviewController, or the cast throws.
        if (kind == 1) {
            ((ScanPreviewController) target).updateProgress();
        }
    }
}
