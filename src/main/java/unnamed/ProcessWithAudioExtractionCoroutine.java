/*
 * Kotlin suspend lambda that creates two empty temporary files, one with an .mp4 suffix and one
 * with an .aac suffix, and publishes them through the two holders it was given. invoke builds a
 * fresh instance sharing the same holders and runs it at once, so each invocation overwrites the
 * holders with new files.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import java.io.File;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.video.timewarp.utils.VideoUtils$processWithAudioExtraction$2", f = "VideoUtils.kt", l = {}, m = "invokeSuspend")
public final class ProcessWithAudioExtractionCoroutine extends ArityLambda implements Function2<Object, Object, Object> {
    public final ValueHolder3<File> audioOnlyFile;
    public final ValueHolder3<File> videoOnlyFile;

    public ProcessWithAudioExtractionCoroutine(ValueHolder3<File> videoOnlyFile, ValueHolder3<File> audioOnlyFile, Continuation<? super ProcessWithAudioExtractionCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.videoOnlyFile = videoOnlyFile;
        this.audioOnlyFile = audioOnlyFile;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // If the coroutine was resumed with a failure, this rethrows it before any file is
            // made.
            ResultKt.throwOnFailure(obj);
            File createTempFile = File.createTempFile("video_only_", ".mp4");
            Intrinsics.checkNotNullExpressionValue(createTempFile, "createTempFile(...)");
            this.videoOnlyFile.value = createTempFile;
            // If this second creation fails, the first file has already been stored in its holder,
            // so callers cleaning up must check each holder.
            File createTempFile2 = File.createTempFile("audio_only_", ".aac");
            Intrinsics.checkNotNullExpressionValue(createTempFile2, "createTempFile(...)");
            this.audioOnlyFile.value = createTempFile2;
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The continuation is the only new state; the holders are shared with this instance.
        return (Continuation<Unit>) (Continuation) new ProcessWithAudioExtractionCoroutine(this.videoOnlyFile, this.audioOnlyFile, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProcessWithAudioExtractionCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // rethrows checked exceptions from createTempFile without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
