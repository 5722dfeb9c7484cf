/*
 * Handles a tap on a row of the trending list through BaseClickListener. It checks the position
 * against the fragment's trends and stops remote templates with a toast when offline. It then logs
 * the click events, starts MediaListActivity with the template's id as an extra, and logs the
 * style id.
 */
package unnamed;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.video.timewarp.activity.MediaListActivity;
import com.video.timewarp.analytics.FbEvent;
import com.video.timewarp.domain.MediaItem;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

/** A tap on a trending template opens the media page at that template (its id: the page's list is not the tab's). */
public final class TrendingScrollListener extends BaseClickListener {
    public final TrendingFragment fragment;

    public TrendingScrollListener(TrendingFragment fragment, RecyclerView recyclerView) {
        super(recyclerView);
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        // A position at or past trends.size() does nothing, so a tap on a row the list no longer
        // backs cannot throw.
        if (position >= fragment.trends.size()) {
            return;
        }
        MediaItem item = fragment.trends.get(position);
        // Local templates open without a network; for remote ones the tap ends here when none is
        // available.
        if (!item.isLocal() && !AppHelper.isNetworkAvailable(fragment.requireContext())) {
            ToastHelper.show(R.string.network_unavailable);
            return;
        }
        // The new-user event is logged in addition to the general click event below, not instead
        // of it.
        if (AppFilesDir.isNewUser()) {
            Analytics.logEvent(FbEvent.HomeClick_NewUser, Strings.get("", ""));
        }
        Analytics.logEvent(FbEvent.HomeClick_All, Strings.get("", ""));
        Intent intent = new Intent(fragment.getContext(), MediaListActivity.class);
        intent.putExtra(Strings.get("", ""), item.getId());
        fragment.startActivity(intent);
        Analytics.logEvent(FbEvent.TrendingClick, item.getStyleId());
    }
}
