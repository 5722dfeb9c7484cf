/*
 * Coroutine body that waits 15 seconds and then gives up on the interstitial ad. It logs, clears
 * AppState.adLoading and marks the fragment's ad as disabled. It then cancels the fragment's
 * loading job if there is one, and shows the comparison pictures when the shared compare bitmap is
 * still usable.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import android.graphics.Bitmap;
import kotlin.Unit;
import kotlinx.coroutines.DelayKt;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("unchecked")
@DebugMetadata(
    c = "com.video.timewarp.fragment.AIEffectLoadingFragment$loadInterstitialAd$1",
    f = "AIEffectLoadingFragment.kt",
    l = {1103},
    m = "invokeSuspend"
)
public final class LoadInterstitialAdCoroutine2 extends ArityLambda implements Function2<Object, Object, Object> {

    // State machine step: 0 before the delay, 1 after resuming from it.
    public int label;

    public final AiEffectLoadingFragment fragment;

    public LoadInterstitialAdCoroutine2(AiEffectLoadingFragment fragment, Continuation<? super LoadInterstitialAdCoroutine2> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets a fresh instance, so label starts at 0 and earlier runs are not
        // affected.
        LoadInterstitialAdCoroutine2 coroutine = new LoadInterstitialAdCoroutine2(fragment, (Continuation) completion);
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Object coroutine = create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) completion);
        return ((LoadInterstitialAdCoroutine2) coroutine).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int currentLabel = this.label;
        // Label 1 means the coroutine is resuming after the delay. Any value other than 0 or 1
        // throws IllegalStateException.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw new IllegalStateException(Strings.get("",
                        ""));
            }
            // If the coroutine was cancelled during the delay, the result is a failure and this
            // throws, so none of the steps below run.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            // label is set to 1 before the call, so that when delay suspends, the later resume of
            // invokeSuspend lands in the label-1 branch. If delay returns without suspending,
            // execution falls straight through to the work below.
            if (DelayKt.delay(15000L, (Continuation) this) == suspended) {
                return suspended;
            }
        }

        AiEffectLoadingFragment owner = fragment;
        Logger4.log(5, owner.getScreenName(), Strings.get("", ""));
        Logger4.log(5, owner.getScreenName(), Strings.get("", ""));
        AppState.adLoading = false;
        owner.adDisabled.set(true);
        kotlinx.coroutines.Job job = owner.loadingJob;
        // No job may have been started, so a null job is skipped.
        if (job != null) {
            job.cancel(null);
        }

        Bitmap bitmap = AppState.compareBitmap;
        // The pictures are shown only for a bitmap that is non-null, not recycled and at least 1
        // by 1 pixels; otherwise nothing is shown.
        if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
            owner.showComparePictures(AppState.compareBitmap);
        }

        return Unit.INSTANCE;
    }
}
