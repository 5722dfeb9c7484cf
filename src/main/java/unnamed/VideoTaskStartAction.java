package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** On the main thread when a magic-background video task starts: the preview shows its loading layout from the start. */
public final class VideoTaskStartAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MagicBgDelegate delegate;

    public VideoTaskStartAction(MagicBgDelegate delegate, Continuation<? super VideoTaskStartAction> continuation) {
        super(2, (Continuation) continuation);
        this.delegate = delegate;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new VideoTaskStartAction(delegate, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VideoTaskStartAction) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        HostFragment fragment = delegate.fragment;
        if (fragment.isAdded() && !fragment.isDetached() && !fragment.isRemoving()) {
            fragment.updateProgress(1, true);
            fragment.setLoadingVisible(true);
        }
        return Unit.INSTANCE;
    }
}
