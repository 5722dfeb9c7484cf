/*
 * Applies a progress percentage to the loading bar and its label on the main thread. Values not
 * higher than currentProgress are dropped unless forceUpdate is set, so the bar only moves
 * forward. When the fragment is not added, is detached or is being removed, only currentProgress
 * is recorded, so a recreated view can restore it from saved state. create copies the fragment,
 * value and flag into a fresh instance for each run.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.video.timewarp.databinding.FragmentCreateImageLoadingBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.video.timewarp.fragment.gallery.CreateImageLoadingFragment$setProgress$1", f = "CreateImageLoadingFragment.kt", l = {}, m = "invokeSuspend")
public final class SetProgressTask extends ArityLambda implements Function2<Object, Object, Object> {
    public final ImageLoadingFragment fragment;
    public final int progress;
    public final boolean forceUpdate;

    public SetProgressTask(ImageLoadingFragment fragment, int progress, boolean forceUpdate, Continuation<? super SetProgressTask> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.progress = progress;
        this.forceUpdate = forceUpdate;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        int progress = this.progress;
        boolean forceUpdate = this.forceUpdate;
        return (Continuation<Unit>) (Continuation) new SetProgressTask(this.fragment, progress, forceUpdate, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SetProgressTask) (Object) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        Object coroutineState = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        ImageLoadingFragment fragment = this.fragment;
        boolean added = fragment.isAdded();
        int progress = this.progress;
        if (added && !fragment.isDetached() && !fragment.isRemoving()) {
            // For example, with 50 shown, a request for 40 or 50 is ignored and 51 is applied.
            if (progress <= fragment.currentProgress && !this.forceUpdate) {
                return Unit.INSTANCE;
            }
            fragment.currentProgress = progress;
            ((FragmentCreateImageLoadingBinding) fragment.getBinding()).progress.setProgress(progress);
            ((FragmentCreateImageLoadingBinding) fragment.getBinding()).tvProgress.setText(progress + "%");
            return Unit.INSTANCE;
        }
        Logger4.log(5, fragment.getScreenName(), StringCipher.decode("", ""));
        // This is recorded without the increase check, so while the fragment is detached it can
        // also lower the stored value.
        fragment.currentProgress = progress;
        return Unit.INSTANCE;
    }
}
