package unnamed;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "", f = "PromotionProFragment.kt", l = {696}, m = "invokeSuspend")
final public class PromotionProFragmentCoroutine extends ArityLambda implements CoroutineBody {

    public int label;
    public final PromotionProFragment fragment;

    public PromotionProFragmentCoroutine(PromotionProFragment fragment, Continuation2<? super PromotionProFragmentCoroutine> continuation2) {
        super(2, (Continuation2) continuation2);
        this.fragment = fragment;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        return (Continuation2<Unit>) (Continuation2) new PromotionProFragmentCoroutine(fragment, (Continuation2) continuation2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PromotionProFragmentCoroutine) (Object) create(p1, (Continuation2) (Continuation2<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;

        int state = label;
        if (state != 0) {
            if (state == 1) {
                FailureFactory.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(Strings.resolve("",
                        ""));
            }
        } else {
            FailureFactory.throwOnFailure(obj);
            ContinuationInterceptor defaultDispatcher = Dispatchers.defaultDispatcher;
            MainDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
            ShowSubscribedMessageCoroutine showMessage;
            showMessage = new ShowSubscribedMessageCoroutine(fragment, null);
            label = 1;
            // Runs the message step on the main dispatcher
            if (CoroutineHelpersKt.withContext(mainDispatcher, showMessage, this) != coroutineState) {
                return Unit.INSTANCE;
            }
            return coroutineState;
        }
        return Unit.INSTANCE;
    }
}
