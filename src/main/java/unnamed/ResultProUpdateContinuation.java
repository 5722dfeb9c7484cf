package unnamed;

import kotlin.Unit;

@CoroutineDebugInfo(c = "", f = "ResultProFragment.kt", l = {402}, m = "invokeSuspend")
public final class ResultProUpdateContinuation extends ArityLambda implements Lambda2 {
    public int label;
    public final ProResultFragment fragment;
    public final boolean isPro;
    public ResultProUpdateContinuation(ProResultFragment fragment, boolean isPro,
                                       Continuation2<? super ResultProUpdateContinuation> completion) {
        this.fragment = fragment;
        this.isPro = isPro;
        super(2, (Continuation2) completion);
    }

    @Override
    public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
        return (Continuation2<Unit>) (Continuation2) new ResultProUpdateContinuation(fragment, isPro, (Continuation2) completion);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((ResultProUpdateContinuation) (Object) create((ItemProvider)value, (Continuation2)value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value = CoroutineState.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                FailureFactory.throwOnFailure(result);
                MainDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
                ResultProTextUpdater resultProTextUpdater = new ResultProTextUpdater(fragment, isPro, null);
                label = 1;
                if (CoroutineHelpersKt.withContext(mainDispatcher, resultProTextUpdater, this) == value) {
                    return value;
                }
                break;
            case 1:
                FailureFactory.throwOnFailure(result);
                break;
            default:
                String message = Strings.resolve("", "");
                throw new IllegalStateException(message);
        }
        return Unit.INSTANCE;
    }
}
