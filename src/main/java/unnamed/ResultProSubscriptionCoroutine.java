package unnamed;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;

@CoroutineDebugInfo(c = "", f = "ResultProFragment.kt", l = 449, m = "invokeSuspend")
public final class ResultProSubscriptionCoroutine extends SuspendLambda implements CoroutineBody {
    public final ResultProFragment fragment;
    public int label;

    public ResultProSubscriptionCoroutine(ResultProFragment resultProFragment, Continuation2<? super ResultProSubscriptionCoroutine> continuation) {
        super(2, (Continuation2) continuation);
        this.fragment = resultProFragment;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<Unit>) (Continuation2) new ResultProSubscriptionCoroutine(this.fragment, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResultProSubscriptionCoroutine) (Object) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineState coroutine_suspended = CoroutineState.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                FailureFactory.throwOnFailure($result);
                SchedulerDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
                MainCoroutineDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
                SubscribedMessageCoroutine subscribedMessageCoroutine = new SubscribedMessageCoroutine(this.fragment, null);
                this.label = 1;
                if (CoroutineHelpersKt.withContext(mainDispatcher, subscribedMessageCoroutine, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                return Unit.INSTANCE;
            case 1:
                FailureFactory.throwOnFailure($result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(Strings.lookup("", ""));
        }
    }
}
