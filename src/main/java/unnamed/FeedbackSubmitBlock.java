/*
 * A suspend block with no suspension point. Each invoke builds a fresh instance and runs it to
 * completion in one call, closing the page through ClickHandler3 if the fragment is still
 * attached.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** On the main thread after the feedback was handed to the sender: the feedback page closes as its close button does. */
public final class FeedbackSubmitBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FeedbackFragment fragment;

    public FeedbackSubmitBlock(FeedbackFragment fragment, Continuation<? super FeedbackSubmitBlock> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FeedbackSubmitBlock(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FeedbackSubmitBlock) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was started with a failed result.
        ResultKt.throwOnFailure($result);
        // The fragment may have been removed while the feedback was being sent; clicking through
        // to it then would act on a detached page.
        if (this.fragment.isAdded()) {
            new ClickHandler3(this.fragment, 1).onClick(null);
        }
        return Unit.INSTANCE;
    }
}
