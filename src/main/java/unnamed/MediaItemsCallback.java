package unnamed;

import com.video.timewarp.activity.MediaListActivity;
import com.video.timewarp.domain.MediaItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The trending-video list arrived (MediaPageViewModel.mediaItems): the pager shows it. */
public final class MediaItemsCallback implements Function1<Object, Unit> {
    public final MediaListActivity activity;

    public MediaItemsCallback(MediaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object value) {
        List<MediaItem> items = (List<MediaItem>) value;
        activity.mediaItems.clear();
        activity.mediaItems.addAll(items);
        MediaPagerAdapter adapter = activity.mediaAdapter;
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(items);
            activity.setItemBindListener();
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
