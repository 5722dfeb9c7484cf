/*
 * Suspendable lambda written as a label-driven state machine: it waits three seconds, then clears
 * the global loading-interstitial flag and passes the owner's callback to the shared ad cache.
 * create makes a new instance bound to the same owner, invoke runs that instance from state 0, and
 * invokeSuspend resumes from the state stored in label.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.DelayKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.video.timewarp.fragment.delegate.AdDelegate$loadInterstitialAd$3",
        f = "AdDelegate.kt",
        l = {116},
        m = "invokeSuspend"
)
public final class LoadInterstitialAdContinuation extends ArityLambda implements Function2<Object, Object, Object> {
    // Resume point: 0 means not started, 1 means the delay has been entered and the body continues
    // after it. Any other value reaches the IllegalStateException branch.
    public int label;

    public final TaskController owner;

    public LoadInterstitialAdContinuation(TaskController owner, Continuation2<? super LoadInterstitialAdContinuation> continuation) {
        super(2, (Continuation2) continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation2<Unit> create(Object value, Continuation2<?> continuation) {
        return (Continuation2<Unit>) (Continuation2) new LoadInterstitialAdContinuation(this.owner, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a fresh instance, so label state from an earlier run is never reused.
        // The scope argument is cast to ItemProvider and then not used further.
        return ((LoadInterstitialAdContinuation) (Object) this.create((ItemProvider) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before delay is called, so that if delay suspends, the resumed call
                // enters case 1.
                this.label = 1;
                // If the 3000 ms delay suspends, COROUTINE_SUSPENDED is returned now and
                // invokeSuspend runs again later with the delay's result.
                if (DelayKt.delay(3000L, (Continuation2) this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failed or cancelled delay is rethrown here, which skips the flag reset and the
                // cache call below.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(Strings.decode("", ""));
        }

        // Reached either straight from case 0, when delay finishes without suspending, or after
        // resuming in case 1.
        AppState.isLoadingInterstitial = false;
        AdCache.instance.handle(this.owner.callback);
        return Unit.INSTANCE;
    }
}
