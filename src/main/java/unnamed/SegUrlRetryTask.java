/*
 * Waits one second and then asks ImageLoadingFragment to load the result image again, with the
 * attempt count raised by one, but only if the fragment is still added. label records the step: 0
 * before the delay and 1 after it, so a resume after the delay goes straight to the reload check.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Another try at the gallery page's AI result image one second after a failed one (attempt + 1). */
public final class SegUrlRetryTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int attempt;
    public final StyleParam param;
    public final ImageLoadingFragment fragment;
    public final String requestId;
    public final String segUrl;
    /**
     * Suspension state: 0 means the delay has not yet been started.
     */
    public int label;

    public SegUrlRetryTask(int attempt, StyleParam param, Continuation<? super SegUrlRetryTask> continuation, ImageLoadingFragment fragment,
                           String requestId, String segUrl) {
        super(2, (Continuation) continuation);
        this.attempt = attempt;
        this.param = param;
        this.fragment = fragment;
        this.requestId = requestId;
        this.segUrl = segUrl;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SegUrlRetryTask(attempt, param, (Continuation) continuation, fragment, requestId, segUrl);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SegUrlRetryTask) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure handed in on resume, such as a cancellation during the delay, is rethrown
        // here, so no reload follows it.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            // When delay suspends, the marker goes back to the caller, and the coroutine machinery
            // calls invokeSuspend again with label 1 one second later.
            if (kotlinx.coroutines.DelayKt.delay(1000L, this) == suspended) {
                return suspended;
            }
        }
        // A fragment that is no longer added gets no further attempt, which ends this retry chain.
        if (fragment.isAdded()) {
            // A retry scheduled after attempt 1 loads with attempt 2.
            ImageLoadingFragment.loadSegUrlAsync(fragment, requestId, segUrl, param, attempt + 1);
        }
        return Unit.INSTANCE;
    }
}
