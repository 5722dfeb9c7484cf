/*
 * Passes each touch event to F7.a and returns its result as the consumed flag.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.F7;

public final class ForwardingTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return F7.a(view, motionEvent);
    }
}
