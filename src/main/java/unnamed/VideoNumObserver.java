package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The magic-background create state as it changes: the create page shows the chosen background again ("view" or "create"). */
public final class VideoNumObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MagicVideoBgCreateFragment fragment;
    public Object value;

    public VideoNumObserver(MagicVideoBgCreateFragment fragment, Continuation<? super VideoNumObserver> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        VideoNumObserver observer = new VideoNumObserver(fragment, (Continuation) continuation);
        observer.value = obj;
        return (Continuation<Unit>) (Continuation) observer;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((VideoNumObserver) (Object) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (fragment.isAdded() && fragment.getView() != null && fragment.position < fragment.bgList.size()) {
            fragment.updatePreview();
        }
        return Unit.INSTANCE;
    }
}
