/*
 * Applies a new width and height to a target and notifies it only when at least one of them
 * changed, so an unchanged size causes no notification.
 */
package unnamed;

public final class StateUpdateRunnable
        implements Runnable {

    public final rw5Target target;
    public final int width;
    public final int height;

    public StateUpdateRunnable(
            rw5Target target, int width, int height) {

        this.target = target;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        rw5Target target = this.target;
        int newWidth = this.width;
        int newHeight = this.height;

        boolean changed = false;
        if (target.width != newWidth) {
            target.width = newWidth;
            changed = true;
        }
        if (target.height != newHeight) {
            target.height = newHeight;
            changed = true;
        }
        // Both fields are written before the single notifyChanged call, so it runs once with the
        // full new size.
        if (changed) {
            target.notifyChanged();
        }
    }
}
