/*
 * Handles taps on the home effect list and ignores title rows. An effect of type 18 needs two
 * models on disk first. When the network is up, the first missing model is downloaded, the row is
 * marked as loading, the fragment is registered for download events, and the tap stops there. When
 * offline, a missing model ends the tap with a notice. Past that gate, the tap is logged. Free
 * effects, and any effect for subscribers, open the camera. A pro effect tapped by a
 * non-subscriber navigates, when the host is a MainActivity, with the effect passed in a bundle.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.video.timewarp.activity.MainActivity;
import com.video.timewarp.analytics.FbEvent;

import java.util.ArrayList;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

public final class HomeEffectClickHandler extends BaseClickListener {
    public final GlitchFragment fragment;

    public HomeEffectClickHandler(GlitchFragment fragment, RecyclerView recyclerView) {
        super(recyclerView);
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(RecyclerView.ViewHolder holder, int position) {
        Strings.format("", "");
        GlitchFragment glitchFragment = this.fragment;
        ArrayList<EffectData> items = glitchFragment.items;
        EffectData effectData = items.get(position);
        if (!effectData.isTitle) {
            if (effectData.type == 18) {
                // Recorded even when the tap then stops for a download.
                glitchFragment.selectedPosition = position;
                if (AppHelper.isNetworkAvailable(glitchFragment.requireContext())) {
                    // Only one model is fetched per tap. If the first is missing, only it is
                    // requested, and the second is checked on a later tap.
                    if (!AudioFileUtils.isModelReady(AdLoadFlags.detModel)) {
                        // Flagging the item and notifying only its position redraws just that row
                        // in its loading state.
                        items.get(position).isDownLoading = true;
                        RecyclerView.Adapter adapter = glitchFragment.adapter;
                        if (adapter != null) {
                            adapter.notifyItemChanged(position);
                        }
                        DownloadManager.getInstance().addListener(glitchFragment);
                        AdLoadFlags.downloadDetModel();
                        ToastHelper.showMessage(R.string.load_wait);
                        return;
                    } else if (!AudioFileUtils.isModelReady(AdLoadFlags.secondModel)) {
                        items.get(position).isDownLoading = true;
                        RecyclerView.Adapter adapter2 = glitchFragment.adapter;
                        if (adapter2 != null) {
                            adapter2.notifyItemChanged(position);
                        }
                        DownloadManager.getInstance().addListener(glitchFragment);
                        AdLoadFlags.downloadSecondModel();
                        ToastHelper.showMessage(R.string.load_wait);
                        return;
                    }
                } else if (!AudioFileUtils.isModelReady(AdLoadFlags.detModel) || !AudioFileUtils.isModelReady(AdLoadFlags.secondModel)) {
                    ToastHelper.showMessage(glitchFragment.getString(R.string.network_unavailable));
                    return;
                }
            }
            if (AppFilesDir.isNewUser()) {
                Analytics.logEvent(FbEvent.HomeClick_NewUser, Strings.format("", ""));
            }
            Analytics.logEvent(FbEvent.HomeClick_All, Strings.format("", ""));
            Analytics.logEvent(FbEvent.EffectClick, effectData.eventName);
            // Free effects open for everyone; pro effects open here only for subscribers.
            if (!effectData.isPro || SubscriptionManager.subscribed) {
                glitchFragment.openCamera(effectData);
                return;
            }
            FragmentActivity activity = glitchFragment.getActivity();
            // A null activity, or a host other than MainActivity, leaves a pro tap with no visible
            // result.
            if (activity != null && (activity instanceof MainActivity)) {
                Bundle bundle = new Bundle();
                bundle.putParcelable(Strings.format("", ""), effectData);
                EffectNavigator.navigate((HostActivity) activity, bundle, false);
            }
        }
    }
}
