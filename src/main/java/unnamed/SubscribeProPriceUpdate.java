/*
 * Coroutine body that switches to the main dispatcher and runs UiUpdate there with the same
 * fragment, yearly price, monthly price and trial flag. It is a two-state machine: label 0 starts
 * the withContext call, and label 1 is the resumption after that call suspended. create copies the
 * captured values into a new instance bound to a new continuation, and invoke chains create and
 * invokeSuspend.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "", f = "SubscribeProFragment.kt", l = {857}, m = "invokeSuspend")
public final class SubscribeProPriceUpdate extends ArityLambda implements Function2<Object, Object, Object> {
    // 0 before the first step, 1 once withContext has been started.
    public int label;
    public final SubscribeProFragment fragment;
    public final String yearlyPrice;
    public final String monthlyPrice;
    public final boolean trialMode;

    public SubscribeProPriceUpdate(SubscribeProFragment fragment, String yearlyPrice, String monthlyPrice, boolean trialMode, Continuation<? super SubscribeProPriceUpdate> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
        this.yearlyPrice = yearlyPrice;
        this.monthlyPrice = monthlyPrice;
        this.trialMode = trialMode;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        String monthlyPrice = this.monthlyPrice;
        boolean trialMode = this.trialMode;
        return (Continuation<Unit>) (Continuation) new SubscribeProPriceUpdate(fragment, yearlyPrice, monthlyPrice, trialMode, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SubscribeProPriceUpdate) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend( Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = this.label;
        // Any label other than 0 or 1 is an invalid resume and throws IllegalStateException.
        if (i2 != 0) {
            if (i2 != 1) {
                String message = Strings.format("", "");
                throw new IllegalStateException(message);
            }
            // Resumed after withContext finished: only the failure check remains before returning
            // Unit.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            boolean trialMode = this.trialMode;
            SubscribeProFragment fragment = this.fragment;
            String yearlyPrice = this.yearlyPrice;
            String monthlyPrice = this.monthlyPrice;
            UiUpdate block = new UiUpdate(fragment, yearlyPrice, monthlyPrice, trialMode, null);
            // The label is set before the call so that, if withContext suspends, the next
            // invokeSuspend lands in the label-1 branch instead of starting UiUpdate again.
            this.label = 1;
            if (BuildersKt.withContext(mainDispatcher, block, this) == coroutineState) {
                return coroutineState;
            }
        }
        return Unit.INSTANCE;
    }
}
