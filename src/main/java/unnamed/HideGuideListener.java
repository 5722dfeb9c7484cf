/*
 * Hides the camera screen's dimmed chooser background once its closing animation ends. Only
 * onAnimationEnd acts. Setting GONE removes the view from layout and touch handling, so it no
 * longer covers the camera.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.video.timewarp.databinding.ActivityCameraKBinding;

/** The effect chooser closed: the camera's dimmed background has faded out and goes. */
public final class HideGuideListener implements Animation.AnimationListener {
    public final CameraGuideController guideController;

    public HideGuideListener(CameraGuideController guideController) {
        this.guideController = guideController;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        ((ActivityCameraKBinding) guideController.activity.getMBinding()).chooseBg.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
