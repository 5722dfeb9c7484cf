package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.video.timewarp.activity.MultilingualActivity;

/** Once the user scrolls the language list, the ad placeholders over it go away. */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final MultilingualActivity activity;

    public ScrollListener(MultilingualActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING && !AppState.overlayShown) {
            activity.hideOverlays();
        }
    }
}
