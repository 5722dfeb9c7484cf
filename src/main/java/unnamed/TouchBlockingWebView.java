/*
 * WebView that still lets the base class process touches and clicks but reports each as unhandled
 * by returning false, leaving them to the containing views.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public final class TouchBlockingWebView extends WebView {
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        return false;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        return false;
    }

    public TouchBlockingWebView(Context context, AttributeSet attr) {
        super(context, attr);
    }
}
