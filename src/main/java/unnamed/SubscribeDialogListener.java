package unnamed;

import com.video.timewarp.activity.MediaListActivity;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

/** The trending-video screen's answer to the subscribe prompt: the playing video stops and the Pro page opens over it. */
public final class SubscribeDialogListener implements SubscribeDialog.Listener {
    public final MediaListActivity activity;

    public SubscribeDialogListener(MediaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe() {
        VideoPlayManager.Companion.getInstance().pausePlay(false);
        EffectNavigator.showFragment(activity, SubscribeProFragment.class, null, R.id.pro_layout, true, true, false);
    }
}
