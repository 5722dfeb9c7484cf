/*
 * A hand-written body for a two-argument suspend lambda. create makes a fresh instance for each
 * run, invoke creates one and calls invokeSuspend at once, and invokeSuspend finishes without
 * suspending. It acts only while the fragment is still added. If AppState.baseBitmap fails
 * ImageUtils.isValid, it pops the loading page; otherwise it sets the progress to 100 and then
 * moves to the preview.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** On the main thread once a camera effect's photo is ready: the loading page ends at 100% and goes on to the preview. */
public final class EffectProcessTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageLoadingFragment fragment;

    public EffectProcessTask(ImageLoadingFragment fragment, Continuation<? super EffectProcessTask> continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new EffectProcessTask(fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((EffectProcessTask) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as the result is rethrown before any UI work.
        ResultKt.throwOnFailure(result);
        // A detached fragment is left alone, since popping or navigating it would act on a page no
        // longer shown.
        if (!fragment.isAdded()) {
            return Unit.INSTANCE;
        }
        if (!ImageUtils.isValid(AppState.baseBitmap)) {
            fragment.popSelfFragment();
            return Unit.INSTANCE;
        }
        // Progress is set to 100 before navigating, so the last value shown is complete.
        fragment.setProgress(100, false);
        fragment.navigateToPreview();
        return Unit.INSTANCE;
    }
}
