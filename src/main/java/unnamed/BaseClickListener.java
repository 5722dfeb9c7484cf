/*
 * The constructor registers this listener on the list and feeds every touch to a GestureDetector.
 * A single tap is mapped to the child view under it and that view's adapter position, and both are
 * passed to onItemClick.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Reports a tap on an item of the given list with its view holder and adapter position. */
public abstract class BaseClickListener extends RecyclerView.SimpleOnItemTouchListener {
    public final RecyclerView recyclerView;
    public final GestureDetector detector;

    public BaseClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.detector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View child = BaseClickListener.this.recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    RecyclerView.ViewHolder holder = BaseClickListener.this.recyclerView.getChildViewHolder(child);
                    int position = holder.getBindingAdapterPosition();
                    // Taps between items, or on a row whose position is not known yet
                    // (NO_POSITION), are ignored.
                    if (position != RecyclerView.NO_POSITION) {
                        onItemClick(holder, position);
                    }
                }
                return true;
            }
        });
        recyclerView.addOnItemTouchListener(this);
    }

    public abstract void onItemClick(RecyclerView.ViewHolder holder, int position);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        detector.onTouchEvent(e);
        // Returning false leaves every touch to the list, so scrolling and child clicks still
        // work.
        return false;
    }
}
