package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class ArityLambda extends SuspendLambda {

    public ArityLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    public ArityLambda(int i) {
        this(i, null);
    }
}
