/*
 * Suspends for 30 seconds, then tells the fragment its load timed out and shows a load-failed
 * toast. It follows the coroutine state-machine shape: label 0 starts the delay and returns the
 * suspended marker, and label 1 resumes after the delay. Each invoke goes through create to build
 * a new instance, so label state is not shared between launches.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.video.timewarp.fragment.ProVideoSamplesFragment$setupClickListeners$3$1", f = "ProVideoSamplesFragment.kt", l = 181, m = "invokeSuspend")
public final class ProVideoTimeoutCoroutine extends ArityLambda implements Function2<Object, Object, Object> {
    public int label;
    public final ProVideoSamplesFragment fragment;

    public ProVideoTimeoutCoroutine(ProVideoSamplesFragment fragment, Continuation<? super ProVideoTimeoutCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProVideoTimeoutCoroutine(fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ProVideoTimeoutCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        // Resuming with any label other than 0 or 1 throws; throwOnFailure rethrows a failure
        // delivered as the resume value, such as a cancellation during the delay, so a cancelled
        // wait never reaches onLoadTimeout.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(Strings.decode("", ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // The label is set before suspending so that resuming enters the branch above.
            this.label = 1;
            // wait 30 seconds before treating the load as failed
            if (DelayKt.delay(30000L, this) == suspended) {
                return suspended;
            }
        }
        // Reached either right after a delay that did not suspend or on resume at label 1.
        ProVideoSamplesFragment fragment = this.fragment;
        Logger4.log(5, fragment.getLogTag(), Strings.decode("", ""));
        Logger4.log(5, fragment.getLogTag(), Strings.decode("", ""));
        fragment.onLoadTimeout();
        ToastHelper.show(timewarpscanner.facescan.timewarp.timewarpscan.R.string.load_failed);
        return Unit.INSTANCE;
    }
}
