/*
 * Outer step of finishing a scan. On the first run it builds a ScanOverDispatch carrying the
 * controller and the restart and rewind flags. It runs that dispatch through
 * CoroutineRunner.withContext on the main dispatcher and suspends until the dispatch finishes. On
 * resuming it just returns Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.video.timewarp.activity.delegate.RecordingController$scanOver$1", f = "RecordingController.kt", l = 263, m = "invokeSuspend")
public final class ScanOverCoroutine extends ArityLambda implements Function2<Object, Object, Object> {
    
    public ScanOverCoroutine(RecordingController controller, boolean restart, boolean rewind, Continuation2<? super ScanOverCoroutine> continuation) {
        super(2, (Continuation2) continuation);
        this.controller = controller;
        this.restart = restart;
        this.rewind = rewind;
    }

    /**
     * 0 on first entry; 1 once the main-thread block has been started.
     */
    public int label;
    public final RecordingController controller;
    public final boolean restart;
    public final boolean rewind;


    @Override
    public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
        Continuation2<?> continuation = completion;
        boolean rewindFlag = rewind;
        // A new instance copies the controller and both flags, so each launch runs with the values
        // captured at construction.
        return (Continuation2<Unit>) (Continuation2) new ScanOverCoroutine(controller, restart, rewindFlag, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // scope must be an ItemProvider, or the cast throws ClassCastException before any work
        // starts.
        return ((ScanOverCoroutine) (Object) create((ItemProvider) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int currentLabel = label;
        if (currentLabel != 0) {
            // Only labels 0 and 1 are valid; any other value throws IllegalStateException.
            if (currentLabel != 1) {
                String message = Strings.get("", "");
                throw new IllegalStateException(message);
            }
            // A failed resume, such as a cancellation while waiting for the main-thread block, is
            // rethrown here.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            boolean restartFlag = restart;
            boolean rewindFlag = rewind;
            RecordingController recordingController = controller;
            ScanOverDispatch dispatch = new ScanOverDispatch(recordingController, restartFlag, rewindFlag, null);
            // Set before the call, so that a suspension followed by a resume re-enters
            // invokeSuspend in the label-1 branch, which only returns Unit.
            label = 1;
            CoroutineDispatcher background = DispatcherDefaults.background;
            // If withContext finishes without suspending, execution falls through and returns Unit
            // in this same call.
            if (CoroutineRunner.withContext(Dispatchers.getMain(), new BlockWrapper(dispatch, null), this) == suspended) {
                return suspended;
            }
        }

        return Unit.INSTANCE;
    }
}
