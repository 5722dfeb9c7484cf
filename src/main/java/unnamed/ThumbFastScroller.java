/*
 * Draws a fast-scroll thumb over a RecyclerView and lets it be dragged. As a decoration,
 * onDrawOver places the thumb by the list's scroll offset. The constructor registers it for
 * touches, so a press on the thumb starts a drag that maps the finger's height to an adapter
 * position. The dragging flag links touch handling to drawing, which shows the pressed state while
 * the flag is set.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.StateListDrawable;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The gallery grid's fast-scroll thumb: drawn at the right edge where the scroll position is
 * (only while the grid can scroll), and dragged to jump through the pictures.
 */
public final class ThumbFastScroller extends RecyclerView.ItemDecoration implements RecyclerView.OnItemTouchListener {
    public final RecyclerView recyclerView;
    public final StateListDrawable thumb;
    public final float thumbWidth;
    public final float thumbInset;
    public final float trackInset;
    private boolean dragging;

    public ThumbFastScroller(RecyclerView recyclerView, StateListDrawable thumb, float thumbWidth, float thumbInset, float trackInset) {
        this.recyclerView = recyclerView;
        this.thumb = thumb;
        this.thumbWidth = thumbWidth;
        this.thumbInset = thumbInset;
        this.trackInset = trackInset;
        recyclerView.addOnItemTouchListener(this);
    }

    /**
     * Falls back to the thumb width when the drawable reports no intrinsic height, such as -1,
     * giving a square thumb.
     */
    private float thumbHeight() {
        int height = thumb.getIntrinsicHeight();
        return height > 0 ? height : thumbWidth;
    }

    private boolean scrollable() {
        return recyclerView.computeVerticalScrollRange() > recyclerView.getHeight();
    }

    /**
     * Height 1000, trackInset 10 and thumb height 40 give a 940 track. Offset 500 of a 2000 range
     * gives 0.25, so the top is 10 + 235 = 245. A zero range pins the thumb to the track's top.
     */
    private float thumbTop() {
        int range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
        float track = recyclerView.getHeight() - 2 * trackInset - thumbHeight();
        float fraction = range > 0 ? (float) recyclerView.computeVerticalScrollOffset() / range : 0f;
        return trackInset + track * fraction;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (!scrollable()) {
            return;
        }
        int right = (int) (parent.getWidth() - thumbInset);
        int top = (int) thumbTop();
        thumb.setState(dragging ? new int[]{android.R.attr.state_pressed} : new int[0]);
        thumb.setBounds((int) (right - thumbWidth), top, right, (int) (top + thumbHeight()));
        thumb.draw(canvas);
    }

    private boolean onThumb(MotionEvent event) {
        float top = thumbTop();
        // The hit area has no right bound: any x from the thumb's left edge to the view's edge
        // counts.
        return event.getX() >= recyclerView.getWidth() - thumbInset - thumbWidth && event.getY() >= top && event.getY() <= top + thumbHeight();
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent event) {
        // Claiming the down event sends the rest of the gesture to onTouchEvent instead of the
        // list's own scrolling.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && scrollable() && onThumb(event)) {
            dragging = true;
            rv.invalidate();
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent event) {
        if (!dragging) {
            return;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            RecyclerView.Adapter<?> adapter = rv.getAdapter();
            float track = rv.getHeight() - 2 * trackInset - thumbHeight();
            // The finger's y is centred on the thumb and clamped to 0..1. With the numbers above,
            // y 500 gives (500 - 10 - 20) / 940 = 0.5, and 101 items scroll to position 50.
            float fraction = track > 0 ? Math.max(0f, Math.min(1f, (event.getY() - trackInset - thumbHeight() / 2) / track)) : 0f;
            if (adapter != null && adapter.getItemCount() > 0) {
                rv.scrollToPosition(Math.round(fraction * (adapter.getItemCount() - 1)));
            }
            rv.invalidate();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            dragging = false;
            rv.invalidate();
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
