/*
 * Takes the finished video URL. If the host fragment is gone, it only stores the URL in
 * VideoReplaceBgTask.resultVideoUrl. Otherwise it sets progress to 100, puts the URL on the
 * selected item, marks that index pending and refreshes the list. It then records the key and a
 * short name on the host state, hides loading and plays the video.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * On the main thread when the server's magic-background video is ready: the chosen background
 * keeps the video's address, the preview plays it and its loading layout goes.
 */
public final class ReplaceVideoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MagicBgDelegate delegate;
    public final String videoUrl;
    public final VideoReplaceBean bean;

    public ReplaceVideoCoroutine(MagicBgDelegate delegate, String videoUrl, VideoReplaceBean bean, Continuation<? super ReplaceVideoCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.delegate = delegate;
        this.videoUrl = videoUrl;
        this.bean = bean;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ReplaceVideoCoroutine(delegate, videoUrl, bean, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReplaceVideoCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        HostFragment host = delegate.fragment;
        // The views of a host that is detached, being removed or not added must not be touched, so
        // the URL is kept in a static field instead.
        if (!host.isAdded() || host.isDetached() || host.isRemoving()) {
            VideoReplaceBgTask.resultVideoUrl = videoUrl;
            return Unit.INSTANCE;
        }
        host.updateProgress(100, false);
        // getOrNull turns an out-of-range selectedIndex, such as -1 or one past the end, into null
        // instead of throwing. The video still plays, with no event name.
        MagicBgItem item = (MagicBgItem) CollectionsKt.getOrNull(delegate.beans, delegate.selectedIndex);
        if (item != null) {
            item.resultVideoUrl = videoUrl;
        }
        delegate.pendingIndex = delegate.selectedIndex;
        delegate.refreshList();
        host.state.replacedKey = bean.videoKey;
        // A URL under ServerConfig.BASE_URL is stored as relative: BASE_URL + "v/a.mp4" becomes
        // "v/a.mp4". Other URLs are stored whole.
        host.state.resultName = videoUrl.startsWith(ServerConfig.BASE_URL) ? videoUrl.substring(ServerConfig.BASE_URL.length()) : videoUrl;
        host.setLoadingVisible(false);
        delegate.showVideo(videoUrl, item != null ? item.getEventName() : null);
        return Unit.INSTANCE;
    }
}
