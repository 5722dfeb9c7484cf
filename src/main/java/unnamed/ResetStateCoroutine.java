/*
 * Runs on the main dispatcher when the style task is cancelled. If the fragment is still added and
 * not detached or removing, it calls resetState, which clears the flags, deletes the temp image
 * and closes the fragment. Otherwise it only logs a warning.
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
public final class ResetStateCoroutine extends ArityLambda implements Function2<Object, Object, Object> {
    // The fragment to reset. Its state is checked first because the cancellation can arrive after
    // the fragment has left.
    public final AiEffectLoadingFragment fragmentCheck;

    public ResetStateCoroutine(AiEffectLoadingFragment fragmentCheck, Continuation<? super ResetStateCoroutine> continuation) {
        super(2, (Continuation) continuation);

        this.fragmentCheck = fragmentCheck;
    }

    @NonNull
    @Override
    public final Continuation<Unit> create(@Nullable Object value, @NonNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ResetStateCoroutine(this.fragmentCheck, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ResetStateCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object value) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(value);
        // resetState removes the fragment through its FragmentManager, so it is skipped once the
        // fragment is no longer attached.
        if (fragmentCheck.isAdded() && !fragmentCheck.isDetached() && !fragmentCheck.isRemoving()) {
            this.fragmentCheck.resetState();
            return Unit.INSTANCE;
        }

        // Reached when the fragment is gone. The only effect left is the warning log.
        String var1 = this.fragmentCheck.getScreenName();
        Logger4.log(Log.WARN, var1, bv6.a("", ""));

        return Unit.INSTANCE;
    }


}
