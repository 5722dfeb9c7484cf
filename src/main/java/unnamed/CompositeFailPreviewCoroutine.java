/*
 * Runs on the main dispatcher when audio compositing fails, or when onRecordEnd finds no audio,
 * and opens the preview on the given path with no song. create copies the captured delegate and
 * path into a new instance bound to a completion, invoke runs it at once, and invokeSuspend does
 * the work in one step with no suspension point.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.video.timewarp.widget.camera.recording.AudioCompositeDelegate$compositeAudioAndVideo$1$onCompositeFail$1", f = "AudioCompositeDelegate.kt", l = {}, m = "invokeSuspend")
public final class CompositeFailPreviewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String path;
    public final AudioCompositeDelegate delegate;

    public CompositeFailPreviewCoroutine(AudioCompositeDelegate delegate, Continuation completion, String path) {
        super(2, completion);
        this.delegate = delegate;
        this.path = path;
    }

    // The value argument is ignored; only the completion is new, while the delegate and path are
    // shared with this instance.
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CompositeFailPreviewCoroutine(delegate, completion, path);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((CompositeFailPreviewCoroutine) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // throwOnFailure rethrows if the coroutine was resumed with a failure, so no preview opens in
    // that case.
    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // A null song means the bundle gets no songId, and on the AI path the "song" extra is
        // null.
        delegate.showVideoPreview(path, null);
        return Unit.INSTANCE;
    }
}
