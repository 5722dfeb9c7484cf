package unnamed;

import kotlin.Unit;

@CoroutineDebugInfo(c = "com.video.timewarp.fragment.gallery.CreateImageLoadingFragment$downloadSuccess$1$2", f = "CreateImageLoadingFragment.kt", l = {}, m = "invokeSuspend")
public final class DownloadFlagResetTask extends ArityLambda implements CoroutineBody {
    public final ImageLoadingFragment fragment;

    public DownloadFlagResetTask(ImageLoadingFragment fragment, Continuation2<? super DownloadFlagResetTask> continuation) {
        super(2, (Continuation2) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<Unit>) (Continuation2) new DownloadFlagResetTask(this.fragment, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DownloadFlagResetTask) (Object) create((ItemProvider) coroutineScope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        FailureFactory.throwOnFailure(obj);
        this.fragment.processingDownloadSuccess = false;
        return Unit.INSTANCE;
    }
}
