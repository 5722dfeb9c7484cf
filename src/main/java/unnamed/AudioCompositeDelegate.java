/*
 * Handles the end of a camera recording. On start it takes the chosen song's file as the audio
 * source. When the muxer stops, it either mixes that audio into the recorded video through
 * MusicClipKt or, with no audio, goes straight to the preview. It then opens the preview page or
 * the AI loading page with a Bundle describing the current effect. The delegate shares audioPath
 * between start/audioToAAc and onRecordEnd, reads and clears state on the recordingState view, and
 * routes composite results back through coroutines on its own scope to the main dispatcher. start
 * must run before onRecordEnd, since otherwise audioPath is still "" and the video is shown
 * without a mix.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.video.timewarp.activity.CameraActivity;
import com.video.timewarp.databinding.ActivityCameraKBinding;

import java.io.File;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CoroutineName;

/**
 * 音频合成委托类：合成音频与录制的视频，并打开预览页面。
 */
public final class AudioCompositeDelegate {
    private static final String TAG = "AudioCompositeDelegate";

    // 注入依赖
    public final EffectGLSurfaceView recordingState;
    public final CameraActivity activity;

    // 音频路径和状态
    public volatile String audioPath = "";
    public volatile boolean isCompositing = false;

    // 协程 scope
    public final CoroutineScope scope;

    public AudioCompositeDelegate(EffectGLSurfaceView recordingState, CameraActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.recordingState = recordingState;
        this.activity = activity;
        // The scope runs on the IO dispatcher under a SupervisorJob, so one failing child
        // coroutine does not cancel the others launched here; the composite callbacks switch to
        // Dispatchers.getMain() explicitly for UI work.
        this.scope = CoroutineScopeKt.CoroutineScope(
                Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))
                        .plus(new CoroutineName("AudioCompositeDelegate"))
        );
    }

    // ========== 公开 API ==========

    public void compositeAudioAndVideo(String outputPath) {
        Intrinsics.checkNotNullParameter(outputPath, "outputPath");
        // 先删除已存在的临时合成文件
        String tempVideoPath = FileUtils.createCompositeTempVideoFile();
        File tempVideo = new File(tempVideoPath);
        if (tempVideo.exists()) {
            tempVideo.delete();
        }

        // 合成工具类调用
        String compositeVideoPath = FileUtils.createCompositeTempVideoFile();
        Intrinsics.checkNotNullExpressionValue(compositeVideoPath, "createCompositeTempVideoFile(...)");
        // Neither callback touches views directly: each launches a coroutine on the main
        // dispatcher that opens the preview. The callback itself, not the coroutine, clears the
        // recorder on recordingState.
        MusicClipKt.compositeAudioAndVideo(activity, this.audioPath, outputPath,
                compositeVideoPath, new CompositeListener() {
                    @Override
                    public void onCompositeStart() {
                    }

                    // On failure the preview opens on outputPath, the unmixed recording, with no
                    // song attached.
                    @Override
                    public void onCompositeFail(String message) {
                        Intrinsics.checkNotNullParameter(message, "message");
                        // 合成失败时在主线程直接预览原视频
                        CoroutineLauncher.launch(scope, Dispatchers.getMain(),
                                new CompositeFailPreviewCoroutine(AudioCompositeDelegate.this, null, outputPath), 2);
                        recordingState.setMVideoRecorder(null);
                    }

                    // On success the preview opens on the path reported by the composite; the song
                    // is read from recordingState only when that coroutine runs.
                    @Override
                    public void onCompositeSuccess(String path) {
                        Intrinsics.checkNotNullParameter(path, "path");
                        // 即使 song 已被清空也要预览合成的视频，并清除 recorder
                        CoroutineLauncher.launch(scope, Dispatchers.getMain(),
                                new CompositeSuccessPreviewCoroutine(AudioCompositeDelegate.this, null, path), 2);
                        recordingState.setMVideoRecorder(null);
                    }
                });
    }

    // 构建当前特效的参数
    public Bundle buildEffectBundle() {
        // The reward-ad flag is true only when a current effect exists, the activity allows reward
        // ads, that effect requires one and AppConfig enables them. For "effect", types of 10000
        // or more (except 10011) take effectName and styleId from the current scan type and return
        // early. Type 10011 takes only effectName, and 0 to 18 map to fixed names, for example 3
        // gives "WaterFall#2". Any other value, such as 19 or -1, leaves "effect" unset.
        Bundle bundle = new Bundle();
        int effectType = recordingState.getMEffectType();
        bundle.putInt("effectType", effectType);
        // This lookup is keyed by the activity's effectType field, not by the view's effect type
        // read just above.
        ScanType currentEffect = activity.cameraScanListener.get(activity.effectType);
        bundle.putBoolean("EXTRA_KEY_IS_REWARD_AD_INTO",
                currentEffect != null && activity.rewardAdAllowed && currentEffect.rewardRequired && AppConfig.isRewardAdEnabled());
        bundle.putBoolean("EXTRA_KEY_IS_CUTOVER_REWARD_AD", activity.isSpecialEffectActive());

        if (effectType >= 10000 && effectType != 10011) {
            ScanType effectInfo = activity.getCurrentScanType();
            bundle.putString("effect", effectInfo != null ? effectInfo.effectName : null);
            bundle.putString("styleId", effectInfo != null ? effectInfo.styleId : null);
            return bundle;
        }
        if (effectType != 10011) {
            switch (effectType) {
                case 0: bundle.putString("effect", "VerticalScan"); break;
                case 1: bundle.putString("effect", "HorizontalScan"); break;
                case 2: bundle.putString("effect", "WaterFall"); break;
                case 3: bundle.putString("effect", "WaterFall#2"); break;
                case 4: bundle.putString("effect", "SweepinHalf"); break;
                case 5: bundle.putString("effect", "Crazy Whirlpool"); break;
                case 6: bundle.putString("effect", "Ghost"); break;
                case 7: bundle.putString("effect", "VHS Tape"); break;
                case 8: bundle.putString("effect", "GlitchLine"); break;
                case 9: bundle.putString("effect", "Old TV"); break;
                case 10: bundle.putString("effect", "Wavy"); break;
                case 11: bundle.putString("effect", "Double Reflex"); break;
                case 12: bundle.putString("effect", "Mirage"); break;
                case 13: bundle.putString("effect", "Shadow"); break;
                case 14: bundle.putString("effect", "Bulging"); break;
                case 15: bundle.putString("effect", "Fluid Wave"); break;
                case 16: bundle.putString("effect", "Undulating"); break;
                case 17: bundle.putString("effect", "Morphing"); break;
                case 18: bundle.putString("effect", "Head_Wave"); break;
            }
        } else {
            ScanType effectInfo = activity.getCurrentScanType();
            bundle.putString("effect", effectInfo != null ? effectInfo.effectName : null);
        }
        return bundle;
    }

    // 录制未结束时为音频采集设置监听
    public void bindRecorderCallback() {
        // A listener is attached only when a recorder and its audioWriter exist, the recording is
        // not over, and no listener is set yet, so repeated calls never replace an existing one.
        VideoRecorder2 recorder = recordingState.getMVideoRecorder();
        if (recorder != null) {
            AudioCapture audioWriter = recorder.audioWriter;
            if (audioWriter != null && !recordingState.getMRecordOver()) {
                if (audioWriter.listener == null) {
                    audioWriter.listener = new AudioCaptureListener(recorder);
                }
            }
        }
    }

    /**
     * First hides the countdown dialog and marks the activity inactive, then builds the effect
     * bundle and navigates. song may be null; then no songId is written, and the AI page gets a
     * null "song".
     */
    public void showVideoPreview(String path, MusicItem song) {
        Intrinsics.checkNotNullParameter(path, "path");
        activity.dismissCountdownDialog();
        activity.isActiveAndVisible = false;
        recordingState.onResults(null);  // 显式 null 调用 setter

        Bundle bundle = buildEffectBundle();
        if (song != null) {
            bundle.putLong("songId", song.id);
        }

        int effectType = recordingState.getMEffectType();
        // AI effects hide the stop-scan control and open the loading page. It receives the video
        // under "videoPath" with screenType 1, while ordinary effects receive it under "path" on
        // the preview page. The effect and styleId written here hold the same values
        // buildEffectBundle already put for this type range.
        if (effectType >= 10000 && effectType != 10011) {
            // AI 特效：打开加载页面
            ((ActivityCameraKBinding) activity.recordController.host.getMBinding()).clStopScanVideo.setVisibility(View.GONE);
            ScanType effect = activity.getCurrentScanType();
            bundle.putString("effect", effect != null ? effect.effectName : null);
            bundle.putString("styleId", effect != null ? effect.styleId : null);
            bundle.putString("videoPath", path);
            bundle.putInt("screenType", 1);
            bundle.putParcelable("song", song);
            EffectNavigator.navigate(activity, AiEffectLoadingFragment.class, bundle,
                    R.id.fragment_loading_view, false, false, false);
        } else {
            // 普通特效：打开预览页面
            bundle.putString("path", path);
            AppLogger.logDebug(TAG, "showVideoPreview() path=" + path);
            EffectNavigator.navigate(activity, PreviewFragment.class, bundle,
                    R.id.fragment_preview, false, false, false);
        }
        // The scan-over listener, if set, is told 2 for AI effect types (10000 and up, except
        // 10011) and 1 for all others; this runs after navigation has been requested.
        OnScanOverListener listener = recordingState.getOnScanOverListener();
        if (listener != null) {
            int effectType1 = recordingState.getMEffectType();
            listener.onScanOver(effectType1 >= 10000 && effectType1 != 10011 ? 2 : 1);
        }
    }

    /** The photo of a scan was taken: the preview page opens on it (an AI style's photo goes to the AI page first). */
    public void showScanResult() {
        activity.dismissCountdownDialog();
        activity.isActiveAndVisible = false;
        recordingState.onResults(null);
        Bundle bundle = buildEffectBundle();
        // The scan's result bitmap is published to AppState.sourceBitmap before navigating, so the
        // page opened next can read it; unlike showVideoPreview, no path or song goes into the
        // bundle.
        AppState.sourceBitmap = ScanState.INSTANCE.getResultBitmap();
        int effectType = recordingState.getMEffectType();
        if (effectType >= 10000 && effectType != 10011) {
            EffectNavigator.navigate(activity, AiEffectLoadingFragment.class, bundle,
                    R.id.fragment_loading_view, false, false, false);
        } else {
            EffectNavigator.navigate(activity, PreviewFragment.class, bundle, R.id.fragment_preview, false, false, false);
        }
        OnScanOverListener listener = recordingState.getOnScanOverListener();
        if (listener != null) {
            listener.onScanOver(effectType >= 10000 && effectType != 10011 ? 2 : 1);
        }
    }

    /** Before a recording: the chosen song's file is the audio mixed into the video afterwards. */
    public void audioToAAc() {
        MusicItem song = recordingState.getSong();
        // The song's path is kept only when its file exists; otherwise audioPath becomes "", which
        // makes onRecordEnd skip mixing.
        this.audioPath = song != null && FileUtils.exists(song.path) ? song.path : "";
    }

    /** The recorder's muxer started. */
    public void onRecordStart() {
        // The start time is mirrored into ScanState and the recording flag is raised before the
        // audio listener is bound; bindRecorderCallback does nothing if the recorder is not yet
        // set on the view.
        activity.recordStartTime = System.currentTimeMillis();
        ScanState.recordStartTime = activity.recordStartTime;
        ScanState.isRecording.set(true);
        bindRecorderCallback();
    }

    /** The recorder's muxer stopped: the song is mixed in (with none, the video is shown as recorded). */
    public void onRecordEnd() {
        // A fresh output path is drawn on every stop. With no audio path the preview opens on it
        // right away, and otherwise it becomes the video input of the composite.
        String outputPath = VideoFileNames.next();
        if (TextUtils.isEmpty(this.audioPath)) {
            CoroutineLauncher.launch(scope, Dispatchers.getMain(),
                    new CompositeFailPreviewCoroutine(this, null, outputPath), 2);
            return;
        }
        compositeAudioAndVideo(outputPath);
    }

    /** A recording starts: the chosen song is taken for the composite. */
    public void start() {
        audioToAAc();
    }

    /** The muxer stopped with the file at path: the preview opens on it (with the song, if one is mixed in). */
    public void completeOutput(String path, MusicItem song) {
        showVideoPreview(path, song);
    }
}
