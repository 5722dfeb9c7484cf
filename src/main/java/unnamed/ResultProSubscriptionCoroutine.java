/*
 * Coroutine body that switches to the main dispatcher to run SubscribedMessageCoroutine for the
 * given fragment, then finishes with Unit. It follows the suspend-lambda state machine. The label
 * field records how far the body got, so a resumption after suspension continues at the right step
 * instead of starting over.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;

@DebugMetadata(c = "", f = "ResultProFragment.kt", l = {449}, m = "invokeSuspend")
public final class ResultProSubscriptionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProResultFragment fragment;
    // 0 before the first run, and 1 while waiting on the main-thread work or after it.
    public int label;

    public ResultProSubscriptionCoroutine(ProResultFragment resultProFragment, Continuation<? super ResultProSubscriptionCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = resultProFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A fresh instance per call keeps each run's label separate from every other run.
        return (Continuation<Unit>) (Continuation) new ResultProSubscriptionCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResultProSubscriptionCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
                SubscribedMessageCoroutine subscribedMessageCoroutine = new SubscribedMessageCoroutine(this.fragment, null);
                // Set before withContext so that, if the call suspends, the resumed call enters
                // case 1.
                this.label = 1;
                if (BuildersKt.withContext(mainDispatcher, subscribedMessageCoroutine, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                return Unit.INSTANCE;
            case 1:
                // Rethrows any failure passed in by the resumed withContext before completing.
                ResultKt.throwOnFailure($result);
                return Unit.INSTANCE;
            // Any label other than 0 or 1 is an invalid state.
            default:
                throw new IllegalStateException(Strings.lookup("", ""));
        }
    }
}
