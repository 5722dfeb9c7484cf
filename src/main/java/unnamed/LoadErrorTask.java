/*
 * Coroutine body that reports a failed gallery load and then leaves the loading page. The
 * constructor stores the fragment and whether the failure was a network one. create copies both
 * into a fresh instance, and invoke builds that instance and runs invokeSuspend at once.
 * invokeSuspend then does all its work in one pass, without suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

/** On the main thread: the gallery's loading page failed (no network, or the task failed): it says so and closes. */
public final class LoadErrorTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageLoadingFragment fragment;
    public final boolean networkError;

    public LoadErrorTask(ImageLoadingFragment fragment, boolean networkError, Continuation<? super LoadErrorTask> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.networkError = networkError;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadErrorTask(fragment, networkError, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadErrorTask) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The toast and the exit are both skipped once the fragment is no longer added to its
        // activity.
        if (fragment.isAdded()) {
            // networkError true picks network_unavailable, and false picks load_failed.
            ToastHelper.show(networkError ? R.string.network_unavailable : R.string.load_failed);
            fragment.cleanupAndExit();
        }
        return Unit.INSTANCE;
    }
}
