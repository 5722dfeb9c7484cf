/*
 * A Kotlin suspend lambda written out as a class. create copies the captured photo, mask,
 * background path and package id into a fresh instance bound to a new continuation. invoke builds
 * that instance and runs its invokeSuspend right away. invokeSuspend makes a single blocking call
 * to ImageViewModel.getReplacedBackground, whose return value becomes the coroutine's result.
 * There is no suspension point, so the work runs to completion in one step on whichever dispatcher
 * launched it.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Off the main thread: the cut-out photo over the magic background (cached per background); null if it fails. */
public final class BackgroundReplaceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageViewModel presenter;
    public final String packageId;
    public final Bitmap photo;
    public final Bitmap mask;
    public final String backgroundPath;

    public BackgroundReplaceCoroutine(ImageViewModel presenter, String packageId, Bitmap photo, Bitmap mask, String backgroundPath,
                                      Continuation<? super BackgroundReplaceCoroutine> continuation) {
        // Arity 2 matches Function2's two arguments, the scope and the continuation.
        super(2, (Continuation) continuation);
        this.presenter = presenter;
        this.packageId = packageId;
        this.photo = photo;
        this.mask = mask;
        this.backgroundPath = backgroundPath;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets its own instance, so the same lambda object can be launched more than
        // once.
        return (Continuation<Unit>) (Continuation) new BackgroundReplaceCoroutine(presenter, packageId, photo, mask, backgroundPath, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BackgroundReplaceCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If resumed with a failure, this rethrows it before doing any work.
        ResultKt.throwOnFailure(result);
        return ImageViewModel.getReplacedBackground(photo, mask, backgroundPath, packageId);
    }
}
