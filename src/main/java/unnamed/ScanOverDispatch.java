/*
 * Main-thread body run by ScanOverCoroutine. It never suspends, so a single invokeSuspend call
 * does all the work and returns Unit. When the activity's effect view is null nothing happens, not
 * even finishScan. Otherwise the optional restart and rewind steps run first, then the view's scan
 * type is reset to 0 and the controller's finishScan is called.
 */
package unnamed;

import android.media.MediaPlayer;

import com.video.timewarp.activity.CameraActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Finishes a scan: optionally restarts the scan and rewinds the background music.
 */
@DebugMetadata(c = "com.video.timewarp.activity.delegate.RecordingController$scanOver$1$1", f = "RecordingController.kt", l = {}, m = "invokeSuspend")
public final class ScanOverDispatch extends ArityLambda implements Function2<Object, Object, Object> {
    
    public ScanOverDispatch(RecordingController controller, boolean restart, boolean rewind, Continuation2<? super ScanOverDispatch> continuation) {
        super(2, (Continuation2) continuation);
        this.controller = controller;
        this.restart = restart;
        this.rewind = rewind;
    }

    public final RecordingController controller;
    public final boolean restart;
    public final boolean rewind;


    @Override
    public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
        Continuation2<?> continuation = completion;
        boolean rewindFlag = rewind;
        return (Continuation2<Unit>) (Continuation2) new ScanOverDispatch(controller, restart, rewindFlag, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScanOverDispatch) (Object) create((ItemProvider) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result is rethrown before any view or player is touched.
        ResultKt.throwOnFailure(result);
        RecordingController recordingController = controller;
        CameraActivity activity = recordingController.activity;
        EffectGLSurfaceView effectView = activity.effectView;
        // With no effect view, restart, rewind, the scan-type reset and finishScan are all
        // skipped.
        if (effectView != null) {
            if (restart) {
                activity.restartScan();
            }

            if (rewind) {
                CameraActivity musicActivity = recordingController.activity;
                CameraActivity playbackActivity = recordingController.activity;
                MusicItem music = musicActivity.selectedMusic;
                // With a selected track, playback is moved to that track's startPosition.
                // Otherwise it goes back to 0. Both values are in milliseconds, as
                // MediaPlayer.seekTo expects.
                if (music != null) {
                    int startPosition = music.startPosition;
                    // A null shared player only skips the seek; the selection is still reapplied
                    // below.
                    MediaPlayer player = MediaPlayerUtils.player;
                    if (player != null) {
                        player.seekTo(startPosition);
                    }
                } else {
                    MediaPlayer player = MediaPlayerUtils.player;
                    if (player != null) {
                        player.seekTo(0);
                    }
                }

                // The second argument is true only when captureMode equals 1.
                playbackActivity.applySelection(playbackActivity.currentSelection, playbackActivity.captureMode == 1);
                // scanPending is cleared only on the rewind path.
                playbackActivity.scanPending = false;
            }

            effectView.setEffectScanType(0);
            recordingController.finishScan();
        }

        return Unit.INSTANCE;
    }
}
