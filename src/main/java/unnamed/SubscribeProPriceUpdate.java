package unnamed;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "", f = "SubscribeProFragment.kt", l = {857}, m = "invokeSuspend")
public final class SubscribeProPriceUpdate extends ArityLambda implements CoroutineBody {
    public int label;
    public final SubscribeProFragment fragment;
    public final String yearlyPrice;
    public final String monthlyPrice;
    public final boolean trialMode;

    public SubscribeProPriceUpdate(SubscribeProFragment fragment, String yearlyPrice, String monthlyPrice, boolean trialMode, Continuation2<? super SubscribeProPriceUpdate> completion) {
        super(2, (Continuation2) completion);
        this.fragment = fragment;
        this.yearlyPrice = yearlyPrice;
        this.monthlyPrice = monthlyPrice;
        this.trialMode = trialMode;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        String monthlyPrice = this.monthlyPrice;
        boolean trialMode = this.trialMode;
        return (Continuation2<Unit>) (Continuation2) new SubscribeProPriceUpdate(fragment, yearlyPrice, monthlyPrice, trialMode, (Continuation2) continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SubscribeProPriceUpdate) (Object) create((ItemProvider) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend( Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        int i2 = this.label;
        if (i2 != 0) {
            if (i2 != 1) {
                String message = Strings.format("", "");
                throw new IllegalStateException(message);
            }
            FailureFactory.throwOnFailure(obj);
        } else {
            FailureFactory.throwOnFailure(obj);
            TaskDispatcher dispatcher = DispatcherHolder.dispatcher;
            MainDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
            boolean trialMode = this.trialMode;
            SubscribeProFragment fragment = this.fragment;
            String yearlyPrice = this.yearlyPrice;
            String monthlyPrice = this.monthlyPrice;
            UiUpdate block = new UiUpdate(fragment, yearlyPrice, monthlyPrice, trialMode, null);
            this.label = 1;
            if (CoroutineHelpersKt.withContext(mainDispatcher, block, this) == coroutineState) {
                return coroutineState;
            }
        }
        return Unit.INSTANCE;
    }
}
