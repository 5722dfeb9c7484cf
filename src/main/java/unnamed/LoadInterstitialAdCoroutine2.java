package unnamed;

import android.graphics.Bitmap;
import kotlin.Unit;

@SuppressWarnings("unchecked")
@CoroutineDebugInfo(
    c = "com.video.timewarp.fragment.AIEffectLoadingFragment$loadInterstitialAd$1",
    f = "AIEffectLoadingFragment.kt",
    l = {1103},
    m = "invokeSuspend"
)
public final class LoadInterstitialAdCoroutine2 extends ArityLambda implements CoroutineBody {

    public int label;

    public final AiEffectLoadingFragment fragment;

    public LoadInterstitialAdCoroutine2(AiEffectLoadingFragment fragment, Continuation2<? super LoadInterstitialAdCoroutine2> continuation) {
        super(2, (Continuation2) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
        LoadInterstitialAdCoroutine2 coroutine = new LoadInterstitialAdCoroutine2(fragment, (Continuation2) completion);
        return (Continuation2<Unit>) (Continuation2) coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Object coroutine = create((ItemProvider) scope, (Continuation2) completion);
        return ((LoadInterstitialAdCoroutine2) coroutine).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineState.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw new IllegalStateException(Strings.get("",
                        ""));
            }
            FailureFactory.throwOnFailure(result);
        } else {
            FailureFactory.throwOnFailure(result);
            this.label = 1;
            if (Delay.delay(15000L, (Continuation2) this) == suspended) {
                return suspended;
            }
        }

        AiEffectLoadingFragment owner = fragment;
        Logger4.log(5, owner.getScreenName(), Strings.get("", ""));
        Logger4.log(5, owner.getScreenName(), Strings.get("", ""));
        AppState.adLoading = false;
        owner.adDisabled.set(true);
        DisposableJob job = owner.loadingJob;
        if (job != null) {
            job.cancel(null);
        }

        Bitmap bitmap = AppState.compareBitmap;
        if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
            owner.showComparePictures(AppState.compareBitmap);
        }

        return Unit.INSTANCE;
    }
}
