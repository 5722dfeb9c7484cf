/*
 * Reacts to fragments attaching to and detaching from the camera screen, pausing camera and media
 * while an overlay fragment covers it and restoring them once none remains. On attach,
 * PreviewFragment, AiEffectLoadingFragment and the two subscription fragments turn the ad
 * container white; subscription fragments also pause the shared media player and show the
 * pro-samples mask, and a preview pauses the camera view and refreshes the record state. On
 * detach, closing MusicSelectFragment2 resumes the animation of the current guide step, and the
 * overlay fragments restore the black background, the mask and the camera, requesting permissions
 * when they are missing.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import android.content.Context;
import androidx.fragment.app.FragmentManager;

import com.video.timewarp.activity.CameraActivity;
import com.video.timewarp.databinding.ActivityCameraKBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentLifecycleListener extends FragmentManager.FragmentLifecycleCallbacks {
    public final CameraHolder owner;
    public FragmentLifecycleListener(CameraHolder costCache) {
        this.owner = costCache;
    }

    /**
     * A subscription fragment attached while a PreviewFragment is already present changes nothing
     * here, so the preview keeps the background and camera state it set up.
     */
    @Override
    public final void onFragmentAttached(FragmentManager fm, Fragment fragment, Context context) {
        StringDecoder.decode("", "");
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("", ""));
        // All view, player and camera state touched below belongs to the activity held by the
        // owning CameraHolder.
        CameraActivity  cameraActivity = owner.activity;

        if ((fragment instanceof PreviewFragment) || (fragment instanceof AiEffectLoadingFragment)
                || (fragment instanceof SubscribeProFragment)
                || (fragment instanceof PromotionProFragment)) {
            if (fragment instanceof SubscribeProFragment || fragment instanceof PromotionProFragment) {
                if (FragmentLookup.hasFragment(cameraActivity, PreviewFragment.class)) {
                    return;
                }
            }
            ((ActivityCameraKBinding) cameraActivity.getMBinding()).adContainerLayout.setBackgroundColor(-1);
            if (fragment instanceof SubscribeProFragment ||
                    fragment instanceof PromotionProFragment) {
                // The player is a static shared field and may be null, so it is paused only when
                // present.
                if (MediaPlayerUtils.player != null) {
                    MediaPlayerUtils.player.pause();
                }
                ViewUtils.setVisible(((ActivityCameraKBinding) cameraActivity.scanController.activity.getMBinding()).proSamplesMask, true);
            }
            // The camera view is paused while the preview is shown; detach resumes it only after
            // no PreviewFragment remains and the camera is not yet ready.
            if (fragment instanceof PreviewFragment ) {
                if (cameraActivity.cameraView != null) {
                    cameraActivity.cameraView.onPause();
                }
                CameraActivity.refreshRecordState(cameraActivity, false, 1);
            }
        }
    }

    /**
     * Detach handling has two independent parts: restarting guide animations after the music
     * picker closes, then cleaning up after the overlay fragments.
     */
    @Override
    public final void onFragmentDetached(FragmentManager fm, Fragment fragment) {
        StringDecoder.decode("", "");
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode("", ""));
        final String TAG = CameraHolder.TAG;
        final  CameraActivity  cameraActivity = owner.activity;
        // A countdown step of -1 skips guide handling entirely.
        if (fragment instanceof MusicSelectFragment2 && cameraActivity.countdownController.step != -1) {
            CameraGuideController cameraGuideController = cameraActivity.countdownController;
            BaseBindingActivity baseBindingActivity = cameraGuideController.activity;
            int step = cameraGuideController.step;
            LinearLayout linearLayout;
            // Guide animations are resumed only while the guide background or the magic animation
            // layout is visible (visibility 0 is View.VISIBLE).
            if (((ActivityCameraKBinding) baseBindingActivity.getMBinding()).guideBg.getVisibility() == 0 ||
                    ((ActivityCameraKBinding) baseBindingActivity.getMBinding()).magicAnimationLayout.getVisibility() == 0) {
                // Steps 1 to 5 and 9 each restart the float animation of their own guide row if
                // that row is visible; step 7 replays the Lottie view unless it is already
                // animating, and 6, 8 or any other step does nothing.
                switch (step) {
                    case 1:
                        if (((ActivityCameraKBinding) baseBindingActivity.getMBinding()).llMicrophoneGuide.getVisibility() == 0) {
                            linearLayout = ((ActivityCameraKBinding) baseBindingActivity.getMBinding()).llMicrophoneGuide;
                            Intrinsics.checkNotNullExpressionValue(linearLayout, StringDecoder.decode("", ""));
                            ButtonAnimator.startFloatAnimation(linearLayout);
                        }
                        break;
                    case 2:
                        if (((ActivityCameraKBinding) baseBindingActivity.getMBinding()).llCountdownGuide.getVisibility() == 0) {
                            linearLayout = ((ActivityCameraKBinding) baseBindingActivity.getMBinding()).llCountdownGuide;
                            Intrinsics.checkNotNullExpressionValue(linearLayout, StringDecoder.decode("", ""));
                            ButtonAnimator.startFloatAnimation(linearLayout);
                        }
                        break;
                    case 3:
                        if (((ActivityCameraKBinding) baseBindingActivity.getMBinding()).llSpeedGuide.getVisibility() == 0) {
                            linearLayout = ((ActivityCameraKBinding) baseBindingActivity.getMBinding()).llSpeedGuide;
                            Intrinsics.checkNotNullExpressionValue(linearLayout, StringDecoder.decode("", ""));
                            ButtonAnimator.startFloatAnimation(linearLayout);
                        }
                        break;
                    case 4:
                        if (((ActivityCameraKBinding) baseBindingActivity.getMBinding()).llLightingGuide.getVisibility() == 0) {
                            linearLayout = ((ActivityCameraKBinding) baseBindingActivity.getMBinding()).llLightingGuide;
                            Intrinsics.checkNotNullExpressionValue(linearLayout, StringDecoder.decode("", ""));
                            ButtonAnimator.startFloatAnimation(linearLayout);
                        }
                        break;
                    case 5:
                        if (((ActivityCameraKBinding) baseBindingActivity.getMBinding()).llMusicGuide.getVisibility() == 0) {
                            linearLayout = ((ActivityCameraKBinding) baseBindingActivity.getMBinding()).llMusicGuide;
                            Intrinsics.checkNotNullExpressionValue(linearLayout, StringDecoder.decode("", ""));
                            ButtonAnimator.startFloatAnimation(linearLayout);
                        }
                        break;
                    case 6:
                        break;
                    case 7:
                        if (((ActivityCameraKBinding) baseBindingActivity.getMBinding()).magicAnimationLayout.getVisibility() == 0 &&
                                !((ActivityCameraKBinding) baseBindingActivity.getMBinding()).magicLottieView.isAnimating()) {
                            ((ActivityCameraKBinding) baseBindingActivity.getMBinding()).magicLottieView.playAnimation();
                        }
                        break;
                    default:
                        // The break sits inside the if, but leaving the default case ends the
                        // switch either way.
                        if (step == 9 && ((ActivityCameraKBinding) baseBindingActivity.getMBinding()).llFlipGuide.getVisibility() == 0) {
                            linearLayout = ((ActivityCameraKBinding) baseBindingActivity.getMBinding()).llFlipGuide;
                            Intrinsics.checkNotNullExpressionValue(linearLayout, StringDecoder.decode("", ""));
                            ButtonAnimator.startFloatAnimation(linearLayout);
                            break;
                        }
                }

            }
        }
        if ((fragment instanceof PreviewFragment) || (fragment instanceof AiEffectLoadingFragment)
                || (fragment instanceof SubscribeProFragment)
                || (fragment instanceof PromotionProFragment)) {
            if (fragment instanceof AiEffectLoadingFragment) {
                // Only leaving the AI effect loading screen resets the record controller state.
                cameraActivity.recordController.setState(0);
            }
            // The mask is hidden whenever a SubscribeProFragment detaches, or when a
            // PromotionProFragment detaches and no SubscribeProFragment remains.
            if (fragment instanceof SubscribeProFragment || ((fragment instanceof SubscribeProFragment || fragment instanceof PromotionProFragment) &&
                    !FragmentLookup.hasFragment(cameraActivity, SubscribeProFragment.class))) {
                ViewUtils.setVisible(((ActivityCameraKBinding) cameraActivity.scanController.activity.getMBinding()).proSamplesMask, false);
            }
            // Background and camera are restored only after every PreviewFragment is gone,
            // matching the attach check that leaves a preview's state alone.
            if (!FragmentLookup.hasFragment(cameraActivity, PreviewFragment.class)) {
                ((ActivityCameraKBinding) cameraActivity.getMBinding()).adContainerLayout.setBackgroundColor(-16777216);
                // Checking cameraReady keeps a camera already reported ready from being resumed or
                // started again.
                if (!( cameraActivity.cameraReady.get())) {
                    if (cameraActivity.cameraView != null) {
                        cameraActivity.cameraView.onResume();
                    }
                    // With permissions granted the camera lifecycle starts directly; otherwise
                    // permissions are requested only while isDestroying is false, and it is set to
                    // true before the request.
                    if (CameraKViewModel.hasCameraPermissions(cameraActivity,  cameraActivity.needsRecordAudio)) {
                        Logger4.debug(TAG, StringDecoder.decode("", ""));
                        cameraActivity.cameraLifecycle.start();
                    } else if (! cameraActivity.isDestroying) {
                        Logger4.debug(TAG, StringDecoder.decode("", ""));
                        cameraActivity.isDestroying= true;
                        ((CameraKViewModel) cameraActivity.getMViewModel()).requestCameraPermissions(cameraActivity,  cameraActivity.needsRecordAudio);
                    }
                }
            }
        }

    }
}
