/*
 * A coroutine body whose emitted value is ignored: each run redraws the whole effects list. A
 * fresh instance runs per emission.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Collects the stored Pro state for the Effects tab: a change redraws the Pro and ad badges. */
public final class HomeInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EffectListFragment fragment;

    public HomeInitCoroutine(EffectListFragment fragment, Continuation<Object> completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    /**
     * Each call builds a new instance for the given completion, so concurrent or repeated runs
     * share no state beyond the fragment.
     */
    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new HomeInitCoroutine(fragment, (Continuation<Object>) completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((HomeInitCoroutine) (Object) create(value, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any UI work happens.
        ResultKt.throwOnFailure(result);
        // The adapter is null until the fragment has built its list; an emission before that is
        // dropped instead of throwing.
        if (fragment.adapter != null) {
            fragment.adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
