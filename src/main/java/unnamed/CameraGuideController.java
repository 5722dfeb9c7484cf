/*
 * Runs a one-step-at-a-time tutorial overlay on the camera screen and keeps the index of the step
 * now shown in step, which is -1 when no step is shown. showGuide sets step, makes the overlay
 * background visible and shows that step's views. For most steps it also hides the step before it
 * and starts a floating or tip animation. refreshGuide first hides the current step through
 * hideGuide, then picks the next step from effectType, saveMode, the flags stored in AppDataStore
 * and the PlaybackSettings switches. hideGuide writes a flag or logs an event for each step, and
 * stops the animations that showGuide started, including the float animation held in static
 * ButtonAnimator fields. showGuide(-1) closes the overlay, and step 7 plays an animation whose end
 * calls refreshGuide again.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.video.timewarp.activity.CameraActivity;
import com.video.timewarp.databinding.ActivityCameraKBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Steps through the first-run guide overlays shown on the camera screen.
 */
public final class CameraGuideController {
    /**
     * Every branch reads its view binding, view model, effectType and saveMode from here; the
     * controller holds no views of its own.
     */
    public final CameraActivity activity;
    /**
     * Index of the step on screen. It is -1 before the first showGuide call and after
     * showGuide(-1), and 0 to 9 while a step shown by showGuide is up. refreshGuide uses it both
     * to know what to hide and to choose what comes next.
     */
    public int step = -1;

    /**
     * Because step starts at -1, hideGuide and refreshGuide match no case, so nothing changes on
     * screen until showGuide has chosen a first step.
     */
    public CameraGuideController(CameraActivity activity) {
        Strings.resolve("", "");
        this.activity = activity;
    }

    /**
     * Hides the current guide step and shows the next one that still applies.
     */
    public final void refreshGuide() {
        // Hiding comes first for a reason: hideGuide writes the outgoing step's flag before the
        // branches below read flags. For example, it sets galleryGuide after step 8 before case 8
        // checks magicGuideV. It also stops that step's animation. With step at -1, neither switch
        // matches and the call does nothing.
        hideGuide(step);
        CameraActivity activity = this.activity;
        // Each case names the step just finished and tests later steps in a fixed order, ending in
        // showGuide(-1) when none still applies. A step is skipped when its AppDataStore flag is
        // already true or when its PlaybackSettings switch is off.
        switch (step) {
            case 0:
                // Effect types 0 to 4 form one group that never gets gallery step 8. The same five
                // values are tested in step 7, in showGuide step 9 and in the close path. Example:
                // effectType 3 with magicGuideV unset goes straight to step 9.
                if (activity.effectType == 0 || activity.effectType == 1 || activity.effectType == 2 || activity.effectType == 3 || activity.effectType == 4) {
                    if (!AppDataStore.getBoolean(AppDataStore.instance, AppDataStore.Keys.magicGuideV()))
                        showGuide(9);
                    else if (PlaybackSettings.isSkipIntro())
                        showGuide(2);
                    else if (activity.saveMode == 0) {
                        if (PlaybackSettings.isSkipIntro())
                            showGuide(2);
                        else
                            showGuide(-1);
                    } else if (!AppDataStore.readBoolean(AppDataStore.Keys.audioGuide()))
                        showGuide(1);
                    else
                        showGuide(-1);
                    // This break keeps effect types 0 to 4 from reaching the gallery test below.
                    break;
                }
                // For effect types outside 0 to 4, gallery step 8 comes first, then flip step 9.
                // Example: effectType 7 with galleryGuide false shows 8; with galleryGuide true
                // but magicGuideV false, it shows 9.
                if (!AppDataStore.getBoolean(AppDataStore.instance, AppDataStore.Keys.galleryGuide()))
                    showGuide(8);
                else if (!AppDataStore.readBoolean(AppDataStore.Keys.magicGuideV()))
                    showGuide(9);
                else if (activity.saveMode == 0) {
                    if (PlaybackSettings.isSkipIntro())
                        showGuide(2);
                    else
                        showGuide(-1);
                } else if (!AppDataStore.readBoolean(AppDataStore.Keys.audioGuide()))
                    showGuide(1);
                else
                    showGuide(-1);
                break;
            // After microphone step 1, the rest of the chain is tried in the order 2, 3, 4, 5, 6.
            case 1:
                // Step 3 also needs a fixed-time effect (isUnfixedTimeEffect false). This matches
                // showGuide, which takes llSpeedGuide out of the layout with GONE for unfixed-time
                // effects.
                if (PlaybackSettings.isSkipIntro())
                    showGuide(2);
                else if (!activity.isUnfixedTimeEffect() && PlaybackSettings.isPreloadEnabled())
                    showGuide(3);
                else if (PlaybackSettings.isHardwareDecode())
                    showGuide(4);
                else if (PlaybackSettings.isAnalyticsEnabled())
                    showGuide(5);
                else if (PlaybackSettings.isFullscreen()) {
                    int type = activity.effectType;
                    // Together the two clauses pass every effectType of 10000 or more. Example:
                    // 10005 passes the first clause, 10011 passes the second, and 42 passes
                    // neither, so the overlay closes with -1.
                    if (type >= 10000 && type != 10011 || type == 10011)
                        showGuide(6);
                    else
                        showGuide(-1);
                } else
                    showGuide(-1);
                break;
            case 2:
                // After countdown step 2, speed step 3 is tried only for fixed-time effects; an
                // unfixed-time effect goes on to 4 and then 5. This case and case 3 below stop at
                // 5 and do not try step 6.
                if (!activity.isUnfixedTimeEffect()) {
                    if (PlaybackSettings.isPreloadEnabled())
                        showGuide(3);
                    else if (PlaybackSettings.isHardwareDecode())
                        showGuide(4);
                    else if (PlaybackSettings.isAnalyticsEnabled())
                        showGuide(5);
                    else
                        showGuide(-1);
                } else if (PlaybackSettings.isHardwareDecode())
                    showGuide(4);
                else if (PlaybackSettings.isAnalyticsEnabled())
                    showGuide(5);
                else
                    showGuide(-1);
                break;
            // Speed step 3 leads to lighting step 4, then music step 5, otherwise to closing.
            case 3:
                if (PlaybackSettings.isHardwareDecode())
                    showGuide(4);
                else if (PlaybackSettings.isAnalyticsEnabled())
                    showGuide(5);
                else
                    showGuide(-1);
                break;
            // After lighting step 4 comes music step 5. Failing that, step 6 follows when
            // isFullscreen holds and effectType is 10000 or more.
            case 4:
                if (PlaybackSettings.isAnalyticsEnabled())
                    showGuide(5);
                else if (PlaybackSettings.isFullscreen()) {
                    int type = activity.effectType;
                    if (type >= 10000 && type != 10011 || type == 10011)
                        showGuide(6);
                    else
                        showGuide(-1);
                } else
                    showGuide(-1);
                break;
            // Music step 5 leads to step 6 only when isFullscreen holds and effectType is 10000 or
            // more; otherwise the overlay closes.
            case 5:
                if (PlaybackSettings.isFullscreen()) {
                    int type = activity.effectType;
                    if (type >= 10000 && type != 10011 || type == 10011)
                        showGuide(6);
                    else
                        showGuide(-1);
                } else
                    showGuide(-1);
                break;
            // Step 6 is followed by scan-type step 0 when isSkipIntro holds. In that case step 0
            // then continues through its own branches above.
            case 6:
                if (PlaybackSettings.isSkipIntro())
                    showGuide(0);
                else
                    showGuide(-1);
                break;
            // This case is reached when the step-7 animation ends, after hideGuide(7) has set
            // magicSuccess. Gallery step 8 needs an unset galleryGuide flag and an effectType
            // outside 0 to 4. Microphone step 1 needs saveMode 1. When isSkipIntro holds, this
            // chain goes to step 0 rather than step 2, and it tests step 6 without the effectType
            // check.
            case 7:
                if (!AppDataStore.getBoolean(AppDataStore.instance, AppDataStore.Keys.galleryGuide()) && activity.effectType != 0 && activity.effectType != 1 && activity.effectType != 2 && activity.effectType != 3 && activity.effectType != 4) {
                    showGuide(8);
                } else if (activity.saveMode == 1 && !AppDataStore.readBoolean(AppDataStore.Keys.audioGuide()))
                    showGuide(1);
                else if (PlaybackSettings.isSkipIntro())
                    showGuide(0);
                else if (PlaybackSettings.isHardwareDecode())
                    showGuide(4);
                else if (PlaybackSettings.isAnalyticsEnabled())
                    showGuide(5);
                else if (PlaybackSettings.isFullscreen())
                    showGuide(6);
                else
                    showGuide(-1);
                break;
            // After gallery step 8, whose flag hideGuide(8) has just set, flip step 9 comes next
            // if its flag is unset. Otherwise both saveMode chains run the same order, except that
            // a saveMode other than 0 tries microphone step 1 first.
            case 8:
                if (!AppDataStore.getBoolean(AppDataStore.instance, AppDataStore.Keys.magicGuideV()))
                    showGuide(9);
                else if (activity.saveMode == 0) {
                    if (PlaybackSettings.isSkipIntro())
                        showGuide(2);
                    else if (!activity.isUnfixedTimeEffect() && PlaybackSettings.isPreloadEnabled())
                        showGuide(3);
                    else if (PlaybackSettings.isHardwareDecode())
                        showGuide(4);
                    else if (PlaybackSettings.isAnalyticsEnabled())
                        showGuide(5);
                    else if (PlaybackSettings.isFullscreen()) {
                        int type = activity.effectType;
                        if (type >= 10000 && type != 10011 || type == 10011)
                            showGuide(6);
                        else
                            showGuide(-1);
                    } else
                        showGuide(-1);
                } else if (!AppDataStore.readBoolean(AppDataStore.Keys.audioGuide()))
                    showGuide(1);
                else if (PlaybackSettings.isSkipIntro())
                    showGuide(2);
                else if (!activity.isUnfixedTimeEffect() && PlaybackSettings.isPreloadEnabled())
                    showGuide(3);
                else if (PlaybackSettings.isHardwareDecode())
                    showGuide(4);
                else if (PlaybackSettings.isAnalyticsEnabled())
                    showGuide(5);
                else if (PlaybackSettings.isFullscreen()) {
                    int type = activity.effectType;
                    if (type >= 10000 && type != 10011 || type == 10011)
                        showGuide(6);
                    else
                        showGuide(-1);
                } else
                    showGuide(-1);
                break;
            case 9:
                // After flip step 9, saveMode 1 tries microphone step 1 first and any other
                // saveMode starts at countdown step 2. Example: saveMode 1, audioGuide true,
                // isSkipIntro false, preload on and a fixed-time effect give step 3.
                if (activity.saveMode == 1) {
                    if (!AppDataStore.getBoolean(AppDataStore.instance, AppDataStore.Keys.audioGuide()))
                        showGuide(1);
                    else if (PlaybackSettings.isSkipIntro())
                        showGuide(2);
                    else if (!activity.isUnfixedTimeEffect() && PlaybackSettings.isPreloadEnabled())
                        showGuide(3);
                    else if (PlaybackSettings.isHardwareDecode())
                        showGuide(4);
                    else if (PlaybackSettings.isAnalyticsEnabled())
                        showGuide(5);
                    else if (PlaybackSettings.isFullscreen()) {
                        int type = activity.effectType;
                        if (type >= 10000 && type != 10011 || type == 10011)
                            showGuide(6);
                        else
                            showGuide(-1);
                    } else
                        showGuide(-1);
                } else if (PlaybackSettings.isSkipIntro())
                    showGuide(2);
                else if (!activity.isUnfixedTimeEffect() && PlaybackSettings.isPreloadEnabled())
                    showGuide(3);
                else if (PlaybackSettings.isHardwareDecode())
                    showGuide(4);
                else if (PlaybackSettings.isAnalyticsEnabled())
                    showGuide(5);
                else if (PlaybackSettings.isFullscreen()) {
                    int type = activity.effectType;
                    if (type >= 10000 && type != 10011 || type == 10011)
                        showGuide(6);
                    else
                        showGuide(-1);
                } else
                    showGuide(-1);
                break;
        }
    }

    /**
     * Hides the views of the given guide step.
     */
    public final void hideGuide(int step) {
        // The parameter shadows the field. This hides whichever step is passed, not necessarily
        // the one on screen, and leaves the step field unchanged. Values with no case, such as -1,
        // do nothing.
        CameraActivity activity = this.activity;
        switch (step) {
            case 0:
            case 6:
                // Steps 0 and 6 share the scan-type views. They differ only in the boolean passed
                // to the analytics call: true for step 0, false for step 6. Neither writes a flag.
                if (step == 0) {
                    Analytics.logEvent("", "", AppDataStore.instance, true);
                } else {
                    Analytics.logEvent("", "", AppDataStore.instance, false);
                }

                ((ActivityCameraKBinding) activity.getMBinding()).llChooseScanTypeGuide.setVisibility(View.INVISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).tvScanTypeNameGuide.setVisibility(View.INVISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).tvChooseTypeGuide.setVisibility(View.INVISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).ivArrowDown.setVisibility(View.INVISIBLE);
                ((CameraKViewModel) activity.getMViewModel()).cancelTipAnimations();
                break;
            case 1: {
                // Setting audioGuide true is what makes refreshGuide skip the microphone step
                // later and lets showGuide(-1) hide it on close.
                AppDataStore.put(AppDataStore.Keys.audioGuide(), Boolean.TRUE);
                ((ActivityCameraKBinding) activity.getMBinding()).ivMicrophoneGuide.setVisibility(View.INVISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).tvMicrophoneGuide.setVisibility(View.INVISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).llMicrophoneGuide.setVisibility(View.INVISIBLE);
                // The float animation lives in static ButtonAnimator fields shared by every
                // floating step. So whichever float is running is stopped here, whichever step
                // started it.
                ObjectAnimator floatAnimator = ButtonAnimator.translationAnimator;
                if (floatAnimator != null) {
                    AnimatorUtils.cancel(floatAnimator);
                }
                AnimatorSet floatAnimatorSet = ButtonAnimator.translationSet;
                if (floatAnimatorSet != null) {
                    // cancel stops the set. Its listeners are removed before end() is called, so
                    // end() notifies none of them.
                    floatAnimatorSet.cancel();
                    floatAnimatorSet.removeAllListeners();
                    floatAnimatorSet.end();
                }
                // Clearing both static fields means a later hide of any floating step finds
                // nothing to cancel.
                ButtonAnimator.translationAnimator = null;
                ButtonAnimator.translationSet = null;
                break;
            }
            case 2: {
                // Steps 2 to 5 each write false under a key from Strings.resolve, unlike the true
                // that steps 1, 7, 8 and 9 write under their AppDataStore.Keys entries.
                AppDataStore.putBoolean(Strings.resolve("", ""), false);
                ((ActivityCameraKBinding) activity.getMBinding()).ivCountdownGuide.setVisibility(View.INVISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).tvCountdownGuide.setVisibility(View.INVISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).llCountdownGuide.setVisibility(View.INVISIBLE);
                ObjectAnimator floatAnimator = ButtonAnimator.translationAnimator;
                if (floatAnimator != null) {
                    AnimatorUtils.cancel(floatAnimator);
                }
                AnimatorSet floatAnimatorSet = ButtonAnimator.translationSet;
                if (floatAnimatorSet != null) {
                    floatAnimatorSet.cancel();
                    floatAnimatorSet.removeAllListeners();
                    floatAnimatorSet.end();
                }
                ButtonAnimator.translationAnimator = null;
                ButtonAnimator.translationSet = null;
                break;
            }
            case 3: {
                // Same pattern as step 2, plus tvSpeedProgressGuide, which showGuide(3) also makes
                // visible and other steps hide.
                AppDataStore.putBoolean(Strings.resolve("", ""), false);
                ((ActivityCameraKBinding) activity.getMBinding()).ivSpeedGuide.setVisibility(View.INVISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).tvSpeedGuide.setVisibility(View.INVISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).llSpeedGuide.setVisibility(View.INVISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).tvSpeedProgressGuide.setVisibility(View.INVISIBLE);
                ObjectAnimator floatAnimator = ButtonAnimator.translationAnimator;
                if (floatAnimator != null) {
                    AnimatorUtils.cancel(floatAnimator);
                }
                AnimatorSet floatAnimatorSet = ButtonAnimator.translationSet;
                if (floatAnimatorSet != null) {
                    floatAnimatorSet.cancel();
                    floatAnimatorSet.removeAllListeners();
                    floatAnimatorSet.end();
                }
                ButtonAnimator.translationAnimator = null;
                ButtonAnimator.translationSet = null;
                break;
            }
            case 4: {
                // Lighting step 4 follows the same write, hide and cancel sequence as step 2.
                AppDataStore.putBoolean(Strings.resolve("", ""), false);
                ((ActivityCameraKBinding) activity.getMBinding()).ivLightingGuide.setVisibility(View.INVISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).tvLightingGuide.setVisibility(View.INVISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).llLightingGuide.setVisibility(View.INVISIBLE);
                ObjectAnimator floatAnimator = ButtonAnimator.translationAnimator;
                if (floatAnimator != null) {
                    AnimatorUtils.cancel(floatAnimator);
                }
                AnimatorSet floatAnimatorSet = ButtonAnimator.translationSet;
                if (floatAnimatorSet != null) {
                    floatAnimatorSet.cancel();
                    floatAnimatorSet.removeAllListeners();
                    floatAnimatorSet.end();
                }
                ButtonAnimator.translationAnimator = null;
                ButtonAnimator.translationSet = null;
                break;
            }
            case 5: {
                // Music step 5 follows the same write, hide and cancel sequence as step 2.
                AppDataStore.putBoolean(Strings.resolve("", ""), false);
                ((ActivityCameraKBinding) activity.getMBinding()).ivMusicGuide.setVisibility(View.INVISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).tvMusicGuide.setVisibility(View.INVISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).llMusicGuide.setVisibility(View.INVISIBLE);
                ObjectAnimator floatAnimator = ButtonAnimator.translationAnimator;
                if (floatAnimator != null) {
                    AnimatorUtils.cancel(floatAnimator);
                }
                AnimatorSet floatAnimatorSet = ButtonAnimator.translationSet;
                if (floatAnimatorSet != null) {
                    floatAnimatorSet.cancel();
                    floatAnimatorSet.removeAllListeners();
                    floatAnimatorSet.end();
                }
                ButtonAnimator.translationAnimator = null;
                ButtonAnimator.translationSet = null;
                break;
            }
            case 7:
                // Closing the magic animation sets magicSuccess. removeAllAnimatorListeners drops
                // the listener that showGuide(7) added, so its onAnimationEnd cannot call
                // refreshGuide on a later play. These views use GONE, not INVISIBLE, so they give
                // up their layout space.
                AppDataStore.put(AppDataStore.Keys.magicSuccess(), Boolean.TRUE);
                ((ActivityCameraKBinding) activity.getMBinding()).magicLottieView.cancelAnimation();
                ((ActivityCameraKBinding) activity.getMBinding()).magicLottieView.removeAllAnimatorListeners();
                ((ActivityCameraKBinding) activity.getMBinding()).magicAnimationLayout.setVisibility(View.GONE);
                ((ActivityCameraKBinding) activity.getMBinding()).magicCardView.setVisibility(View.GONE);
                break;
            case 8:
                // refreshGuide reads this galleryGuide flag right after, and showGuide(-1) uses it
                // to decide whether to hide step 8 on close.
                AppDataStore.put(AppDataStore.Keys.galleryGuide(), Boolean.TRUE);
                ((ActivityCameraKBinding) activity.getMBinding()).ivGalleryGuide.setVisibility(View.INVISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).tvGalleryGuide.setVisibility(View.INVISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).tvGalleryTipGuide.setVisibility(View.INVISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).ivGalleryArrowDown.setVisibility(View.INVISIBLE);
                ((CameraKViewModel) activity.getMViewModel()).cancelTipAnimations();
                break;
            case 9: {
                // refreshGuide reads magicGuideV to decide whether flip step 9 is still due;
                // showGuide(-1) hides step 9 only when it is already true.
                AppDataStore.put(AppDataStore.Keys.magicGuideV(), Boolean.TRUE);
                ((ActivityCameraKBinding) activity.getMBinding()).ivFlipGuide.setVisibility(View.INVISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).tvFlipGuide.setVisibility(View.INVISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).llFlipGuide.setVisibility(View.INVISIBLE);
                ObjectAnimator floatAnimator = ButtonAnimator.translationAnimator;
                if (floatAnimator != null) {
                    AnimatorUtils.cancel(floatAnimator);
                }
                AnimatorSet floatAnimatorSet = ButtonAnimator.translationSet;
                if (floatAnimatorSet != null) {
                    floatAnimatorSet.cancel();
                    floatAnimatorSet.removeAllListeners();
                    floatAnimatorSet.end();
                }
                ButtonAnimator.translationAnimator = null;
                ButtonAnimator.translationSet = null;
                break;
            }
        }
    }

    /**
     * Shows the guide of the given step; -1 closes the guide overlay.
     */
    public final void showGuide(int num) {
        // step is set before any view work. A refreshGuide fired later from the step-7 listener
        // therefore hides and advances from this value.
        this.step = num;
        CameraActivity activity = this.activity;
        // This is reset on every call. Unfixed-time effects take llSpeedGuide out of the layout
        // with GONE; other effects keep its space with INVISIBLE until step 3 shows it.
        if (activity.isUnfixedTimeEffect())
            ((ActivityCameraKBinding) activity.getMBinding()).llSpeedGuide.setVisibility(View.GONE);
        else
            ((ActivityCameraKBinding) activity.getMBinding()).llSpeedGuide.setVisibility(View.INVISIBLE);
        ((ActivityCameraKBinding) activity.getMBinding()).guideBg.setVisibility(View.VISIBLE);
        ((ActivityCameraKBinding) activity.getMBinding()).clGuideLayout.setVisibility(View.VISIBLE);
        // The background and guide layout were just made visible; only -1 and 7 hide them again.
        switch (num) {
            case -1:
                ((CameraKViewModel) activity.getMViewModel()).cancelTipAnimations();
                ((ActivityCameraKBinding) activity.getMBinding()).guideBg.setVisibility(View.GONE);
                ((ActivityCameraKBinding) activity.getMBinding()).clGuideLayout.setVisibility(View.GONE);
                // Closing calls hideGuide for each step whose views may still be up. hideGuide(0),
                // (2), (4) and (5) run unconditionally, so they log or write their flags. Steps 9,
                // 1 and 8 are hidden only when their flag is already true, so closing never marks
                // them as seen.
                hideGuide(0);
                if (AppDataStore.getBoolean(AppDataStore.instance, AppDataStore.Keys.magicGuideV()))
                    hideGuide(9);
                if (AppDataStore.readBoolean(AppDataStore.Keys.audioGuide()))
                    hideGuide(1);
                hideGuide(2);
                // Step 3 is hidden only under the same preload and fixed-time condition that
                // refreshGuide uses to show it.
                if (!activity.isUnfixedTimeEffect() && PlaybackSettings.isPreloadEnabled())
                    hideGuide(3);
                hideGuide(4);
                hideGuide(5);
                // Gallery views are hidden only for effect types outside 0 to 4, the only types
                // that can reach step 8.
                if (AppDataStore.readBoolean(AppDataStore.Keys.galleryGuide())) {
                    int type = activity.effectType;
                    if (type != 0 && type != 1 && type != 2 && type != 3 && type != 4)
                        hideGuide(8);
                }
                if (PlaybackSettings.isFullscreen()) {
                    int type = activity.effectType;
                    // Unlike the checks in refreshGuide, 10011 is left out here. Example:
                    // effectType 10011 skips hideGuide(6), while 10005 runs it.
                    if (type >= 10000 && type != 10011)
                        hideGuide(6);
                }
                break;
            // Step 0 shows the scan-type views and starts the view model's tip animation on the
            // text and arrow. It hides no earlier step.
            case 0: {
                ((ActivityCameraKBinding) activity.getMBinding()).guideBg.setBackgroundResource(R.color.color_99000000);
                ((ActivityCameraKBinding) activity.getMBinding()).llChooseScanTypeGuide.setVisibility(View.VISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).tvScanTypeNameGuide.setVisibility(View.VISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).tvChooseTypeGuide.setVisibility(View.VISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).ivArrowDown.setVisibility(View.VISIBLE);
                CameraKViewModel mViewModel = (CameraKViewModel) activity.getMViewModel();
                AppCompatTextView tvChooseTypeGuide = ((ActivityCameraKBinding) activity.getMBinding()).tvChooseTypeGuide;
                // checkNotNullExpressionValue throws if the binding field is null, so the layout
                // must contain each view a step uses.
                Intrinsics.checkNotNullExpressionValue(tvChooseTypeGuide, Strings.resolve("", ""));
                AppCompatImageView ivArrowDown = ((ActivityCameraKBinding) activity.getMBinding()).ivArrowDown;
                Intrinsics.checkNotNullExpressionValue(ivArrowDown, Strings.resolve("", ""));
                mViewModel.startTipAnimation(tvChooseTypeGuide, ivArrowDown);
                break;
            }
            case 1: {
                ((CameraKViewModel) activity.getMViewModel()).cancelTipAnimations();
                // Step 1 follows flip step 9 in refreshGuide, so step 9's views are hidden here.
                // That call also sets magicGuideV.
                hideGuide(9);
                ((ActivityCameraKBinding) activity.getMBinding()).guideBg.setBackgroundResource(R.color.color_99000000);
                ((ActivityCameraKBinding) activity.getMBinding()).tvSpeedProgressGuide.setVisibility(View.INVISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).llChooseScanTypeGuide.setVisibility(View.INVISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).tvScanTypeNameGuide.setVisibility(View.INVISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).clToolsGuide.setVisibility(View.VISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).ivMicrophoneGuide.setVisibility(View.VISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).tvMicrophoneGuide.setVisibility(View.VISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).llMicrophoneGuide.setVisibility(View.VISIBLE);
                LinearLayout llMicrophoneGuide = ((ActivityCameraKBinding) activity.getMBinding()).llMicrophoneGuide;
                Intrinsics.checkNotNullExpressionValue(llMicrophoneGuide, Strings.resolve("", ""));
                // startFloatAnimation receives the step's container. Hiding any floating step
                // later stops it through the shared ButtonAnimator fields.
                ButtonAnimator.startFloatAnimation(llMicrophoneGuide);
                break;
            }
            case 2: {
                ((CameraKViewModel) activity.getMViewModel()).cancelTipAnimations();
                // The step before countdown is microphone step 1 under saveMode 1 and flip step 9
                // otherwise, so the matching one is hidden.
                if (activity.saveMode == 1) {
                    hideGuide(1);
                } else {
                    hideGuide(9);
                }
                ((ActivityCameraKBinding) activity.getMBinding()).guideBg.setBackgroundResource(R.color.color_99000000);
                ((ActivityCameraKBinding) activity.getMBinding()).clToolsGuide.setVisibility(View.VISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).ivCountdownGuide.setVisibility(View.VISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).tvCountdownGuide.setVisibility(View.VISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).llCountdownGuide.setVisibility(View.VISIBLE);
                LinearLayout llCountdownGuide = ((ActivityCameraKBinding) activity.getMBinding()).llCountdownGuide;
                Intrinsics.checkNotNullExpressionValue(llCountdownGuide, Strings.resolve("", ""));
                ButtonAnimator.startFloatAnimation(llCountdownGuide);
                break;
            }
            case 3: {
                ((CameraKViewModel) activity.getMViewModel()).cancelTipAnimations();
                hideGuide(2);
                // Only effectType 4 gets different text for tvSpeedProgressGuide; other types keep
                // whatever text it already has.
                if (activity.effectType == 4) {
                    ((ActivityCameraKBinding) activity.getMBinding()).tvSpeedProgressGuide.setText(Strings.resolve("", ""));
                }
                ((ActivityCameraKBinding) activity.getMBinding()).guideBg.setBackgroundResource(R.color.color_99000000);
                ((ActivityCameraKBinding) activity.getMBinding()).clToolsGuide.setVisibility(View.VISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).ivSpeedGuide.setVisibility(View.VISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).tvSpeedGuide.setVisibility(View.VISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).llSpeedGuide.setVisibility(View.VISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).tvSpeedProgressGuide.setVisibility(View.VISIBLE);
                LinearLayout llSpeedGuide = ((ActivityCameraKBinding) activity.getMBinding()).llSpeedGuide;
                Intrinsics.checkNotNullExpressionValue(llSpeedGuide, Strings.resolve("", ""));
                ButtonAnimator.startFloatAnimation(llSpeedGuide);
                break;
            }
            case 4: {
                ((CameraKViewModel) activity.getMViewModel()).cancelTipAnimations();
                // Hides speed step 3 when its show condition holds (preload on, fixed-time
                // effect), otherwise countdown step 2.
                if (PlaybackSettings.isPreloadEnabled() && !activity.isUnfixedTimeEffect()) {
                    hideGuide(3);
                } else {
                    hideGuide(2);
                }
                ((ActivityCameraKBinding) activity.getMBinding()).guideBg.setBackgroundResource(R.color.color_99000000);
                ((ActivityCameraKBinding) activity.getMBinding()).tvSpeedProgressGuide.setVisibility(View.INVISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).clToolsGuide.setVisibility(View.VISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).ivLightingGuide.setVisibility(View.VISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).tvLightingGuide.setVisibility(View.VISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).llLightingGuide.setVisibility(View.VISIBLE);
                LinearLayout llLightingGuide = ((ActivityCameraKBinding) activity.getMBinding()).llLightingGuide;
                Intrinsics.checkNotNullExpressionValue(llLightingGuide, Strings.resolve("", ""));
                ButtonAnimator.startFloatAnimation(llLightingGuide);
                break;
            }
            case 5: {
                ((CameraKViewModel) activity.getMViewModel()).cancelTipAnimations();
                // Music step 5 always hides lighting step 4 first, whichever step actually
                // preceded it.
                hideGuide(4);
                ((ActivityCameraKBinding) activity.getMBinding()).guideBg.setBackgroundResource(R.color.color_99000000);
                ((ActivityCameraKBinding) activity.getMBinding()).tvSpeedProgressGuide.setVisibility(View.INVISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).clToolsGuide.setVisibility(View.VISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).ivMusicGuide.setVisibility(View.VISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).tvMusicGuide.setVisibility(View.VISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).llMusicGuide.setVisibility(View.VISIBLE);
                LinearLayout llMusicGuide = ((ActivityCameraKBinding) activity.getMBinding()).llMusicGuide;
                Intrinsics.checkNotNullExpressionValue(llMusicGuide, Strings.resolve("", ""));
                ButtonAnimator.startFloatAnimation(llMusicGuide);
                break;
            }
            case 6: {
                // hideGuide(0) hides the shared scan-type views and cancels tip animations. Step 6
                // then shows the same views again with the ai_style_first_tip text, which is why
                // hideGuide handles steps 0 and 6 in one case.
                hideGuide(0);
                ((ActivityCameraKBinding) activity.getMBinding()).guideBg.setBackgroundResource(R.color.color_99000000);
                ((ActivityCameraKBinding) activity.getMBinding()).tvChooseTypeGuide.setText(activity.getString(R.string.ai_style_first_tip));
                ((ActivityCameraKBinding) activity.getMBinding()).llChooseScanTypeGuide.setVisibility(View.VISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).tvScanTypeNameGuide.setVisibility(View.VISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).tvChooseTypeGuide.setVisibility(View.VISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).ivArrowDown.setVisibility(View.VISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).llChooseScanTypeGuide.setVisibility(View.VISIBLE);
                CameraKViewModel mViewModel2 = (CameraKViewModel) activity.getMViewModel();
                AppCompatTextView tvChooseTypeGuide = ((ActivityCameraKBinding) activity.getMBinding()).tvChooseTypeGuide;
                Intrinsics.checkNotNullExpressionValue(tvChooseTypeGuide, Strings.resolve("", ""));
                AppCompatImageView ivArrowDown = ((ActivityCameraKBinding) activity.getMBinding()).ivArrowDown;
                Intrinsics.checkNotNullExpressionValue(ivArrowDown, Strings.resolve("", ""));
                mViewModel2.startTipAnimation(tvChooseTypeGuide, ivArrowDown);
                break;
            }
            // Step 7 hides the whole overlay and plays magicLottieView instead. step stays 7 while
            // the animation runs.
            case 7:
                ((CameraKViewModel) activity.getMViewModel()).cancelTipAnimations();
                ((ActivityCameraKBinding) activity.getMBinding()).guideBg.setVisibility(View.GONE);
                ((ActivityCameraKBinding) activity.getMBinding()).clGuideLayout.setVisibility(View.GONE);
                ((ActivityCameraKBinding) activity.getMBinding()).magicAnimationLayout.setVisibility(View.VISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).magicLottieView.playAnimation();
                ((ActivityCameraKBinding) activity.getMBinding()).magicLottieView.addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public final void onAnimationRepeat(Animator animator) {
                        // Only the null check runs here; this callback and the start and cancel
                        // callbacks do nothing else.
                        Intrinsics.checkNotNullParameter(animator, Strings.resolve("", ""));
                    }

                    @Override
                    public final void onAnimationEnd(Animator animator) {
                        Intrinsics.checkNotNullParameter(animator, Strings.resolve("", ""));
                        // When the animation ends, refreshGuide runs with step still 7 unless
                        // showGuide was called meanwhile. hideGuide(7) then cleans up, and case 7
                        // chooses the next step.
                        CameraGuideController.this.refreshGuide();
                    }

                    @Override
                    public final void onAnimationCancel(Animator animator) {
                        Intrinsics.checkNotNullParameter(animator, Strings.resolve("", ""));
                    }

                    @Override
                    public final void onAnimationStart(Animator animator) {
                        Intrinsics.checkNotNullParameter(animator, Strings.resolve("", ""));
                    }
                });
                break;
            case 8: {
                ((CameraKViewModel) activity.getMViewModel()).cancelTipAnimations();
                // Gallery step 8 follows step 0 in refreshGuide, so the scan-type views are hidden
                // first; that call also cancels tip animations.
                hideGuide(0);
                ((ActivityCameraKBinding) activity.getMBinding()).guideBg.setBackgroundResource(R.color.color_99000000);
                ((ActivityCameraKBinding) activity.getMBinding()).clToolsGuide.setVisibility(View.VISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).ivGalleryGuide.setVisibility(View.VISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).tvGalleryGuide.setVisibility(View.VISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).tvGalleryTipGuide.setVisibility(View.VISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).ivGalleryArrowDown.setVisibility(View.VISIBLE);
                CameraKViewModel mViewModel3 = (CameraKViewModel) activity.getMViewModel();
                AppCompatTextView tvGalleryTipGuide = ((ActivityCameraKBinding) activity.getMBinding()).tvGalleryTipGuide;
                Intrinsics.checkNotNullExpressionValue(tvGalleryTipGuide, Strings.resolve("", ""));
                AppCompatImageView ivGalleryArrowDown = ((ActivityCameraKBinding) activity.getMBinding()).ivGalleryArrowDown;
                Intrinsics.checkNotNullExpressionValue(ivGalleryArrowDown, Strings.resolve("", ""));
                mViewModel3.startTipAnimation(tvGalleryTipGuide, ivGalleryArrowDown);
                break;
            }
            case 9: {
                ((CameraKViewModel) activity.getMViewModel()).cancelTipAnimations();
                // Step 9 follows step 0 directly for effect types 0 to 4 and follows gallery step
                // 8 for other types, so the matching one is hidden.
                if (activity.effectType == 0 || activity.effectType == 1 || activity.effectType == 2 || activity.effectType == 3 || activity.effectType == 4) {
                    hideGuide(0);
                } else {
                    hideGuide(8);
                }
                ((ActivityCameraKBinding) activity.getMBinding()).guideBg.setBackgroundResource(R.color.color_99000000);
                ((ActivityCameraKBinding) activity.getMBinding()).tvSpeedProgressGuide.setVisibility(View.INVISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).clToolsGuide.setVisibility(View.VISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).ivFlipGuide.setVisibility(View.VISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).tvFlipGuide.setVisibility(View.VISIBLE);
                ((ActivityCameraKBinding) activity.getMBinding()).llFlipGuide.setVisibility(View.VISIBLE);
                LinearLayout llFlipGuide = ((ActivityCameraKBinding) activity.getMBinding()).llFlipGuide;
                Intrinsics.checkNotNullExpressionValue(llFlipGuide, Strings.resolve("", ""));
                ButtonAnimator.startFloatAnimation(llFlipGuide);
                break;
            }
            // Any other value only sets step. The overlay background and layout stay visible with
            // no step's views shown.
            default:
                break;
        }
    }

    /** The camera's name for refreshGuide: a tap on the guide hides its step and shows the next that applies. */
    public final void hideGuide() {
        refreshGuide();
    }

    public final int getGuideType() {
        // Returns step as it stands: -1 when no step is on screen, otherwise the last value set by
        // showGuide or setGuideType.
        return step;
    }

    /**
     * Writes step directly without touching any view. The next refreshGuide then hides and
     * advances from this value instead of from the step actually shown.
     */
    public final void setGuideType(int type) {
        step = type;
    }
}
