/*
 * Receives the Boolean outcome of a background-replace video task and updates the shared static
 * state of VideoReplaceBgTask. On success it clears the task id, reports progress 99 and logs the
 * event, then resets progress to 0. The result URL then goes to the registered progress listener
 * through ReplaceVideoCoroutine, or is parked in resultVideoUrl when none is registered. On
 * failure it logs, reports the error with the task id and resets progress, and tells the listener
 * only when that listener still owns this task.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.video.timewarp.activity.CameraActivity;
import com.video.timewarp.analytics.CameraGiftFlow;
import com.video.timewarp.analytics.FbEvent;
import com.video.timewarp.analytics.GiftVideoFlow;
import com.video.timewarp.services.AIVideoQueryDataBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.Dispatchers;

public final class VideoReplaceCallback implements Function1 {
    public final AtomicReference<AIVideoQueryDataBean> queryHolder;
    public final VideoReplaceBean replaceBean;
    public final String taskId;

    public VideoReplaceCallback(AtomicReference<AIVideoQueryDataBean> valueHolder, VideoReplaceBean videoReplaceBean, Object taskListener, String taskId) {
        this.queryHolder = valueHolder;
        this.replaceBean = videoReplaceBean;
        this.taskId = taskId;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        VideoReplaceBean videoReplaceBean = this.replaceBean;
        AtomicReference<AIVideoQueryDataBean> valueHolder = this.queryHolder;
        // true means the task succeeded; the query result in queryHolder is read only on this
        // branch.
        if (booleanValue) {
            VideoReplaceBgTask videoReplaceBgTask = VideoReplaceBgTask.INSTANCE;
            videoReplaceBgTask.getClass();
            VideoReplaceBgTask.taskId = "";
            MagicBgDelegate magicVideoBgSource = VideoReplaceBgTask.progressListener;
            if (magicVideoBgSource != null) {
                // The listener sees 99 before the result video is handed over, and progress is
                // reset to 0 right after so the next task starts from zero.
                magicVideoBgSource.onReplaceProgress(99);
            }
            Analytics.logEvent(FbEvent.MagicBG_Process, "Video_Back");
            VideoReplaceBgTask.progress.set(0);
            MagicBgDelegate magicVideoBgSource2 = VideoReplaceBgTask.progressListener;
            if (magicVideoBgSource2 != null) {
                // queryHolder must already hold the query result, because get() is dereferenced
                // without a null check.
                String download_url = valueHolder.get().getDownload_url();
                Fragment host = magicVideoBgSource2.fragment;
                Intrinsics.checkNotNullParameter(download_url, "resultVideoUrl");
                Intrinsics.checkNotNullParameter(videoReplaceBean, "videoReplaceBean");
                // The result is delivered only when the listener's taskId equals this bean's key.
                // With a listener bound to another task, nothing further happens and
                // resultVideoUrl is left unchanged.
                if (Intrinsics.areEqual(magicVideoBgSource2.taskId, videoReplaceBean.key)) {
                    // The two gift-flow events are independent: the first fires when the host
                    // activity is a gift video, the second when it does not need recorded audio. A
                    // CameraActivity can trigger both, and any other host activity triggers
                    // neither.
                    if (host.getActivity() instanceof CameraActivity) {
                        FragmentActivity activity = host.getActivity();
                        Intrinsics.checkNotNull(activity, StringDecoder.decode("", ""));
                        if (((CameraActivity) activity).isGiftVideo) {
                            Analytics.logGiftVideoFlow(GiftVideoFlow.BGvideo_Success);
                        }
                    }
                    if (host.getActivity() instanceof CameraActivity) {
                        FragmentActivity activity2 = host.getActivity();
                        Intrinsics.checkNotNull(activity2, StringDecoder.decode("", ""));
                        if (!((CameraActivity) activity2).needsRecordAudio) {
                            Analytics.logCameraGiftFlow(CameraGiftFlow.BGvideo_Success);
                        }
                    }
                    videoReplaceBgTask.getClass();
                    // The parked URL is cleared because the result now goes straight to the
                    // listener through the coroutine below.
                    VideoReplaceBgTask.resultVideoUrl = "";
                    // The replacement runs on the main dispatcher within the host fragment's
                    // lifecycle scope, with the download URL and bean passed in.
                    CoroutineLauncher.launch(ScopeUtils.getLifecycleScope(host), Dispatchers.getMain(), new ReplaceVideoCoroutine(magicVideoBgSource2, download_url, videoReplaceBean, null), 2);
                }
            } else {
                // With no listener registered, the download URL is stored in
                // VideoReplaceBgTask.resultVideoUrl instead.
                String download_url2 = valueHolder.get().getDownload_url();
                Intrinsics.checkNotNullParameter(download_url2, "<set-?>");
                VideoReplaceBgTask.resultVideoUrl = download_url2;
            }
        } else {
            // false means the step failed; the error report includes taskId, and progress is reset
            // to 0 whatever else happens.
            Analytics.logEvent(FbEvent.AiFail, "Bg_Video");
            VideoReplaceBgTask videoReplaceBgTask2 = VideoReplaceBgTask.INSTANCE;
            videoReplaceBgTask2.getClass();
            VideoReplaceBgTask.reportTaskError("VideoReplaceBg reduceAiVideoNum failed for taskId: " + this.taskId + " ", videoReplaceBean);
            VideoReplaceBgTask.progress.set(0);
            // The listener gets onError(1, ...) only when the task was not cancelled,
            // activeTaskKey is non-empty and it equals this bean's key. For example, an active key
            // of k2 against a bean key of k1 reports nothing to the listener.
            if (!VideoReplaceBgTask.cancelled.get() && !StringUtils.isEmpty(VideoReplaceBgTask.activeTaskKey) && Intrinsics.areEqual(VideoReplaceBgTask.activeTaskKey, videoReplaceBean.key)) {
                MagicBgDelegate magicVideoBgSource3 = VideoReplaceBgTask.progressListener;
                if (magicVideoBgSource3 != null) {
                    magicVideoBgSource3.onError(1, "VideoReplaceBg reduceAiVideoNum failed");
                }
            }
        }
        return Unit.INSTANCE;
    }
}
