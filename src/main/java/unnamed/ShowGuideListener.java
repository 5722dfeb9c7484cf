/*
 * When the animation that opens the effect chooser ends, the camera binding's chooseBg view is
 * made visible; start and repeat do nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.video.timewarp.databinding.ActivityCameraKBinding;

/** The effect chooser opened: the camera's dimmed background has faded in. */
public final class ShowGuideListener implements Animation.AnimationListener {
    public final CameraGuideController guideController;

    public ShowGuideListener(CameraGuideController guideController) {
        this.guideController = guideController;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    /**
     * The cast holds only while the guide controller's activity binding is an
     * ActivityCameraKBinding.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        ((ActivityCameraKBinding) guideController.activity.getMBinding()).chooseBg.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
