/*
 * Runs on the main dispatcher when the style task starts. It goes on only if the fragment is still
 * added and the string it received equals the fragment's current requestId. In that case it sets
 * progress to 5, shows the loading views with their cycling messages and starts the
 * interstitial-ad flow. When the fragment is gone it logs a warning. When the id does not match it
 * does nothing.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "", f = "AIEffectLoadingFragment.kt", l = {}, m = "invokeSuspend")
public final class StartScanCoroutine extends ArityLambda implements Function2<Object, Object, Object> {

    public final AiEffectLoadingFragment fragment;

    // Filled from the string given to the task's onStart callback. It is compared with the
    // fragment's requestId before anything is shown.
    public final String requestId;


    public StartScanCoroutine(AiEffectLoadingFragment fragment, String requestId, Continuation<? super StartScanCoroutine> continuation) {
        super(2, (Continuation) continuation);

        this.fragment = fragment;
        this.requestId = requestId;
    }

    @NonNull
    @Override
    public final Continuation<Unit> create(@Nullable Object value, @NonNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new StartScanCoroutine(this.fragment, this.requestId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StartScanCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object value) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(value);
        if (this.fragment.isAdded() && !this.fragment.isDetached() && !this.fragment.isRemoving()) {

            // A mismatch ends the coroutine quietly, so the loading UI is never shown for an id
            // that is not current.
            if (!Intrinsics.areEqual(this.fragment.requestId, this.requestId)) {
                return Unit.INSTANCE;
            }
            // Progress starts at 5 so the bar moves as soon as the task begins.
            AiEffectLoadingFragment.updateProgress(this.fragment, 5);
            // Showing the loading views also launches the message-cycling coroutine.
            this.fragment.setLoadingVisible(true);
            // Ad setup happens after the loading UI is visible. It is a no-op for subscribers,
            // when ads are off, or when AppState.adReady is already true.
            AiEffectLoadingFragment.startEffectFlow(this.fragment);
            return Unit.INSTANCE;
        }
        // Logs only when the fragment has left; an id mismatch produces no log.
        Logger4.log(Log.WARN, this.fragment.getScreenName(), bv6.a("", ""));

        return Unit.INSTANCE;
    }

}
