/*
 * Runs the image-loading page's failure handling as a coroutine body by handing over to a
 * LoadErrorTask with networkError false; create and invoke follow the suspend-lambda pattern, one
 * fresh copy per start.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** On the main thread: the AI result image failed to load three times: the page says so and closes. */
public final class SegUrlErrorTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageLoadingFragment fragment;
    /**
     * This is always false, so the handover always reports a non-network failure.
     */
    public final boolean networkError = false;

    public SegUrlErrorTask(ImageLoadingFragment fragment, Continuation<? super SegUrlErrorTask> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;

    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets its own instance bound to the same fragment, since a suspend lambda's
        // state is per run.
        return (Continuation<Unit>) (Continuation) new SegUrlErrorTask(fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SegUrlErrorTask) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The LoadErrorTask gets a null continuation and is run directly, so whatever it returns,
        // a suspension marker included, is returned as is.
        return new LoadErrorTask(fragment, networkError, null).invokeSuspend(result);
    }
}
