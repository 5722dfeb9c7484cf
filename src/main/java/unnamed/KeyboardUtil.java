package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/** The soft keyboard. */
public final class KeyboardUtil {
    /** Told the keyboard height (0 when closed) whenever it changes. */
    public interface OnKeyboardChange {
        void onKeyboardHeightChanged(int height);
    }

    /** The keyboard height last measured by layoutListener. */
    public int keyboardHeight;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /** When a page that watched the keyboard goes: the keyboard is closed. */
    public static void release(Activity activity) {
        hideKeyboard(activity);
    }

    /** Hides the keyboard from the activity's focused view, if any. */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && manager != null) {
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
