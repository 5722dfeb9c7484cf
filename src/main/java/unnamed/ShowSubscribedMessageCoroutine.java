package unnamed;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.video.timewarp.fragment.PromotionProFragment$showSubscribedMessage$1$1", f = "PromotionProFragment.kt", l = {}, m = "invokeSuspend")
final public class ShowSubscribedMessageCoroutine extends ArityLambda implements CoroutineBody {

    public final PromotionProFragment fragment;
    public ShowSubscribedMessageCoroutine(PromotionProFragment fragment, Continuation2<? super ShowSubscribedMessageCoroutine> continuation2) {
        super(2, (Continuation2) continuation2);
        this.fragment = fragment;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> completion) {
        return (Continuation2<Unit>) (Continuation2) new ShowSubscribedMessageCoroutine(fragment, (Continuation2) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ShowSubscribedMessageCoroutine) (Object) create(p1, (Continuation2) (Continuation2<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        FailureFactory.throwOnFailure(obj);
        PromotionProFragment fragment = this.fragment;
        if (fragment.getActivity() != null) {
            if (PlaybackSettings.isEnabled()) {
                PromotionProFragment.showPromoDialog(fragment);
            } else {
                fragment.checkSuccessProOperate();
            }
        }

        return Unit.INSTANCE;
    }
}
