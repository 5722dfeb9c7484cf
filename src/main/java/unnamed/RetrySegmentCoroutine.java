/*
 * A coroutine that waits one second and then, if the fragment is still added, asks it to request
 * the segment again. The request keeps the same URL, request id and style, with the attempt raised
 * by one, so attempt 1 leads to a call with 2.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Another try at the AI result image one second after a failed one (attempt + 1). */
public final class RetrySegmentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int attempt;
    public final AiEffectLoadingFragment fragment;
    public final StyleParam param;
    public final String segUrl;
    public final String requestId;
    /**
     * Resume point. On the first entry the value is 0; after the delay has been started it is 1,
     * so a resumed call skips straight to the request.
     */
    public int label;

    public RetrySegmentCoroutine(int attempt, AiEffectLoadingFragment fragment, StyleParam param, Continuation<? super RetrySegmentCoroutine> continuation,
                                 String segUrl, String requestId) {
        super(2, (Continuation) continuation);
        this.attempt = attempt;
        this.fragment = fragment;
        this.param = param;
        this.segUrl = segUrl;
        this.requestId = requestId;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance with label 0 and the same captured arguments.
        return (Continuation<Unit>) (Continuation) new RetrySegmentCoroutine(attempt, fragment, param, (Continuation) continuation, segUrl, requestId);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RetrySegmentCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failure delivered on resumption, such as cancellation during the delay, so no
        // request follows it.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            // When delay suspends, the marker is returned, and this method is entered again one
            // second later with label already at 1.
            if (kotlinx.coroutines.DelayKt.delay(1000L, this) == suspended) {
                return suspended;
            }
        }
        // The fragment may have been detached during the wait; the request is then dropped.
        if (fragment.isAdded()) {
            AiEffectLoadingFragment.launchSegmentRequest(fragment, segUrl, requestId, param, attempt + 1);
        }
        return Unit.INSTANCE;
    }
}
