package unnamed;

import android.view.View;
import kotlin.Unit;

@CoroutineDebugInfo(c = "com.video.timewarp.fragment.gallery.CreateImageLoadingFragment$downloadSuccess$1$1", f = "CreateImageLoadingFragment.kt", l = {}, m = "invokeSuspend")
public final class PreviewJumpTask extends ArityLambda implements CoroutineBody {
    public Object scope;
    public final ImageLoadingFragment fragment;

    public PreviewJumpTask(ImageLoadingFragment fragment, Continuation2<? super PreviewJumpTask> continuation) {
        super(2, (Continuation2) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        PreviewJumpTask previewTask = new PreviewJumpTask(this.fragment, (Continuation2) continuation);
        previewTask.scope = obj;
        return (Continuation2<Unit>) (Continuation2) previewTask;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PreviewJumpTask) (Object) create((ItemProvider) coroutineScope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        FailureFactory.throwOnFailure(obj);
        final ItemProvider coroutineScope = (ItemProvider) this.scope;
        ImageLoadingFragment fragment = this.fragment;

        Logger4.log(3, fragment.getScreenName(), "准备跳转: isAdded=" + fragment.isAdded() + ", isDetached=" + fragment.isDetached() + ", isRemoving=" + fragment.isRemoving());
        fragment.setProgress(100, false);

        View findViewById = fragment.getView();
        if (findViewById != null) {
            return findViewById.post(new ActionRunnable(fragment, 3));
        }
        fragment.navigateToPreview();
        return Unit.INSTANCE;
    }
}
