/*
 * Runnable that acts on its target according to type: 0 passes it to ActionRunner.execute, and any
 * other value invalidates its menu as a Toolbar.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class DispatchRunnable6 implements Runnable {
    public final int type;
    public final Object target;

    public DispatchRunnable6(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // The type selects how the target is handled
        switch (this.type) {
            case 0:
                ActionRunner.execute((ActionRunner) this.target);
                return;
            // Any nonzero type, not just 1, lands here, so the target must then be a Toolbar or
            // the cast throws ClassCastException.
            default:
                ((Toolbar) this.target).invalidateMenu();
                return;
        }
    }
}
