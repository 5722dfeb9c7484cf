/*
 * A coroutine body with no suspension point, made for the AI loading page. It puts the loaded
 * bitmap into the compare view through showComparePictures. It does so only if the fragment is
 * still attached and is still waiting for this same request.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** On the main thread: the loaded AI result is the preview's picture and the page shows the comparison. */
public final class ShowSegmentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AiEffectLoadingFragment fragment;
    public final String requestId;
    public final Bitmap bitmap;

    public ShowSegmentCoroutine(AiEffectLoadingFragment fragment, String requestId, Bitmap bitmap, Continuation<? super ShowSegmentCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.requestId = requestId;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh instance that holds the same fragment, request id and bitmap.
        return (Continuation<Unit>) (Continuation) new ShowSegmentCoroutine(fragment, requestId, bitmap, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds that instance and runs its body at once with Unit as the resumed value.
        return ((ShowSegmentCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A stale result is dropped: if fragment.requestId has changed from "a" to "b", the "a"
        // bitmap is not shown. A null fragment.requestId also fails the equals check.
        if (fragment.isAdded() && !fragment.isDetached() && !fragment.isRemoving() && requestId.equals(fragment.requestId)) {
            fragment.showComparePictures(bitmap);
        }
        return Unit.INSTANCE;
    }
}
