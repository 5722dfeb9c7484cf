package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.e;

import com.video.timewarp.activity.CameraActivity;
import com.video.timewarp.analytics.CameraGiftFlow;
import com.video.timewarp.analytics.FbEvent;
import com.video.timewarp.analytics.GiftVideoFlow;
import com.video.timewarp.services.AIVideoQueryDataBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VideoReplaceCallback implements Function1 {
    public final ValueHolder queryHolder;
    public final VideoReplaceBean replaceBean;
    public final String taskId;

    public VideoReplaceCallback(ValueHolder valueHolder, VideoReplaceBean videoReplaceBean, TaskListener taskListener, String taskId) {
        this.queryHolder = valueHolder;
        this.replaceBean = videoReplaceBean;
        this.taskId = taskId;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        VideoReplaceBean videoReplaceBean = this.replaceBean;
        ValueHolder valueHolder = this.queryHolder;
        if (booleanValue) {
            VideoReplaceBgTask videoReplaceBgTask = VideoReplaceBgTask.instance;
            videoReplaceBgTask.getClass();
            VideoReplaceBgTask.lastProgressTaskId = "";
            MagicVideoBgSource magicVideoBgSource = VideoReplaceBgTask.progressListener;
            if (magicVideoBgSource != null) {
                magicVideoBgSource.onReplaceProgress(99);
            }
            EventLogger.logEvent(FbEvent.MagicBG_Process, "Video_Back");
            VideoReplaceBgTask.progress.set(0);
            MagicVideoBgSource magicVideoBgSource2 = VideoReplaceBgTask.progressListener;
            if (magicVideoBgSource2 != null) {
                String download_url = ((AIVideoQueryDataBean) valueHolder.value).getDownload_url();
                Fragment host = magicVideoBgSource2.host;
                Intrinsics.checkNotNullParameter(download_url, "resultVideoUrl");
                Intrinsics.checkNotNullParameter(videoReplaceBean, "videoReplaceBean");
                if (Intrinsics.areEqual(magicVideoBgSource2.taskId, videoReplaceBean.taskId)) {
                    if (host.getActivity() instanceof CameraActivity) {
                        e activity = host.getActivity();
                        Intrinsics.checkNotNull(activity, StringDecoder.decode("", ""));
                        if (((CameraActivity) activity).isGiftVideo) {
                            EventLogger.logGiftVideo(GiftVideoFlow.BGvideo_Success);
                        }
                    }
                    if (host.getActivity() instanceof CameraActivity) {
                        e activity2 = host.getActivity();
                        Intrinsics.checkNotNull(activity2, StringDecoder.decode("", ""));
                        if (!((CameraActivity) activity2).needsRecordAudio) {
                            EventLogger.logCameraGift(CameraGiftFlow.BGvideo_Success);
                        }
                    }
                    videoReplaceBgTask.getClass();
                    VideoReplaceBgTask.pendingTaskId = "";
                    CoroutineLauncher.launch(ScopeUtils.getLifecycleScope(host), MainDispatcherHolder.dispatcher, new ReplaceVideoCoroutine(magicVideoBgSource2, download_url, videoReplaceBean, null), 2);
                }
            } else {
                String download_url2 = ((AIVideoQueryDataBean) valueHolder.value).getDownload_url();
                Intrinsics.checkNotNullParameter(download_url2, "<set-?>");
                VideoReplaceBgTask.pendingTaskId = download_url2;
            }
        } else {
            EventLogger.logEvent(FbEvent.AiFail, "Bg_Video");
            VideoReplaceBgTask videoReplaceBgTask2 = VideoReplaceBgTask.instance;
            videoReplaceBgTask2.getClass();
            VideoReplaceBgTask.reportTaskError("VideoReplaceBg reduceAiVideoNum failed for taskId: " + this.taskId + " ", videoReplaceBean);
            VideoReplaceBgTask.progress.set(0);
            if (!VideoReplaceBgTask.cancelled.get() && !StringUtils.isEmpty(VideoReplaceBgTask.activeTaskKey) && Intrinsics.areEqual(VideoReplaceBgTask.activeTaskKey, videoReplaceBean.taskId)) {
                MagicVideoBgSource magicVideoBgSource3 = VideoReplaceBgTask.progressListener;
                if (magicVideoBgSource3 != null) {
                    magicVideoBgSource3.onError(1, "VideoReplaceBg reduceAiVideoNum failed");
                }
            }
        }
        return Unit.INSTANCE;
    }
}
