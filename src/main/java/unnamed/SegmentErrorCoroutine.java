/*
 * Shows the AI effect page's error dialog from a coroutine, but only while the fragment is added,
 * not detached and not being removed; otherwise it does nothing. create builds a fresh copy per
 * start, and invoke runs that copy at once.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** On the main thread after the AI result image failed to load three times: the task error dialog. */
public final class SegmentErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AiEffectLoadingFragment fragment;
    public final String requestId;
    public final StyleParam param;

    public SegmentErrorCoroutine(AiEffectLoadingFragment fragment, String requestId, StyleParam param, Continuation<? super SegmentErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.requestId = requestId;
        this.param = param;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SegmentErrorCoroutine(fragment, requestId, param, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SegmentErrorCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown before any UI is touched.
        ResultKt.throwOnFailure(result);
        // isRemoving can be true while isAdded still is, so isAdded alone would let the dialog
        // show on a page that is being taken down.
        if (fragment.isAdded() && !fragment.isDetached() && !fragment.isRemoving()) {
            // The false flag is passed through unchanged; its meaning is decided inside
            // showErrorDialog.
            fragment.showErrorDialog(false);
        }
        return Unit.INSTANCE;
    }
}
