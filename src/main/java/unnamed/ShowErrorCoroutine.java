/*
 * Runs on the main dispatcher when the style task reports an error. If the fragment is still added
 * and not detached or removing, it opens the task-error dialog, passing true only for error code
 * 2. Otherwise it only logs a warning.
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

@DebugMetadata(c = "", f = "AIEffectLoadingFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowErrorCoroutine extends ArityLambda implements Function2<Object, Object, Object> {

    public final AiEffectLoadingFragment fragment;

    public final String requestId;
    public final StyleParam param;
    // The task's error code. Only its equality with 2 matters here.
    public final int errorCode;

    public ShowErrorCoroutine(AiEffectLoadingFragment fragment, String requestId, StyleParam param, int errorCode, Continuation<? super ShowErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.requestId = requestId;
        this.param = param;
        this.errorCode = errorCode;
    }

    @NonNull
    @Override
    public final Continuation<Unit> create(Object value, @NonNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ShowErrorCoroutine(this.fragment, this.requestId, this.param, errorCode, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ShowErrorCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object value) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(value);
        // The dialog needs a live fragment, so errors that arrive late are only logged.
        if (fragment.isAdded() && !fragment.isDetached() && !fragment.isRemoving()) {
            // Example: code 2 gives showErrorDialog(true), while codes 1 or 500 give
            // showErrorDialog(false).
            this.fragment.showErrorDialog(errorCode == 2);
            return Unit.INSTANCE;
        }


        // This also drops errors from a task whose fragment has already left.
        Logger4.log(Log.WARN, this.fragment.getScreenName(), bv6.a("", ""));
        return Unit.INSTANCE;

    }


}
