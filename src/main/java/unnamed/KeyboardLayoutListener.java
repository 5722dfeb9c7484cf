package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Measures the soft keyboard on each layout of the window: the height hidden below the visible
 * frame, less the root inset; a change is stored in the KeyboardUtil and told to the observer.
 */
public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final KeyboardUtil keyboardUtil;
    public final View decorView;
    public final int rootInset;
    public final KeyboardUtil.OnKeyboardChange observer;

    public KeyboardLayoutListener(KeyboardUtil keyboardUtil, View decorView, int rootInset, KeyboardUtil.OnKeyboardChange observer) {
        this.keyboardUtil = keyboardUtil;
        this.decorView = decorView;
        this.rootInset = rootInset;
        this.observer = observer;
    }

    @Override
    public void onGlobalLayout() {
        Rect frame = new Rect();
        decorView.getWindowVisibleDisplayFrame(frame);
        int height = Math.max(decorView.getHeight() - frame.bottom - rootInset, 0);
        if (height != keyboardUtil.keyboardHeight) {
            keyboardUtil.keyboardHeight = height;
            observer.onKeyboardHeightChanged(height);
        }
    }
}
