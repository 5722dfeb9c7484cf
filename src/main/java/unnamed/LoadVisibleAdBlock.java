/*
 * Coroutine that waits three seconds and then hides the activity's overlays if neither the native
 * nor the interstitial ad manager holds a cached ad. invokeSuspend is a small state machine. Label
 * 0 starts the delay, and when the delay resumes the coroutine, the same method is entered again
 * with label 1 and goes straight to the check.
 */
package unnamed;

import com.video.timewarp.activity.MultilingualActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/** An ad that has not come within three seconds of being asked for: the placeholders go. */
public final class LoadVisibleAdBlock extends ArityLambda implements Function2<Object, Object, Object> {
    public final MultilingualActivity activity;
    public int label;
    public Object value;

    public LoadVisibleAdBlock(MultilingualActivity activity, Continuation<? super LoadVisibleAdBlock> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        LoadVisibleAdBlock block = new LoadVisibleAdBlock(activity, (Continuation) completion);
        block.value = value;
        return (Continuation<Unit>) (Continuation) block;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((LoadVisibleAdBlock) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(outcome);
            // The label is set before the delay, so the resumed call takes the else branch instead
            // of delaying again.
            label = 1;
            if (DelayKt.delay(3000L, this) == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(outcome);
        }
        // Either cached ad keeps the overlays; they are hidden only when both are still empty
        // after the wait.
        if (NativeAdManager.instance.cachedAd == null && InterstitialAdManager.instance.cachedAd == null) {
            activity.hideOverlays();
        }
        return Unit.INSTANCE;
    }
}
