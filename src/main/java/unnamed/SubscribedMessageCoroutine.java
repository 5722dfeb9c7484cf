package unnamed;

import androidx.fragment.app.FragmentManager;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

@CoroutineDebugInfo(c = "com.video.timewarp.fragment.ResultProFragment$showSubscribedMessage$1$1", f = "ResultProFragment.kt", l = {}, m = "invokeSuspend")
public final class SubscribedMessageCoroutine extends SuspendLambda implements CoroutineBody {
    public final ResultProFragment fragment;

    public SubscribedMessageCoroutine(ResultProFragment resultProFragment, Continuation2<? super SubscribedMessageCoroutine> continuation) {
        super(2, (Continuation2) continuation);
        this.fragment = resultProFragment;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<Unit>) (Continuation2) new SubscribedMessageCoroutine(this.fragment, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SubscribedMessageCoroutine) (Object) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineState coroutine_suspended = CoroutineState.COROUTINE_SUSPENDED;
        FailureFactory.throwOnFailure($result);
        ResultProFragment resultFragment = this.fragment;
        if (resultFragment.getActivity() != null) {
            if (PlaybackSettings.isAutoPlay()) {
                PlaybackSettings.clearCache();
                if (resultFragment.loader == null) {
                    resultFragment.loader = new ResultLoader();
                }
                ResultLoader resultLoader = resultFragment.loader;
                if (resultLoader != null) {
                    resultLoader.dismissListener = new DismissAction(1, resultFragment);
                }
                if (resultLoader != null && !resultLoader.isVisible()) {
                    FragmentManager childFragmentManager = resultFragment.getChildFragmentManager();
                    resultLoader.show(childFragmentManager,
                            CheckedStrings.lookupChecked("JWUwQwxpWWQecitnIWUkdBphAGErZSUoQC54KQ==", "nVaHsGqh", childFragmentManager,
                            "a3U7cwxyPWI2UDtvBHVWYwBzIEYQYTVtJG50", "YArYAPIu"));
                }
            } else {
                resultFragment.dismissSelf();
            }
        }
        return Unit.INSTANCE;
    }
}
