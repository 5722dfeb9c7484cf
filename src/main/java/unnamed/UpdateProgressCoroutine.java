/*
 * Runs on the main dispatcher for each progress report from the style task. If the fragment is
 * still added and the string it carries equals the fragment's requestId, it forwards the
 * percentage to updateProgress. Otherwise it ends without a UI change, logging a warning only when
 * the fragment is gone.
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
public final class UpdateProgressCoroutine extends ArityLambda implements Function2<Object, Object, Object> {

    public final AiEffectLoadingFragment fragment;
    // Compared with the fragment's requestId. requestAvatar fills it with the stage name reported
    // by the task.
    public final String requestId;
    public final int progress;


    public UpdateProgressCoroutine(AiEffectLoadingFragment fragment, String requestId, int progress, Continuation<? super UpdateProgressCoroutine> continuation) {
        super(2, (Continuation) continuation);

        this.fragment = fragment;
        this.requestId = requestId;
        this.progress = progress;
    }

    @NonNull
    @Override
    public final Continuation<Unit> create(@Nullable Object value, @NonNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UpdateProgressCoroutine(this.fragment, requestId, progress, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((UpdateProgressCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object value) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(value);
        if (this.fragment.isAdded() && !this.fragment.isDetached() && !this.fragment.isRemoving()) {
            // When the values differ, the report is dropped without a log.
            if (!Intrinsics.areEqual(this.fragment.requestId, this.requestId)) {

            } else {
                // updateProgress starts a separate main-dispatcher coroutine to set the bar.
                AiEffectLoadingFragment.updateProgress(this.fragment, progress);
                return Unit.INSTANCE;
            }
        } else {
            Logger4.log(Log.WARN, this.fragment.getScreenName(), bv6.a("", ""));
        }

        return Unit.INSTANCE;
    }

}
