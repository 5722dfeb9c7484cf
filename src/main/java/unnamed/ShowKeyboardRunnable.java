/*
 * Runnable that asks the system InputMethodManager to show the soft keyboard for its stored view,
 * passing flag 1, which is SHOW_IMPLICIT.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ShowKeyboardRunnable implements Runnable {
    public final View view;

    public ShowKeyboardRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        View view = this.view;
        Object systemService = view.getContext().getSystemService("input_method");
        ((InputMethodManager) systemService).showSoftInput(view, 1);
    }
}
