/*
 * Coroutine that switches to the main dispatcher and runs ResultProTextUpdater there with the same
 * fragment and pro flag. It is a two-step state machine: label 0 starts withContext and returns
 * the suspended marker if that suspends; on resumption label 1 only checks the result and
 * finishes.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

@DebugMetadata(c = "", f = "ResultProFragment.kt", l = {402}, m = "invokeSuspend")
public final class ResultProUpdateContinuation extends ArityLambda implements Function2<Object, Object, Object> {
    public int label;
    public final ProResultFragment fragment;
    public final boolean isPro;
    public ResultProUpdateContinuation(ProResultFragment fragment, boolean isPro,
                                       Continuation<? super ResultProUpdateContinuation> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
        this.isPro = isPro;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ResultProUpdateContinuation(fragment, isPro, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((ResultProUpdateContinuation) (Object) create(value, (Continuation)value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value = CoroutineSingletons.COROUTINE_SUSPENDED;
        // label records where to resume: 0 is the first run, 1 follows withContext, any other
        // value is an invalid resume and throws.
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
                ResultProTextUpdater resultProTextUpdater = new ResultProTextUpdater(fragment, isPro, null);
                // Set before the call, so a resume after suspension lands in case 1.
                label = 1;
                // If withContext completes without suspending, control falls through and Unit is
                // returned directly.
                if (BuildersKt.withContext(mainDispatcher, resultProTextUpdater, this) == value) {
                    return value;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                String message = Strings.resolve("", "");
                throw new IllegalStateException(message);
        }
        return Unit.INSTANCE;
    }
}
