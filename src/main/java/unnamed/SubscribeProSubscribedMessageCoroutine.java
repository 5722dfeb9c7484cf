/*
 * Body of the Pro page's subscribed-message coroutine: while the fragment still has an activity,
 * it shows the reward dialog when auto-play is on and otherwise calls handleProSuccess. create and
 * invoke follow Kotlin's suspend-lambda contract, and the body has no suspension points.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.video.timewarp.fragment.SubscribeProFragment$showSubscribedMessage$1$1", f = "SubscribeProFragment.kt", l = {}, m = "invokeSuspend")
public final class SubscribeProSubscribedMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscribeProFragment fragment;

    public SubscribeProSubscribedMessageCoroutine(SubscribeProFragment fragment, Continuation<? super SubscribeProSubscribedMessageCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each start gets a fresh instance bound to the same fragment; the value argument is not
        // kept.
        return (Continuation<Unit>) (Continuation) new SubscribeProSubscribedMessageCoroutine(fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body straight away with Unit; because nothing suspends, it returns
        // Unit.INSTANCE unless the body throws.
        return ((SubscribeProSubscribedMessageCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before the fragment is touched.
        ResultKt.throwOnFailure(result);
        SubscribeProFragment current = fragment;
        // A fragment with no activity gets neither the dialog nor the success handling, and the
        // coroutine simply ends.
        if (current.getActivity() != null) {
            if (PlaybackSettings.isAutoPlay()) {
                SubscribeProFragment.showRewardDialog(current);
            } else {
                current.handleProSuccess();
            }
        }
        return Unit.INSTANCE;
    }
}
