package unnamed;

import com.video.timewarp.databinding.FragmentCreateImageLoadingBinding;
import kotlin.Unit;

@CoroutineDebugInfo(c = "com.video.timewarp.fragment.gallery.CreateImageLoadingFragment$setProgress$1", f = "CreateImageLoadingFragment.kt", l = {}, m = "invokeSuspend")
public final class SetProgressTask extends ArityLambda implements CoroutineBody {
    public final ImageLoadingFragment fragment;
    public final int progress;
    public final boolean forceUpdate;

    public SetProgressTask(ImageLoadingFragment fragment, int progress, boolean forceUpdate, Continuation2<? super SetProgressTask> continuation) {
        super(2, (Continuation2) continuation);
        this.fragment = fragment;
        this.progress = progress;
        this.forceUpdate = forceUpdate;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        int progress = this.progress;
        boolean forceUpdate = this.forceUpdate;
        return (Continuation2<Unit>) (Continuation2) new SetProgressTask(this.fragment, progress, forceUpdate, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SetProgressTask) (Object) create((ItemProvider) coroutineScope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        FailureFactory.throwOnFailure(obj);
        ImageLoadingFragment fragment = this.fragment;
        boolean added = fragment.isAdded();
        int progress = this.progress;
        if (added && !fragment.isDetached() && !fragment.isRemoving()) {
            if (progress <= fragment.currentProgress && !this.forceUpdate) {
                return Unit.INSTANCE;
            }
            fragment.currentProgress = progress;
            ((FragmentCreateImageLoadingBinding) fragment.getBinding()).progress.setProgress(progress);
            ((FragmentCreateImageLoadingBinding) fragment.getBinding()).tvProgress.setText(progress + "%");
            return Unit.INSTANCE;
        }
        Logger4.log(5, fragment.getScreenName(), StringCipher.decode("", ""));
        fragment.currentProgress = progress;
        return Unit.INSTANCE;
    }
}
