/*
 * Kotlin coroutine body that waits 15 seconds, logs twice and then cancels the delegate's pending
 * job, if one is set. The label field records how far the state machine got, so a resume after the
 * delay skips straight to the logging and cancelling. create builds a fresh copy bound to the same
 * delegate, and invoke creates one and starts it.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.DelayKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.video.timewarp.fragment.delegate.AdDelegate$loadInterstitialAd$1", f = "AdDelegate.kt", l = 71, m = "invokeSuspend")
public final class LoadInterstitialAdCoroutine extends ArityLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the delay and 1 once it has suspended; any other value means the coroutine was
     * resumed when it should not have been.
     */
    public int label;
    public final TaskController delegate;

    public LoadInterstitialAdCoroutine(TaskController taskController, Continuation2<? super LoadInterstitialAdCoroutine> continuation) {
        super(2, (Continuation2) continuation);
        this.delegate = taskController;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<Unit>) (Continuation2) new LoadInterstitialAdCoroutine(this.delegate, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is cast to ItemProvider but not kept, and the new copy is started
        // with Unit.
        return ((LoadInterstitialAdCoroutine) (Object) create((ItemProvider) obj, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String TAG;
        TAG = this.delegate.tag;
        Object coroutineState = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Set before the delay, so that when the delay resumes this method the switch goes
                // to case 1 and does not start another wait.
                this.label = 1;

                // Returns the suspended marker if the delay actually suspended; if it finishes at
                // once, execution falls through to the work below.
                if (DelayKt.delay(15000L, (Continuation2) this) == coroutineState) {
                    return coroutineState;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(EncodedString.value("", ""));
        }

        Logger4.log(5, TAG, EncodedString.value("", ""));

        Logger4.log(5, TAG, EncodedString.value("", ""));

        // A null job means nothing is waiting, so nothing is cancelled.
        kotlinx.coroutines.Job job = this.delegate.pending;
        if (job != null) {
            job.cancel(null);
        }
        return Unit.INSTANCE;
    }
}
