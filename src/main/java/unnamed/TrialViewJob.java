/*
 * A coroutine body bound to the trial offer fragment. create makes a fresh instance for each
 * start, invoke creates one and runs it straight away, and invokeSuspend pulses the fragment's
 * continue button. The body never suspends, so it returns Unit at once.
 */
package unnamed;

import com.video.timewarp.databinding.FragmengExtraTrialProBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Once the trial offer page is shown, its continue button pulses. */
public final class TrialViewJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExtraTrialProFragment fragment;

    public TrialViewJob(ExtraTrialProFragment fragment, Continuation<? super TrialViewJob> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new TrialViewJob(fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create ignores the scope argument and passes on only the completion.
        return ((TrialViewJob) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Skips the animation if the fragment is not attached when the body runs.
        if (fragment.isAdded()) {
            ButtonAnimator.playPulse(((FragmengExtraTrialProBinding) fragment.getBinding()).btnContinue);
        }
        return Unit.INSTANCE;
    }
}
