/*
 * Adapts a suspend block that takes only a continuation to the two-argument (scope, continuation)
 * shape a launch expects. create makes a fresh copy bound to the new completion, invoke creates
 * that copy and runs it at once, and invokeSuspend is a two-state machine keyed by label.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A launch body (scope, continuation) that runs a suspend block taking only its continuation. */
public final class CoroutineBridge extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 block;
    public int label;

    public CoroutineBridge(Function1 block, Continuation completion) {
        super(2, completion);
        this.block = block;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CoroutineBridge(block, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((CoroutineBridge) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // State 0 is the first run. label becomes 1 before the block is called, so a later resume
        // lands in state 1. If the block suspends, the suspended marker goes back to the caller.
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            if (block.invoke(this) == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            // Any label other than 0 or 1 means the machine was resumed without ever being
            // started.
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
