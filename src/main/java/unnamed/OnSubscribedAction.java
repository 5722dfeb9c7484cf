/*
 * A coroutine body that dismisses its WeeklyRetainFragment in one step with no suspension. create
 * binds a fresh copy to a new continuation, and invoke creates that copy and runs it straight
 * away.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** A subscribed user needs no retain offer: the page closes. */
public final class OnSubscribedAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WeeklyRetainFragment fragment;

    public OnSubscribedAction(WeeklyRetainFragment fragment, Continuation<? super OnSubscribedAction> completion) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new OnSubscribedAction(fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((OnSubscribedAction) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so dismiss runs only on success.
        ResultKt.throwOnFailure(result);
        fragment.dismiss();
        return Unit.INSTANCE;
    }
}
