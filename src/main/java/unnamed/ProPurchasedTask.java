/*
 * A single-step coroutine that closes the discount page. It has no suspension points, so
 * invokeSuspend runs straight through on its first call. invoke builds a fresh instance through
 * create and runs it with Unit as the result.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** A Pro user needs no discount offer: the discount page closes (at open when already Pro, or once the purchase goes through). */
public final class ProPurchasedTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProDiscountFragment fragment;

    public ProPurchasedTask(ProDiscountFragment fragment, Continuation<? super ProPurchasedTask> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new ProPurchasedTask(fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ProPurchasedTask) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure passed in as the result, so a failed start closes nothing.
        ResultKt.throwOnFailure(result);
        // dismissSelf is called only while the fragment is attached. If the page has already gone,
        // the task does nothing.
        if (fragment.isAdded()) {
            fragment.dismissSelf();
        }
        return Unit.INSTANCE;
    }
}
