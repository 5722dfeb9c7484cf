/*
 * Coroutine body for a MediaListActivity, run with a Boolean value that it ignores. When the
 * activity has items and the view pager's current page is a valid index into them, it selects the
 * item on that page. If the VideoPlayManager singleton also has a current source and the activity
 * is not finishing, it resumes playback. create makes a fresh copy bound to the new continuation,
 * and invoke runs that copy with Unit.
 */
package unnamed;

import com.video.timewarp.activity.MediaListActivity;
import com.video.timewarp.databinding.ActivityShortVideoBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.video.timewarp.activity.MediaListActivity$initView$1", f = "MediaListActivity.kt", l = {}, m = "invokeSuspend")
public final class MediaListInitAction extends ArityLambda implements Function2<Object, Object, Object> {
    public final MediaListActivity activity;

    public MediaListInitAction(MediaListActivity mediaListActivity, Continuation2<? super MediaListInitAction> continuation) {
        super(2, (Continuation2) continuation);
        this.activity = mediaListActivity;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<Unit>) (Continuation2) new MediaListInitAction(this.activity, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Boolean cast only checks the argument's type; its value is never read.
        return ((MediaListInitAction) (Object) create((Boolean) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineState = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        MediaListActivity mediaListActivity = this.activity;
        // isEmpty() ^ true means the list is not empty; the page check keeps items.get in range,
        // so page 5 with 5 items is skipped.
        if ((mediaListActivity.items.isEmpty() ^ true) && ((ActivityShortVideoBinding) mediaListActivity.getMBinding()).viewPager2.getCurrentItem() < mediaListActivity.items.size()) {
            MediaListActivity.onMediaSelected(mediaListActivity, mediaListActivity.items.get(((ActivityShortVideoBinding) mediaListActivity.getMBinding()).viewPager2.getCurrentItem()));
            Object companion = VideoPlayManager.companion;
            // Resuming needs a current source on the singleton and a screen that is not closing.
            if (VideoPlayManager.Companion.getInstance().currentSource != null && !mediaListActivity.isFinishing()) {
                VideoPlayManager.resume(VideoPlayManager.Companion.getInstance(), 0, 3);
            }
        }
        return Unit.INSTANCE;
    }
}
