/*
 * Coroutine lambda that asks the fragment's parent to show its subscribed message. create builds a
 * fresh instance bound to the new continuation. invoke creates one and runs invokeSuspend straight
 * away with Unit. The body has no suspension points, so it always finishes in a single call and
 * returns Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import androidx.fragment.app.Fragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.video.timewarp.fragment.ExtraTrialProBottomFragment$showSubscribedMessage$1$1", f = "ExtraTrialProBottomFragment.kt", l = {}, m = "invokeSuspend")
public final class ParentFragmentNotifier extends ArityLambda implements Function2<Object, Object, Object> {
    public final ExtraTrialProBottomFragment fragment;

    public ParentFragmentNotifier(ExtraTrialProBottomFragment extraTrialProFragment, Continuation<? super ParentFragmentNotifier> continuation2) {
        super(2, (Continuation) continuation2);
        this.fragment = extraTrialProFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new ParentFragmentNotifier(this.fragment, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ParentFragmentNotifier) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here before any work is done.
        ResultKt.throwOnFailure(obj);
        Fragment fragment = this.fragment;
        // The instanceof check makes the cast below succeed. If the parent is not a
        // SubscribeProFragment, nothing happens.
        if (fragment.getParentFragment() instanceof SubscribeProFragment) {
            Fragment parentFragment = fragment.getParentFragment();
            Intrinsics.checkNotNull(parentFragment, Strings.decode("", ""));
            ((SubscribeProFragment) parentFragment).showSubscribedMessage();
        }
        return Unit.INSTANCE;
    }
}
