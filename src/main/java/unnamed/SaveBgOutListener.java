package unnamed;

import android.view.animation.Animation;

import com.video.timewarp.activity.ResultActivity;
import com.video.timewarp.databinding.ActivityResultBinding;

/** The result page's dimmed background fades out with the Pro card and is hidden at the end. */
public final class SaveBgOutListener implements Animation.AnimationListener {
    public final ResultActivity activity;

    public SaveBgOutListener(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animation it) {
        ((ActivityResultBinding) this.activity.getMBinding()).saveBg.setVisibility(8);
    }

    @Override
    public final void onAnimationRepeat(Animation it) {
    }

    @Override
    public final void onAnimationStart(Animation it) {
    }
}
