/*
 * Base for popups that show a list of items. It handles item clicks and sizes the popup to its
 * widest item, and subclasses supply the anchor, offset, gravity, icon and dismiss settings. A
 * click is passed to the adapter's a.q together with this popup.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.e;
import androidx.appcompat.view.menu.f;

public abstract class ListMenuPopup implements PopupController, androidx.appcompat.view.menu.j, AdapterView.OnItemClickListener {
    public Rect bounds;

    @Override
    public final boolean d(androidx.appcompat.view.menu.h item) {
        return false;
    }

    @Override
    public final boolean g(androidx.appcompat.view.menu.h item) {
        return false;
    }

    @Override
    public final void i(@NonNull Context context, @Nullable f menu) {
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListAdapter adapter = (ListAdapter) parent.getAdapter();
        e menuAdapter;
        // A list with header or footer views wraps its adapter in HeaderViewListAdapter, so the
        // inner adapter is unwrapped before the cast.
        if (adapter instanceof HeaderViewListAdapter) {
            menuAdapter = (e) ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        } else {
            menuAdapter = (e) adapter;
        }
        // The item comes from the outer adapter, whose positions count any header rows; the last
        // argument is 4 when this popup is also a b, otherwise 0.
        menuAdapter.a.q((MenuItem) adapter.getItem(position), this, !(this instanceof androidx.appcompat.view.menu.b) ? 0 : 4);
    }

    // Widest item measured, capped at maxWidth
    public static int measureContentWidth(ListAdapter adapter, Context context, int maxWidth) {
        int width = 0;
        View itemView = null;
        // A spec with size 0 and mode 0 (UNSPECIFIED) lets each item report its natural size.
        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int height = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = adapter.getCount();
        int itemType = 0;
        FrameLayout fakeParent = null;

        for (int position = 0; position < count; ++position) {
            int positionType = adapter.getItemViewType(position);
            // A recycled view is reused only for items of the same view type; a type change makes
            // getView create a new view.
            if (positionType != itemType) {
                itemType = positionType;
                itemView = null;
            }

            // A throwaway FrameLayout, created once, gives getView a parent for layout params.
            if (fakeParent == null) {
                fakeParent = new FrameLayout(context);
            }

            itemView = adapter.getView(position, itemView, fakeParent);
            itemView.measure(measureSpec, height);
            int itemWidth = itemView.getMeasuredWidth();
            // Stops at the first item that reaches the cap: widths 120, then 300, with cap 250
            // return 250 without measuring the rest.
            if (itemWidth >= maxWidth) {
                return maxWidth;
            }

            if (itemWidth > width) {
                width = itemWidth;
            }
        }

        return width;
    }

    public abstract void setAnchorView(View anchor);

    public abstract void setForceShowIcon(boolean forceShow);

    public abstract void setDropDownGravity(int gravity);

    public abstract void setHorizontalOffset(int offset);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    public abstract void setOverlapAnchor(boolean overlap);

    public abstract void setVerticalOffset(int offset);

    public abstract void initMenu(f menu);
}
