/*
 * A coroutine body with a single step: it reports the package's id to the loading fragment as a
 * finished download.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** On the main thread when the magic background's package is unpacked: the page goes on as after its download. */
public final class ModelReadyTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageLoadingFragment fragment;
    public final StylePackage bean;

    public ModelReadyTask(ImageLoadingFragment fragment, StylePackage bean, Continuation<? super ModelReadyTask> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.bean = bean;
    }

    /**
     * Each launch gets a fresh instance holding the same fragment and package, because a suspend
     * lambda's state belongs to one run.
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ModelReadyTask(fragment, bean, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ModelReadyTask) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * It never suspends, so the first call runs to the end and returns Unit; a failed result is
     * rethrown before anything else happens.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Skipped when the fragment is no longer attached.
        if (fragment.isAdded()) {
            fragment.onDownloadSuccess(bean.packageId);
        }
        return Unit.INSTANCE;
    }
}
