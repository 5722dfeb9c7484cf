package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.video.timewarp.analytics.FbEvent;

/** Logs once per page when the user scrolls the Effects list past the glitch title. */
public final class ScrollStateListener extends RecyclerView.OnScrollListener {
    public final EffectListFragment fragment;
    public boolean logged;

    public ScrollStateListener(EffectListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !logged && fragment.isTitleScrolledAway()) {
            logged = true;
            Analytics.logEvent(FbEvent.EffectClick, Strings.get("", ""));
        }
    }
}
