package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "", f = "AIEffectLoadingFragment.kt", l = {}, m = "invokeSuspend")
public final class StartScanCoroutine extends ArityLambda implements CoroutineBody {

    public final AiEffectLoadingFragment fragment;

    public final String requestId;


    public StartScanCoroutine(AiEffectLoadingFragment fragment, String requestId, Continuation2<? super StartScanCoroutine> continuation) {
        super(2, (Continuation2) continuation);

        this.fragment = fragment;
        this.requestId = requestId;
    }

    @NonNull
    @Override
    public final Continuation2<Unit> create(@Nullable Object value, @NonNull Continuation2<?> continuation) {
        return (Continuation2<Unit>) (Continuation2) new StartScanCoroutine(this.fragment, this.requestId, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StartScanCoroutine) (Object) create((ItemProvider) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object value) {
        CoroutineState coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED;
        FailureFactory.throwOnFailure(value);
        if (this.fragment.isAdded() && !this.fragment.isDetached() && !this.fragment.isRemoving()) {

            if (!Intrinsics.areEqual(this.fragment.requestId, this.requestId)) {
                return Unit.INSTANCE;
            }
            AiEffectLoadingFragment.updateProgress(this.fragment, 5);
            this.fragment.setLoadingVisible(true);
            AiEffectLoadingFragment.startEffectFlow(this.fragment);
            return Unit.INSTANCE;
        }
        Logger4.log(Log.WARN, this.fragment.getScreenName(), bv6.a("", ""));

        return Unit.INSTANCE;
    }

}
