/*
 * Runs the extra-trial screen's subscribed-message step as a suspend lambda. It switches to the
 * main dispatcher and runs a ParentFragmentNotifier built from the held fragment there, then
 * finishes with Unit. The label field records progress, so a resumed call continues after the
 * switch instead of starting it again.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
@DebugMetadata(c = "com.video.timewarp.fragment.ExtraTrialProBottomFragment$showSubscribedMessage$1", f = "ExtraTrialProBottomFragment.kt", l = {266}, m = "invokeSuspend")
public final class ExtraTrialSubscribedMessageCoroutine extends ArityLambda implements Function2<Object, Object, Object> {
    public final ExtraTrialProBottomFragment fragment;
    public int label;

    public ExtraTrialSubscribedMessageCoroutine(ExtraTrialProBottomFragment extraTrialProFragment, Continuation<? super ExtraTrialSubscribedMessageCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.fragment = extraTrialProFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new ExtraTrialSubscribedMessageCoroutine(this.fragment, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExtraTrialSubscribedMessageCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 is the first run and 1 is the resume after withContext; any other value means
        // the state machine was driven out of order.
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            ParentFragmentNotifier parentFragmentNotifier = new ParentFragmentNotifier(this.fragment, (Continuation<? super ParentFragmentNotifier>) null);
            // The label is set before the call so that, if withContext suspends, this method
            // resumes in the second branch.
            this.label = 1;
            if (BuildersKt.withContext(mainDispatcher, parentFragmentNotifier, this) == coroutineState) {
                return coroutineState;
            }
        } else if (i != 1) {
            throw new IllegalStateException(Strings.decode("", ""));
        } else {
            // On resume, the main-thread block's result arrives as obj and is rethrown here if it
            // failed.
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
