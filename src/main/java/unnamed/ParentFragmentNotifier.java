package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.Unit;

@CoroutineDebugInfo(c = "com.video.timewarp.fragment.ExtraTrialProBottomFragment$showSubscribedMessage$1$1", f = "ExtraTrialProBottomFragment.kt", l = {}, m = "invokeSuspend")
public final class ParentFragmentNotifier extends ArityLambda implements CoroutineBody {
    public final ExtraTrialProFragment fragment;

    public ParentFragmentNotifier(ExtraTrialProFragment extraTrialProFragment, Continuation2<? super ParentFragmentNotifier> continuation2) {
        super(2, (Continuation2) continuation2);
        this.fragment = extraTrialProFragment;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        return (Continuation2<Unit>) (Continuation2) new ParentFragmentNotifier(this.fragment, (Continuation2) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ParentFragmentNotifier) create((ItemProvider) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        FailureFactory.throwOnFailure(obj);
        Fragment fragment = this.fragment;
        if (fragment.getParentFragment() instanceof SubscribeProFragment) {
            Fragment parentFragment = fragment.getParentFragment();
            Preconditions2.checkNotNull(parentFragment, Strings.decode("", ""));
            ((SubscribeProFragment) parentFragment).showSubscribedMessage();
        }
        return Unit.INSTANCE;
    }
}
