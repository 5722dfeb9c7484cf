/*
 * Waits 100 ms after a BaseBindingActivity resumes, then clears the shared CompletionFlag only if
 * that activity is still at least RESUMED. A resume that is quickly followed by a pause therefore
 * leaves the flag set. invokeSuspend is a two-state machine driven by label. create and invoke
 * build a fresh copy holding the same activity and flag before running it.
 */
package unnamed;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

@DebugMetadata(c = "", f = "AdUtils.kt", l = 166, m = "invokeSuspend")
public final class ActivityResumeDelayCoroutine extends ArityLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the delay and 1 after resuming from it; any other value makes invokeSuspend throw
     * IllegalStateException.
     */
    public int label;
    public final Activity activity;
    public final CompletionFlag state;

    public ActivityResumeDelayCoroutine(Activity activity, CompletionFlag completionFlag, Continuation<? super ActivityResumeDelayCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.state = completionFlag;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ActivityResumeDelayCoroutine(this.activity, this.state, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ActivityResumeDelayCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineState = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            // If delay suspends, the suspension marker is returned and the coroutine machinery
            // calls invokeSuspend again with label 1. Otherwise execution falls straight through
            // to the lifecycle check.
            if (DelayKt.delay(100L, this) == coroutineState) {
                return coroutineState;
            }
        } else if (i != 1) {
            throw new IllegalStateException(Strings.decode("",
                    ""));
        } else {
            ResultKt.throwOnFailure(obj);
        }
        // The cast relies on the tracker launching this block only for BaseBindingActivity
        // instances.
        if (((BaseBindingActivity) this.activity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            this.state.value = false;
        }
        return Unit.INSTANCE;
    }
}
