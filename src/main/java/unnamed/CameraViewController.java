/*
 * Drives the camera preview of a CameraActivity, whose fields and bindings hold all the state;
 * this class keeps only the activity reference. A permission check decides whether to build the
 * camera view, wait for layout, ask for permissions, or only re-init the camera on an existing
 * view. Setup fits a 9:16 GL view into the container and sizes the preview to a multiple of 4. It
 * then starts an intro countdown chosen from stored flags and attaches a scan-finished listener.
 * The lifecycle methods call the check, the view's requestCameraInit or the controller's
 * releaseCamera, and restoreCameraRelease is a suspend function that polls the controller's
 * releasing flag.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.video.timewarp.MyApp;
import com.video.timewarp.activity.CameraActivity;
import com.video.timewarp.databinding.ActivityCameraKBinding;

import kotlin.ResultKt;
import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.Unit;

public final class CameraViewController {

    public static final String TAG = Strings.get("", "");

    public final CameraActivity activity;

    public CameraViewController(CameraActivity cameraActivity) {
        Strings.get("", "");
        this.activity = cameraActivity;
    }

    /** Waits in 10 ms steps, up to 100 times, while the camera is still being released. */
    public static final Object restoreCameraRelease(CameraViewController controller, kotlin.coroutines.Continuation continuation) {
        RestoreCameraCoroutine restoreCameraCoroutine;
        // A continuation of this method's own state type with the sign bit of label set is a
        // resume: the bit is cleared and the object is reused. Any other continuation gets a fresh
        // state object that wraps the caller's.
        if (continuation instanceof RestoreCameraCoroutine) {
            RestoreCameraCoroutine existing = (RestoreCameraCoroutine) continuation;
            int currentLabel = existing.label;
            if ((currentLabel & Integer.MIN_VALUE) != 0) {
                existing.label = currentLabel - Integer.MIN_VALUE;
                restoreCameraCoroutine = existing;
            } else {
                restoreCameraCoroutine = new RestoreCameraCoroutine(controller, continuation);
            }
        } else {
            restoreCameraCoroutine = new RestoreCameraCoroutine(controller, continuation);
        }
        Object result = restoreCameraCoroutine.result;
        Object coroutineState = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = restoreCameraCoroutine.label;
        int maxAttempts = 100;
        int attempt = 0;
        // Label 1 means the method is resuming after a delay. The saved counters are restored and
        // attempt advances past the wait that has just ended; any other nonzero label is an error.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(Strings.get("", ""));
            }
            maxAttempts = restoreCameraCoroutine.maxAttempts;
            attempt = restoreCameraCoroutine.attempt + 1;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
        }
        // The loop ends either when the camera is no longer releasing or after 100 waits of 10 ms
        // each, about one second in total.
        while (((CameraXController) controller.activity.getCameraController()).releasing.get() && attempt < maxAttempts) {
            restoreCameraCoroutine.attempt = attempt;
            restoreCameraCoroutine.maxAttempts = maxAttempts;
            restoreCameraCoroutine.label = 1;
            // Before delaying, the counters and label 1 are saved, so a suspended call can
            // continue the loop when it resumes.
            if (kotlinx.coroutines.DelayKt.delay(10L, restoreCameraCoroutine) == coroutineState) {
                return coroutineState;
            }
            attempt++;
        }
        // Reaching maxAttempts means the camera was still releasing at the limit; this is logged
        // at level 5, and the method still returns normally.
        if (attempt >= maxAttempts) {
            Logger.log(5, TAG, Strings.get("", ""));
        } else {
            // The logged wait is attempt × 10, so 3 waits log 30.
            Logger.log(3, TAG, "Camera release completed after " + attempt * 10 + "");
        }
        return Unit.INSTANCE;
    }

    public final void setupCameraViewWhenReady() {
        BaseBindingActivity activity = this.activity;
        int width = ((ActivityCameraKBinding) activity.getMBinding()).flCameraContainer.getWidth();
        int height = ((ActivityCameraKBinding) activity.getMBinding()).flCameraContainer.getHeight();

        // Before the first layout pass the container measures 0×0. In that case a runnable is
        // posted to the container, so the work waits for its message queue instead of sizing a
        // view to zero.
        if (width > 0 && height > 0) {
            Logger.log(3, TAG, Strings.get("", ""));
            setupCameraView(width, height);
        } else {
            Logger.log(3, TAG, Strings.get("", ""));
            ((ActivityCameraKBinding) activity.getMBinding()).flCameraContainer.post(new DispatchRunnable5(this, 0));
        }
    }

    /**
     * Does nothing while a PreviewFragment or an AiEffectLoadingFragment is attached.
     */
    public final void checkCameraPermissionsAndSetup() {
        CameraActivity activity = this.activity;
        activity.getClass();
        boolean hasCartoonFragment = MiscUtils.hasSupportFragment(activity, PreviewFragment.class);
        boolean hasStageFragment = MiscUtils.hasSupportFragment(activity, AiEffectLoadingFragment.class);

        if (hasCartoonFragment || hasStageFragment) {
            return;
        }

        Logger.debug(TAG, Strings.get("", ""));

        // Effect type 18 marks the activity active and visible before the permission check.
        if (activity.effectType == 18) {
            activity.isActiveAndVisible = true;
        }

        // With permissions and an existing view, the camera is re-initialised only if the
        // controller is not bound. Without a view, the view is built once the container has a
        // size.
        if (CameraKViewModel.hasCameraPermissions(activity, activity.needsRecordAudio)) {
            EffectGLSurfaceView cameraView = activity.cameraView;
            if (cameraView != null) {
                if (!((CameraXController) activity.getCameraController()).bound.get()) {
                    Logger.log(5, TAG, Strings.get("", ""));
                    cameraView.requestCameraInit();
                } else {
                    Logger.debug(TAG, Strings.get("", ""));
                }
            } else {
                setupCameraViewWhenReady();
            }
        } else {
            // isDestroying is set before permissions are requested, so repeated calls while the
            // request is pending do not ask again.
            if (!activity.isDestroying) {
                activity.isDestroying = true;
                ((CameraKViewModel) activity.getMViewModel()).requestCameraPermissions(activity, activity.needsRecordAudio);
            }
        }
    }

    public final void setupCameraView(int width, int height) {
        CameraActivity activity = this.activity;
        // Returns without changes if permissions are missing or the activity is destroyed.
        if (!CameraKViewModel.hasCameraPermissions(activity, activity.needsRecordAudio) || activity.isDestroyed()) {
            return;
        }
        Logger.debug(TAG, "setupCameraView: width=" + width + ", height=" + height);
        // The container's views are removed before the new GL view is created, so only one camera
        // view stays attached.
        activity.recordController.reset();
        MediaStoreHelper.prepare(MyApp.AppScopes.getAppContext());
        ActivityCameraKBinding activityCameraKBinding = (ActivityCameraKBinding) activity.getMBinding();
        activityCameraKBinding.flCameraContainer.removeAllViews();
        activity.cameraView = new EffectGLSurfaceView(activity, activity.restoreState);
        Logger.log(3, Strings.get("", ""), FormatUtils.join(width, height, "containerWidth:", " containerHeight:"));
        // For example, a 1200×1600 container has a ratio of 0.75, above 9/16, so the width becomes
        // 1600 / 16 × 9 = 900. A 1080×1920 container is exactly 0.5625, so the height is
        // recomputed as 1080 / 9 × 16 = 1920.
        float containerWidth = width;
        float containerHeight = height;
        // Fit a 9:16 area into the container
        if (containerWidth * 1.0f / containerHeight > 0.5625f) {
            width = (int) ((containerHeight / 16.0f) * 9);
        } else {
            height = (int) ((containerWidth / 9.0f) * 16);
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        // Gravity 17 is Gravity.CENTER, so the 9:16 view is centred in the container.
        layoutParams.gravity = 17;
        activityCameraKBinding.flCameraContainer.addView(activity.cameraView, layoutParams);
        EffectGLSurfaceView effectGLSurfaceView = activity.cameraView;
        if (effectGLSurfaceView != null) {
            CameraControl cameraController = effectGLSurfaceView.cameraController;
            // A width and height already divisible by 4 are used unchanged.
            if (width % 4 == 0 && height % 4 == 0) {
                effectGLSurfaceView.mViewWidth = width;
                effectGLSurfaceView.mViewHeight = height;
            } else {
                // Round to the nearest size whose 9:16 units are a multiple of 4
                int unit = width / 9;
                // For example, width 1000 gives unit 111, lower 27 and upper 28. Since 108 is 3
                // away from 111 and 112 is only 1 away, the view becomes 28 × 36 by 28 × 64 =
                // 1008×1792. When unit is a multiple of 4, both choices give the same size.
                int lower = unit / 4;
                int upper = (unit + 3) / 4;
                if (Math.abs((lower * 4) - unit) > Math.abs((upper * 4) - unit)) {
                    effectGLSurfaceView.mViewWidth = upper * 36;
                    effectGLSurfaceView.mViewHeight = upper * 64;
                } else {
                    effectGLSurfaceView.mViewWidth = lower * 36;
                    effectGLSurfaceView.mViewHeight = lower * 64;
                }
            }
            // The camera preview is given the rounded view size, not the container's layout size.
            cameraController.setPreviewWidth(effectGLSurfaceView.mViewWidth);
            cameraController.setPreviewHeight(effectGLSurfaceView.mViewHeight);
            effectGLSurfaceView.setEGLContextClientVersion(2);
            effectGLSurfaceView.setRenderer(effectGLSurfaceView);
            // Render mode 0 is RENDERMODE_WHEN_DIRTY, so a frame is drawn only when a render is
            // requested.
            effectGLSurfaceView.setRenderMode(0);
            effectGLSurfaceView.setPreserveEGLContextOnPause(true);
            // The line width is dpToPx(3) divided by the display width in pixels, for example 9 /
            // 1080 ≈ 0.0083.
            effectGLSurfaceView.mLineWidth = (AppSystemUtils.dpToPx(effectGLSurfaceView.getContext(), 3.0f) * 1.0f) / effectGLSurfaceView.getContext().getResources().getDisplayMetrics().widthPixels;
            MusicItem musicItem = activity.currentSong;
            if (musicItem != null) {
                effectGLSurfaceView.setSong(musicItem);
            }
            // Effect type 10011, when the record tip has not been shown and this is not a gift
            // video, shows the tip dialog, or starts countdown 7 if audio is needed. Otherwise:
            // readBoolean false starts 0. If the advanced tip flag is unset and the effect type is
            // not 0–4, 8 starts. If the general tip is unset, 9 starts. If the video mode tip is
            // unset and saveMode is 1, 1 starts. After that, the first enabled setting wins: skip
            // intro 2, preload for fixed-time effects 3, hardware decode 4, analytics 5,
            // fullscreen for types of 10000 or more other than 10011 6. If none applies, no
            // countdown starts.
            if (activity.effectType != 10011 || AppDataStore.getBooleanFrom(AppDataStore.instance, AppDataStore.Keys.recordTipShownKey()) || activity.isGiftVideo) {
                AppDataStore store = AppDataStore.instance;
                if (!TimeTokens.readBoolean("", "", store, false)) {
                    activity.startCountdown(0);
                } else if (AppDataStore.getBooleanFrom(store, AppDataStore.Keys.advancedEffectTipKey()) || (activity.effectType == 0 || activity.effectType == 1 || activity.effectType == 2 || activity.effectType == 3 || activity.effectType == 4)) {
                    if (AppDataStore.getBoolean(AppDataStore.Keys.generalTipKey())) {
                        if (AppDataStore.getBoolean(AppDataStore.Keys.videoModeTipKey()) || activity.saveMode != 1) {
                            if (PlaybackSettings.isSkipIntro()) {
                                activity.startCountdown(2);
                            } else if (PlaybackSettings.isPreloadEnabled() && !activity.isUnfixedTimeEffect()) {
                                activity.startCountdown(3);
                            } else if (PlaybackSettings.isHardwareDecode()) {
                                activity.startCountdown(4);
                            } else if (PlaybackSettings.isAnalyticsEnabled()) {
                                activity.startCountdown(5);
                            } else {
                                if (PlaybackSettings.isFullscreen() && activity.effectType >= 10000 && activity.effectType != 10011) {
                                    activity.startCountdown(6);
                                }
                            }
                        } else {
                            activity.startCountdown(1);
                        }
                    } else {
                        activity.startCountdown(9);
                    }
                } else {
                    activity.startCountdown(8);
                }
            } else if (!activity.needsRecordAudio) {
                activity.showRecordTipDialog();
            } else {
                activity.startCountdown(7);
            }
            effectGLSurfaceView.setEffectType(activity.effectType);
            // A saved mode of 1 switches the view to video mode unless the view already reports 1.
            if (activity.saveMode == 1 && effectGLSurfaceView.getMSavePicOrVideo() != 1) {
                activity.switchToVideoMode(false);
            }
            long lastSongId = activity.lastSongId;
            // A lastSongId of 0 means there is no song title to show.
            if (lastSongId != 0) {
                activity.showMusicTitle2(lastSongId, true);
            }
            if (activity.cameraView != null) {
                // When a scan ends, photos are allowed again and a lit torch is turned off. Type 2
                // then hides the stop-scan controls and resets their progress and the time text.
                // Type 1 stops the music player, and other types do nothing more.
                effectGLSurfaceView.setOnScanOverListener(new OnScanOverListener() {
                    @Override
                    public final void onScanOver(int type) {
                        CameraViewController cameraViewController = CameraViewController.this;
                        cameraViewController.activity.canTakePhoto.set(true);
                        if (((CameraXController) cameraViewController.activity.getCameraController()).torchOn) {
                            ((CameraXController) cameraViewController.activity.getCameraController()).disableTorch();
                            ((ActivityCameraKBinding) cameraViewController.activity.getMBinding()).ivLighting.setImageResource(R.drawable.icon_record_lighting_close);
                        }
                        if (type != 1) {
                            if (type != 2) {
                                return;
                            }
                            ((ActivityCameraKBinding) cameraViewController.activity.getMBinding()).clStopScanVideo.setVisibility(8);
                            ((ActivityCameraKBinding) cameraViewController.activity.getMBinding()).ivStopScanVideo.setProgress(0.0f);
                            TextView videoTime = ((ActivityCameraKBinding) cameraViewController.activity.getMBinding()).videoTime;
                            String format = Strings.get("", "");
                            videoTime.setText(TextFormatter.format(new Object[]{}, 1, format, "", ""));
                            return;
                        }
                        cameraViewController.activity.stopMusicPlayer();
                    }
                });
            }
        }
    }

    // CameraActivity's names for the camera's life with the page.

    /** The window has focus and no camera view yet: the view is made once permitted. */
    public final void initCamera() {
        checkCameraPermissionsAndSetup();
    }

    /** The page resumed with no camera bound. */
    public final void startCamera() {
        checkCameraPermissionsAndSetup();
    }

    /**
     * Takes the same permission and setup path as initCamera and startCamera.
     */
    public final void start() {
        checkCameraPermissionsAndSetup();
    }

    /** The page paused: the camera is given back (the GL view pauses itself). */
    public final void pauseCamera() {
        activity.getCameraController().releaseCamera();
    }

    /** The page resumed with the camera still bound: the view binds it to its surface again. */
    public final void resumeCamera() {
        EffectGLSurfaceView view = activity.cameraView;
        if (view == null) {
            checkCameraPermissionsAndSetup();
        } else {
            view.requestCameraInit();
        }
    }

    /** Opens the camera anew: it is released, then the view opens it once released. */
    public final void reopenCamera() {
        EffectGLSurfaceView view = activity.cameraView;
        // When there is no camera view, null is passed in place of the reopen callback.
        activity.getCameraController().releaseCamera(view == null ? null : (Runnable) view::requestCameraInit);
    }
}
