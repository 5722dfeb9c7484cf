package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "", f = "AIEffectLoadingFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowErrorCoroutine extends ArityLambda implements CoroutineBody {

    public final AiEffectLoadingFragment fragment;

    public final String requestId;
    public final StyleParam param;
    public final int errorCode;

    public ShowErrorCoroutine(AiEffectLoadingFragment fragment, String requestId, StyleParam param, int errorCode, Continuation2<? super ShowErrorCoroutine> continuation) {
        super(2, (Continuation2) continuation);
        this.fragment = fragment;
        this.requestId = requestId;
        this.param = param;
        this.errorCode = errorCode;
    }

    @NonNull
    @Override
    public final Continuation2<Unit> create(Object value, @NonNull Continuation2<?> continuation) {
        return (Continuation2<Unit>) (Continuation2) new ShowErrorCoroutine(this.fragment, this.requestId, this.param, errorCode, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ShowErrorCoroutine) (Object) create((ItemProvider) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object value) {
        CoroutineState coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED;
        FailureFactory.throwOnFailure(value);
        if (fragment.isAdded() && !fragment.isDetached() && !fragment.isRemoving()) {
            this.fragment.showErrorDialog(errorCode == 2);
            return Unit.INSTANCE;
        }


        Logger4.log(Log.WARN, this.fragment.getScreenName(), bv6.a("", ""));
        return Unit.INSTANCE;

    }


}
