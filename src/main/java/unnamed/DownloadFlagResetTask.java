/*
 * Runs on the main thread and clears the fragment's processingDownloadSuccess flag, so a later
 * onDownloadSuccess call can start composition again. The download-success task switches to it
 * with withContext when composition or the preview jump throws. create builds a fresh instance
 * holding the same fragment, and invoke runs that instance.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.video.timewarp.fragment.gallery.CreateImageLoadingFragment$downloadSuccess$1$2", f = "CreateImageLoadingFragment.kt", l = {}, m = "invokeSuspend")
public final class DownloadFlagResetTask extends ArityLambda implements Function2<Object, Object, Object> {
    public final ImageLoadingFragment fragment;

    public DownloadFlagResetTask(ImageLoadingFragment fragment, Continuation<? super DownloadFlagResetTask> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DownloadFlagResetTask(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DownloadFlagResetTask) (Object) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        Object coroutineState = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Without this reset, onDownloadSuccess would ignore every later success for this fragment
        // until onDestroyView clears the flag.
        this.fragment.processingDownloadSuccess = false;
        return Unit.INSTANCE;
    }
}
