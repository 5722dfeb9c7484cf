/*
 * A suspend lambda that delegates its whole run to a new LoadErrorTask for the same fragment and
 * network flag. This task's result is whatever that task's invokeSuspend returns.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** On the main thread: the gallery photo's cutout failed (no network, or the service failed): the page says so and closes. */
public final class CutoutErrorTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageLoadingFragment fragment;
    public final boolean networkError;
    public final CutoutImageBean bean;

    public CutoutErrorTask(ImageLoadingFragment fragment, boolean networkError, CutoutImageBean bean, Continuation<? super CutoutErrorTask> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.networkError = networkError;
        this.bean = bean;
    }

    /**
     * create copies the fragment, the flag and the bean into a new task bound to the given
     * continuation; invoke creates that task and runs it at once.
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CutoutErrorTask(fragment, networkError, bean, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CutoutErrorTask) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // LoadErrorTask receives null in place of the bean, and the result object is forwarded to
        // it unchanged.
        return new LoadErrorTask(fragment, networkError, null).invokeSuspend(result);
    }
}
