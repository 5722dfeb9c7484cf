/*
 * The coroutine StartupInit launches on StartupHelper's scope; it sets initialized and clears
 * initializing, so later StartupInit calls launch nothing.
 */
package unnamed;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** StartupHelper's startup run: it ends the run and marks it done. */
public final class StartupInitBlock extends ArityLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public StartupInitBlock(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new StartupInitBlock(this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StartupInitBlock) (Object) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // This is the lock StartupInit reads both flags under, so no caller sees initializing
        // cleared before initialized is set.
        synchronized (StartupHelper.INSTANCE) {
            StartupHelper.initialized = true;
            StartupHelper.initializing = false;
        }
        return Unit.INSTANCE;
    }
}
