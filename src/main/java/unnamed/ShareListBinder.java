package unnamed;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the share row out: when all entries fit the screen they share its width evenly, else each
 * is 80 dp wide and the row scrolls.
 */
public final class ShareListBinder {
    public final Activity activity;
    public final RecyclerView recyclerView;

    public ShareListBinder(Activity activity, RecyclerView recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter instanceof ShareAdapter) {
            ShareAdapter shareAdapter = (ShareAdapter) adapter;
            int count = shareAdapter.getItemCount();
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            int minWidth = DimensionUtils.dpToPx(80.0f);
            shareAdapter.itemWidth = count > 0 && count * minWidth <= screenWidth ? screenWidth / count : minWidth;
            shareAdapter.notifyDataSetChanged();
        }
    }
}
