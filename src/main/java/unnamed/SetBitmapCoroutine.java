/*
 * Main-thread step started by LoadSegBitmapWithRetry once a bitmap has been decoded. It stores the
 * bitmap in AppState.segBitmap and then asks the fragment to navigate to the preview. It has no
 * suspension point, so a single invokeSuspend call completes it.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.video.timewarp.fragment.gallery.CreateImageLoadingFragment$loadSegBitmapWithRetry$1$1", f = "CreateImageLoadingFragment.kt", l = {}, m = "invokeSuspend")
public final class SetBitmapCoroutine extends ArityLambda implements Function2<Object, Object, Object> {
    public final Bitmap $segBitmap;
    public final ImageLoadingFragment this$0;

    public SetBitmapCoroutine(Bitmap bitmap, ImageLoadingFragment fragment, Continuation2<? super SetBitmapCoroutine> continuation) {
        super(2, (Continuation2) continuation);
        this.$segBitmap = bitmap;
        this.this$0 = fragment;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        // Builds a fresh instance with the same bitmap and fragment, bound to the new
        // continuation.
        return (Continuation2<Unit>) (Continuation2) new SetBitmapCoroutine(this.$segBitmap, this.this$0, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetBitmapCoroutine) (Object) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure delivered as the start value instead of running the body.
        ResultKt.throwOnFailure(obj);
        // The bitmap is stored before navigating, so it is already set when navigateToPreview
        // runs.
        AppState.segBitmap = this.$segBitmap;
        this.this$0.navigateToPreview();
        return Unit.INSTANCE;
    }
}
