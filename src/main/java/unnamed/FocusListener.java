/*
 * Reacts to focus changes on a view for a stored controller and index. In both the gained and lost
 * branches, getClass is called on the controller, which throws NullPointerException if the
 * controller is null.
 */
package unnamed;

import android.view.View;

public final class FocusListener implements View.OnFocusChangeListener {
    public final PlatformViewsController controller;
    public final int index;

    public FocusListener(PlatformViewsController controller, int index) {
        this.controller = controller;
        this.index = index;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        PlatformViewsController controller = this.controller;
        if (hasFocus) {
            controller.getClass();
            // Gaining focus always ends in a NullPointerException.
            throw null;
        } else {
            controller.getClass();
        }
    }
}
