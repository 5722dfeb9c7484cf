/*
 * Coroutine body, run on the main dispatcher, that checks the fragment still has an activity. If
 * it does, it shows the promo dialog when PlaybackSettings.isAutoPlay is true and otherwise runs
 * checkSuccessProOperate. It never suspends, so it completes in a single invokeSuspend pass.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.video.timewarp.fragment.PromotionProFragment$showSubscribedMessage$1$1", f = "PromotionProFragment.kt", l = {}, m = "invokeSuspend")
final public class ShowSubscribedMessageCoroutine extends ArityLambda implements Function2<Object, Object, Object> {

    public final PromotionProFragment fragment;
    public ShowSubscribedMessageCoroutine(PromotionProFragment fragment, Continuation<? super ShowSubscribedMessageCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Each invocation gets a new instance tied to the same fragment; the first argument is not
        // kept.
        return (Continuation<Unit>) (Continuation) new ShowSubscribedMessageCoroutine(fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ShowSubscribedMessageCoroutine) (Object) create(p1, (Continuation) (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PromotionProFragment fragment = this.fragment;
        // A null activity means the fragment is not attached, so nothing is shown and the body
        // just returns Unit.
        if (fragment.getActivity() != null) {
            if (PlaybackSettings.isAutoPlay()) {
                PromotionProFragment.showPromoDialog(fragment);
            } else {
                fragment.checkSuccessProOperate();
            }
        }

        return Unit.INSTANCE;
    }
}
