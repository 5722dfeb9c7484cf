package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "", f = "AIEffectLoadingFragment.kt", l = {}, m = "invokeSuspend")
public final class UpdateProgressCoroutine extends ArityLambda implements CoroutineBody {

    public final AiEffectLoadingFragment fragment;
    public final String requestId;
    public final int progress;


    public UpdateProgressCoroutine(AiEffectLoadingFragment fragment, String requestId, int progress, Continuation2<? super UpdateProgressCoroutine> continuation) {
        super(2, (Continuation2) continuation);

        this.fragment = fragment;
        this.requestId = requestId;
        this.progress = progress;
    }

    @NonNull
    @Override
    public final Continuation2<Unit> create(@Nullable Object value, @NonNull Continuation2<?> continuation) {
        return (Continuation2<Unit>) (Continuation2) new UpdateProgressCoroutine(this.fragment, requestId, progress, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((UpdateProgressCoroutine) (Object) create((ItemProvider) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object value) {
        CoroutineState coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED;
        FailureFactory.throwOnFailure(value);
        if (this.fragment.isAdded() && !this.fragment.isDetached() && !this.fragment.isRemoving()) {
            if (!Intrinsics.areEqual(this.fragment.requestId, this.requestId)) {

            } else {
                AiEffectLoadingFragment.updateProgress(this.fragment, progress);
                return Unit.INSTANCE;
            }
        } else {
            Logger4.log(Log.WARN, this.fragment.getScreenName(), bv6.a("", ""));
        }

        return Unit.INSTANCE;
    }

}
