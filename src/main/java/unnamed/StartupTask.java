/*
 * A two-step coroutine for MainActivity: the first pass waits in waitForFirebaseInit with a 3000
 * ms limit, and once that returns or resumes it calls showGuideIfNeeded(true).
 */
package unnamed;

import com.video.timewarp.activity.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/** Home's first start: once Firebase is up (or after three seconds) the guide and start-up dialogs are shown. */
public final class StartupTask extends ArityLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    /**
     * 0 before the wait and 1 once it has begun; it tells invokeSuspend whether it is starting or
     * resuming.
     */
    public int label;

    public StartupTask(MainActivity activity, Continuation<? super StartupTask> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new StartupTask(activity, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((StartupTask) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(outcome);
            // Set before the call so that, if the wait suspends and later resumes this object, the
            // else branch runs.
            label = 1;
            outcome = MainActivity.waitForFirebaseInit(activity, 3000L, this);
            // On suspension the marker goes back to the caller; the guide is shown only when the
            // wait resumes this coroutine.
            if (outcome == suspended) {
                return suspended;
            }
        } else {
            // Resumed path: a failed wait is rethrown here, so the guide is not shown.
            ResultKt.throwOnFailure(outcome);
        }
        activity.showGuideIfNeeded(true);
        return Unit.INSTANCE;
    }
}
