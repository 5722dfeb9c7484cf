/*
 * Main-thread step that closes out the subscribed flow of the result fragment. When the fragment
 * still has an activity and auto-play is reported on, it clears the playback cache and shows a
 * lazily created ResultLoader dialog whose listener dismisses the fragment. With auto-play off, it
 * dismisses the fragment straight away. The body has no suspension points, so it runs to the end
 * in one pass.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import androidx.fragment.app.FragmentManager;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.video.timewarp.fragment.ResultProFragment$showSubscribedMessage$1$1", f = "ResultProFragment.kt", l = {}, m = "invokeSuspend")
public final class SubscribedMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProResultFragment fragment;

    public SubscribedMessageCoroutine(ProResultFragment resultProFragment, Continuation<? super SubscribedMessageCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = resultProFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SubscribedMessageCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SubscribedMessageCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        ProResultFragment resultFragment = this.fragment;
        // A fragment with no activity is skipped, so nothing is shown or dismissed.
        if (resultFragment.getActivity() != null) {
            if (PlaybackSettings.isAutoPlay()) {
                PlaybackSettings.clearCache();
                // The loader is stored on the fragment, so later runs reuse the same dialog
                // instead of creating another one.
                if (resultFragment.loader == null) {
                    resultFragment.loader = new ResultLoader();
                }
                ResultLoader resultLoader = resultFragment.loader;
                if (resultLoader != null) {
                    // Whenever the loader invokes its listener, the fragment dismisses itself.
                    resultLoader.listener = dialog -> resultFragment.dismissSelf();
                }
                // The isVisible check stops a later run from showing the dialog again while it is
                // already up.
                if (resultLoader != null && !resultLoader.isVisible()) {
                    FragmentManager childFragmentManager = resultFragment.getChildFragmentManager();
                    resultLoader.show(childFragmentManager,
                            DialogFactory.tagFor("JWUwQwxpWWQecitnIWUkdBphAGErZSUoQC54KQ==", "nVaHsGqh", childFragmentManager,
                            "a3U7cwxyPWI2UDtvBHVWYwBzIEYQYTVtJG50", "YArYAPIu"));
                }
            } else {
                resultFragment.dismissSelf();
            }
        }
        return Unit.INSTANCE;
    }
}
