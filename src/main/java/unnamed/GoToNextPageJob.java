/*
 * Coroutine that holds the splash screen until a minimum time has passed since it started, then
 * moves on to the next page. It is a two-state machine: state 0 computes the remaining wait and
 * may suspend in a delay, and state 1 resumes after that delay. Both paths end by calling the
 * activity's gotoNext.
 */
package unnamed;

import android.os.SystemClock;

import com.video.timewarp.activity.DummyActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.DelayKt;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.video.timewarp.activity.DummyActivity$goToNextPage$1", f = "DummyActivity.kt", l = 311, m ="invokeSuspend")
public final class GoToNextPageJob extends ArityLambda implements Function2<Object, Object, Object> {

    public int state;
    public final DummyActivity activity;

    public GoToNextPageJob(DummyActivity activity, Continuation2<? super GoToNextPageJob> completion) {
        super(2, (Continuation2) completion);
        this.activity = activity;
    }

    @Override
    public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
        return (Continuation2) (new GoToNextPageJob(this.activity, (Continuation2) completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((GoToNextPageJob) (Object) this.create((ItemProvider) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutinestate = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int currentState = this.state;
        DummyActivity activity = this.activity;
        if (currentState != 0) {
            if (currentState != 1) {
                throw new IllegalStateException(StringUtils.build("", ""));
            }

            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // The remaining wait is the minimum duration minus the time elapsed since start; for
            // example, a 3000 ms minimum with 1200 ms elapsed leaves 1800 ms, while a result of
            // zero or less skips the delay.
            long remaining = activity.minSplashDurationMs - (SystemClock.elapsedRealtime() - activity.startElapsedMs);
            if (remaining > 0L) {
                // The state is set before suspending so that the resumed call takes the state 1
                // branch instead of computing and waiting again.
                this.state = 1;
                if (DelayKt.delay(remaining, this) == coroutinestate) {
                    return coroutinestate;
                }
            }
        }

        int defaultIndex = DummyActivity.DEFAULT_INDEX;
        activity.gotoNext();
        return Unit.INSTANCE;
    }
}
