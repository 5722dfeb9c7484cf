package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

import com.video.timewarp.activity.MediaListActivity;
import com.video.timewarp.databinding.ActivityShortVideoBinding;

/** Tapping the swipe tip of the trending-video screen hides it for good (stored in Prefs) and stops its hand animation. */
public final class SwipeTipClickListener implements View.OnClickListener {
    public final MediaListActivity activity;
    public final ObjectAnimator animator;

    public SwipeTipClickListener(MediaListActivity activity, ObjectAnimator animator) {
        this.activity = activity;
        this.animator = animator;
    }

    @Override
    public void onClick(View view) {
        animator.cancel();
        ((ActivityShortVideoBinding) activity.getMBinding()).clSwipeTip.setVisibility(View.GONE);
        Prefs.get(activity).edit().putBoolean(StringDecoder.decode("", ""), true).apply();
    }
}
