/*
 * Filters raw touches on a view before they reach a gesture detector. Presses are passed through,
 * and moves are passed only while they stay inside the bounds of detector.a. A release sets field
 * e on the t1 object behind detector.b when detector.b is present. onTouch always returns false,
 * so the touch is never consumed here.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class WebViewGestureListener implements View.OnTouchListener {
    public final com.my.target.t1.b gestureListener;

    public WebViewGestureListener(com.my.target.t1.b detector) {
        this.gestureListener = detector;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        com.my.target.t1.b detector = this.gestureListener;
        int action = event.getAction();
        // 0, 1 and 2 are MotionEvent.ACTION_DOWN, ACTION_UP and ACTION_MOVE; any other action
        // returns false untouched.
        if (action == 0) {
            detector.onTouchEvent(event);
        } else if (action != 1) {
            if (action != 2) {
                return false;
            }
            if (detector.a != null) {
                float x = event.getX();
                float y = event.getY();
                // Moves outside 0..width by 0..height are dropped; for example, an x of -3 is not
                // forwarded.
                if (x >= 0.0f && x <= detector.a.getWidth() && y >= 0.0f && y <= detector.a.getHeight()) {
                    detector.onTouchEvent(event);
                }
            }
        } else {
            if (detector.b != null) {
                FlagDefinition.b(null, "MraidWebView$ViewGestureDetector: Gestures - user clicked");
                ((com.my.target.t1) detector.b.a).e = true;
            } else {
                FlagDefinition.b(null, "MraidWebView$ViewGestureDetector: View's onUserClick() is not registered");
            }
        }
        return false;
    }
}
