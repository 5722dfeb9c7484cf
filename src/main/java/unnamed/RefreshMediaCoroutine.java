/*
 * This coroutine body asks the fragment's media repository to reload, passing true as the second
 * argument of refresh. create builds a new instance for each run, and invoke starts it at once
 * with Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The gallery back on screen after a while: the albums are read again (the page follows the repository's flow). */
public final class RefreshMediaCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GalleryGroupFragment fragment;

    public RefreshMediaCoroutine(GalleryGroupFragment fragment, Continuation<? super RefreshMediaCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RefreshMediaCoroutine(fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RefreshMediaCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The reload is skipped when the fragment is no longer added, where requireContext would
        // throw, or when the media permission is missing.
        if (fragment.isAdded() && fragment.hasMediaPermission) {
            fragment.mediaRepository.refresh(fragment.requireContext(), true);
        }
        return Unit.INSTANCE;
    }
}
