/*
 * A coroutine body that calls navigateToPreview for its fragment only if the fragment is still
 * attached, finishing in one step with no suspension. create binds a fresh copy to a new
 * continuation, invoke creates that copy and runs it at once, and invokeSuspend does the work.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The AI loading page recreated with its result already made: it goes on to the preview. */
public final class NavigatePreviewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AiEffectLoadingFragment fragment;

    public NavigatePreviewCoroutine(AiEffectLoadingFragment fragment, Continuation<? super NavigatePreviewCoroutine> continuation) {
        // Arity 2 matches Function2, taking the scope and the continuation.
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new NavigatePreviewCoroutine(fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NavigatePreviewCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A coroutine resumed with a failure rethrows here, before any navigation is tried.
        ResultKt.throwOnFailure(result);
        if (fragment.isAdded()) {
            AiEffectLoadingFragment.navigateToPreview(fragment);
        }
        return Unit.INSTANCE;
    }
}
