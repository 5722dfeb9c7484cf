package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * A suspend lambda (Kotlin's SuspendLambda) whose create and continuations are typed
 * CoroutineContinuation: the coroutine machinery's completion is passed on through an adapter.
 */
public abstract class SuspendLambdaBase extends SuspendLambda implements CoroutineContinuation<Object> {
    public SuspendLambdaBase(int arity, CoroutineContinuation<Object> completion) {
        super(arity, completion);
    }

    public abstract CoroutineContinuation<UnitValue> create(Object value, CoroutineContinuation<?> completion);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(value, adapt(completion));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static CoroutineContinuation<?> adapt(Continuation<?> completion) {
        if (completion == null || completion instanceof CoroutineContinuation) {
            return (CoroutineContinuation<?>) completion;
        }
        Continuation<Object> target = (Continuation<Object>) completion;
        return new CoroutineContinuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        };
    }
}
