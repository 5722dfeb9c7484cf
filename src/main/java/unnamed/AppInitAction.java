/*
 * Coroutine body that preloads AppDataStore for the given context. create copies the captured
 * context into a fresh instance for each run; invoke builds that instance and runs it at once.
 * invokeSuspend rethrows a failed incoming result before loading, and otherwise finishes with
 * Unit.
 */
package unnamed;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Loads the app's stored settings when an activity starts before MyApp has done it. */
public final class AppInitAction extends ArityLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public AppInitAction(Context context, Continuation<? super AppInitAction> completion) {
        super(2, (Continuation) completion);
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new AppInitAction(context, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AppInitAction) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        // A failure passed in from the caller surfaces here as an exception, before any loading
        // starts.
        ResultKt.throwOnFailure(outcome);
        AppDataStore.preload(context);
        return Unit.INSTANCE;
    }
}
