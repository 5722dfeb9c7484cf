/*
 * Decides, on each touch event, whether the enclosing parent may take a drag away from this list.
 * A press stops the parent from intercepting; each move compares the horizontal and vertical
 * distance from the press point and lets the parent intercept only when the horizontal one is
 * larger. Release and cancel stop interception again, and the event then goes to the normal
 * RecyclerView handling.
 */
package com.video.timewarp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;


public final class RecyclerViewInVP2 extends RecyclerView {
    public int lastTouchX;
    public int lastTouchY;

    public RecyclerViewInVP2(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onScrollStateChanged(int i) {
    }

    // Lets the parent pager intercept mostly horizontal drags and keeps vertical ones here.
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        // getAction is not masked, so any action other than these four, such as a second pointer
        // going down, changes nothing.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_CANCEL:
                this.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int currentX = (int)ev.getX();
                int currentY = (int)ev.getY();
                // Distances are from the press point, which only ACTION_DOWN updates: pressing at
                // (100, 100) and moving to (140, 110) gives 40 > 10, so the parent may intercept;
                // equal distances keep the drag here.
                int deltaX = Math.abs(currentX - this.lastTouchX);
                int deltaY = Math.abs(currentY - this.lastTouchY);
                if (deltaX > deltaY) {
                    this.getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_DOWN:
                this.lastTouchX = (int)ev.getX();
                this.lastTouchY = (int)ev.getY();
                this.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                this.getParent().requestDisallowInterceptTouchEvent(true);
        }

        return super.dispatchTouchEvent(ev);
    }

    public final RecyclerView.OnScrollListener getScrollListener() {
        return null;
    }

    public final void setScrollListener(RecyclerView.OnScrollListener listener) {
    }
}
