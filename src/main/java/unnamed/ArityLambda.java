/*
 * Routes coroutine lambda creation that arrives with a plain Continuation to the Continuation2
 * overload that subclasses override. A completion that is not already a Continuation2 is wrapped
 * in an adapter that forwards the context and the results to it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class ArityLambda extends SuspendLambda implements Continuation2<Object> {

    public ArityLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    public ArityLambda(int i) {
        this(i, null);
    }

    /** Subclasses that name their continuations Continuation2 override this one. */
    public Continuation2<Unit> create(Object value, Continuation2<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A null completion, or one that is already a Continuation2, goes through unchanged;
        // casting null is legal and still selects the Continuation2 overload.
        if (completion == null || completion instanceof Continuation2) {
            return create(value, (Continuation2<?>) completion);
        }
        Continuation<Object> target = (Continuation<Object>) completion;
        // Any other continuation is wrapped so the subclass still receives a Continuation2, with
        // getContext and resumeWith delegated to the original target.
        return create(value, (Continuation2<?>) new Continuation2<Object>() {
            @Override
            public CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        });
    }
}
