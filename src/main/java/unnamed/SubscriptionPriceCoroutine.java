/*
 * Kotlin suspend lambda that switches to the main dispatcher and runs SubscriptionPriceUiCoroutine
 * there with the same fragment, yearly and monthly prices, and trial flag. invokeSuspend is a
 * two-state machine driven by label. State 0 starts withContext, state 1 resumes after that call
 * finishes, and any other label throws IllegalStateException. create makes a fresh instance for
 * each start, so each run has its own label.
 */
package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.video.timewarp.fragment.SubscribeProFragment$setSubscriptionPrice$1",
        f = "SubscribeProFragment.kt",
        l = {803},
        m = "invokeSuspend"
)
public final class SubscriptionPriceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final SubscribeProFragment fragment;
    public final String yearlyPrice;
    public final String monthlyPrice;
    public final boolean isTrial;

    // The arity of 2 matches the scope and continuation arguments taken by invoke.
    public SubscriptionPriceCoroutine(SubscribeProFragment fragment, String yearlyPrice, String monthlyPrice, boolean isTrial, Continuation<? super SubscriptionPriceCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.yearlyPrice = yearlyPrice;
        this.monthlyPrice = monthlyPrice;
        this.isTrial = isTrial;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        String monthlyPrice = this.monthlyPrice;
        boolean isTrial = this.isTrial;
        return (Continuation<Unit>) (Continuation) new SubscriptionPriceCoroutine(this.fragment, this.yearlyPrice, monthlyPrice, isTrial, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a new instance through create and runs it from state 0 with Unit as the initial
        // result.
        return ((SubscriptionPriceCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(this.label) {
            case 0:
                // Rethrows any failure passed in when the coroutine starts.
                ResultKt.throwOnFailure(result);
                kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
                SubscriptionPriceUiCoroutine uiBlock = new SubscriptionPriceUiCoroutine(this.fragment, this.yearlyPrice, this.monthlyPrice, this.isTrial, null);
                // label is set before calling withContext, so if the call suspends, the resumed
                // call enters state 1 instead of launching the UI block again.
                this.label = 1;
                if (BuildersKt.withContext(mainDispatcher, uiBlock, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, the result is the UI block's outcome; a failure from it is rethrown
                // here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                String message = Strings.decode("", "");
                throw new IllegalStateException(message);
        }

        return Unit.INSTANCE;
    }
}
