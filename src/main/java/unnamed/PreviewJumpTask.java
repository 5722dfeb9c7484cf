/*
 * Main-thread step after background composition. It logs the fragment state, sets progress to 100,
 * then opens the preview: through ActionRunnable posted to the view's queue when the view exists,
 * or by calling navigateToPreview directly when it does not. create stores the scope argument on
 * the new instance, and invokeSuspend reads it.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.video.timewarp.fragment.gallery.CreateImageLoadingFragment$downloadSuccess$1$1", f = "CreateImageLoadingFragment.kt", l = {}, m = "invokeSuspend")
public final class PreviewJumpTask extends ArityLambda implements Function2<Object, Object, Object> {
    // Holds the scope passed to create; invokeSuspend reads it into a local.
    public Object scope;
    public final ImageLoadingFragment fragment;

    public PreviewJumpTask(ImageLoadingFragment fragment, Continuation<? super PreviewJumpTask> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        PreviewJumpTask previewTask = new PreviewJumpTask(this.fragment, (Continuation) continuation);
        previewTask.scope = obj;
        return (Continuation<Unit>) (Continuation) previewTask;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PreviewJumpTask) (Object) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        Object coroutineState = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        final kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        ImageLoadingFragment fragment = this.fragment;

        Logger4.log(3, fragment.getScreenName(), "准备跳转: isAdded=" + fragment.isAdded() + ", isDetached=" + fragment.isDetached() + ", isRemoving=" + fragment.isRemoving());
        fragment.setProgress(100, false);

        View findViewById = fragment.getView();
        if (findViewById != null) {
            // Returns the Boolean from post rather than Unit; the caller's withContext only
            // compares the result with the suspension marker.
            return findViewById.post(new ActionRunnable(fragment, 3));
        }
        fragment.navigateToPreview();
        return Unit.INSTANCE;
    }
}
