/*
 * A one-shot global-layout hook: once registered on the text view's tree observer, the first
 * layout pass triggers the action.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.TextView;

/** Runs a LayoutAction once, after the text view's next layout. */
public final class TextLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TextView textView;
    public final LayoutAction action;

    public TextLayoutListener(TextView textView, LayoutAction action) {
        this.textView = textView;
        this.action = action;
    }

    @Override
    public void onGlobalLayout() {
        // Removing itself first keeps it one-shot, even if the action changes the text and causes
        // another layout.
        textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        action.invoke();
    }
}
