/*
 * Copies each delivered list into the activity's list and, when the adapter exists, into the
 * adapter's list as well.
 */
package unnamed;

import com.video.timewarp.activity.MediaListActivity;
import com.video.timewarp.databinding.ActivityShortVideoBinding;
import com.video.timewarp.domain.MediaItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The trending-video list arrived (MediaPageViewModel.mediaItems): the pager shows it, first at the tapped video (entryType holds its id). */
public final class MediaItemsCallback implements Function1<Object, Unit> {
    public final MediaListActivity activity;

    public MediaItemsCallback(MediaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object value) {
        List<MediaItem> items = (List<MediaItem>) value;
        // True only when the activity had no items yet, so the jump to the tapped video happens on
        // the first delivery and later refreshes keep the current page.
        boolean first = activity.mediaItems.isEmpty();
        activity.mediaItems.clear();
        activity.mediaItems.addAll(items);
        MediaPagerAdapter adapter = activity.mediaAdapter;
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(items);
            // Called before notifyDataSetChanged, so whatever it sets is already in place when the
            // pages rebind.
            activity.setItemBindListener();
            adapter.notifyDataSetChanged();
            // The loop does not stop at a match; if several ids equal entryType, the last of them
            // is shown.
            for (int i = 0; first && i < items.size(); i++) {
                if (items.get(i).getId() == activity.entryType) {
                    ((ActivityShortVideoBinding) activity.getMBinding()).viewPager2.setCurrentItem(i, false);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
