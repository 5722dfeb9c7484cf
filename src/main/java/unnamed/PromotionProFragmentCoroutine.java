/*
 * Coroutine body that switches to the main dispatcher and runs a ShowSubscribedMessageCoroutine
 * for the same fragment, then finishes. It is a resumable state machine: label 0 starts the work,
 * label 1 means it is resuming after the switch, and any other label throws IllegalStateException.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "", f = "PromotionProFragment.kt", l = {696}, m = "invokeSuspend")
final public class PromotionProFragmentCoroutine extends ArityLambda implements Function2<Object, Object, Object> {

    // Resume point: 0 before the main-thread call has been issued, 1 after.
    public int label;
    public final PromotionProFragment fragment;

    public PromotionProFragmentCoroutine(PromotionProFragment fragment, Continuation<? super PromotionProFragmentCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        // Each call builds a fresh instance starting at label 0 with the same fragment; the first
        // argument is ignored.
        return (Continuation<Unit>) (Continuation) new PromotionProFragmentCoroutine(fragment, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PromotionProFragmentCoroutine) (Object) create(p1, (Continuation) (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;

        int state = label;
        if (state != 0) {
            if (state == 1) {
                // On resume, any failure from the main-thread step is rethrown here; otherwise the
                // body completes with Unit.
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(Strings.resolve("",
                        ""));
            }
        } else {
            ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            ShowSubscribedMessageCoroutine showMessage;
            showMessage = new ShowSubscribedMessageCoroutine(fragment, null);
            // Set before the call so that a later resume lands in the state 1 branch. If
            // withContext returns without suspending, Unit is returned at once.
            label = 1;
            // Runs the message step on the main dispatcher
            if (BuildersKt.withContext(mainDispatcher, showMessage, this) != coroutineState) {
                return Unit.INSTANCE;
            }
            return coroutineState;
        }
        return Unit.INSTANCE;
    }
}
