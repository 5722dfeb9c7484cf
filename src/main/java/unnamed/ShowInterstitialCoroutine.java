/*
 * A coroutine body with no suspension point, made for the AI loading page. When it runs, it asks
 * AdCache to show the interstitial to the fragment's listener, but only if the fragment is still
 * added, not detached, and its adDisabled flag is unset.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** On the main thread: the loaded interstitial shows over the AI loading page, unless the page stopped waiting for it. */
public final class ShowInterstitialCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AiEffectLoadingFragment fragment;

    public ShowInterstitialCoroutine(AiEffectLoadingFragment fragment, Continuation<? super ShowInterstitialCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh instance that holds the same fragment.
        return (Continuation<Unit>) (Continuation) new ShowInterstitialCoroutine(fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds that instance and runs its body at once with Unit as the resumed value.
        return ((ShowInterstitialCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure that was passed in as the result, before the fragment is read.
        ResultKt.throwOnFailure(result);
        if (fragment.isAdded() && !fragment.isDetached() && !fragment.adDisabled.get()) {
            AdCache.INSTANCE.show(fragment.getListener());
        }
        return Unit.INSTANCE;
    }
}
