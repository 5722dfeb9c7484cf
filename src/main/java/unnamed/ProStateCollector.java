/*
 * Handles each value collected from the stored Pro flag. create copies the emitted value into a
 * fresh instance, and invokeSuspend acts on it once, without suspending. Only a true value, while
 * the pro page is still attached, shows the subscribed message.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Collects the stored Pro flag while the pro page is open: once it turns true (a purchase went through), the page shows its subscribed message. */
public final class ProStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscribeProFragment fragment;
    /**
     * The emitted flag value for this run. It is set by create and read only by invokeSuspend.
     */
    public Object value;

    public ProStateCollector(SubscribeProFragment fragment, Continuation<? super ProStateCollector> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        ProStateCollector collector = new ProStateCollector(fragment, (Continuation) completion);
        // Every emission gets its own instance carrying its value, so emissions do not share
        // state.
        collector.value = value;
        return (Continuation) collector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ProStateCollector) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Boolean.TRUE.equals is also false for null or non-Boolean values. A false emission
        // therefore leaves the page unchanged.
        if (Boolean.TRUE.equals(value) && fragment.isAdded()) {
            fragment.showSubscribedMessage();
        }
        return Unit.INSTANCE;
    }
}
