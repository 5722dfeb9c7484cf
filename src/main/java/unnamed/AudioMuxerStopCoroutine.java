/*
 * Coroutine body run when the muxer stops. create copies the delegate and output path into a fresh
 * instance, and invoke builds one and runs it at once. invokeSuspend finishes recording on the
 * delegate's activity and then completes the output for the path. The body has no suspension
 * point, so it runs straight through and returns Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.video.timewarp.widget.camera.recording.AudioCompositeDelegate$handleMuxerStop$2",
        f = "AudioCompositeDelegate.kt",
        l = {},
        m = "invokeSuspend")
public final class AudioMuxerStopCoroutine extends ArityLambda implements Function2<Object, Object, Object> {
    public final String path;

    public final AudioCompositeDelegate muxer;

    public AudioMuxerStopCoroutine(AudioCompositeDelegate audioCompositeEncoder, Continuation2 continuation, String outputPath) {
        super(2, continuation);
        path = outputPath;
        muxer = audioCompositeEncoder;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        String str = path;
        return (Continuation2<Unit>) (Continuation2) new AudioMuxerStopCoroutine(muxer, continuation, str);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AudioMuxerStopCoroutine) (Object) create((ItemProvider) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows when the coroutine was resumed with a failure, so neither step below runs in
        // that case.
        ResultKt.throwOnFailure(obj);
        AudioCompositeDelegate muxer = this.muxer;
        muxer.activity.finishRecording();
        muxer.completeOutput(path, null);
        return Unit.INSTANCE;
    }
}
