/*
 * Coroutine body that decodes a time slice of an audio file into a PCM file in the audio
 * directory, then encodes that PCM to AAC at the given path. create copies the captured arguments
 * into a fresh instance bound to the given continuation. invoke calls create and then
 * invokeSuspend, which runs the whole job straight through. If decoding fails, it logs the inputs
 * and skips encoding.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.util.Log;

import java.io.File;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "dev.hardstone.mediaedit.YxMediaEngine$audioToAAC$2", f = "YxMediaEngine.kt", l = {}, m = "invokeSuspend")
public final class AudioToAacTask extends ArityLambda implements Function2<Object, Object, Object> {
    public final String $audioFileName;
    public final String $aacPath;
    // Receives the value passed to create, which invoke casts to the coroutine scope; the body
    // never reads it.
    public Object p$;
    public final String audioPath;
    public final long startMillis;
    public final long endMillis;

    public AudioToAacTask(String audioPath, long startMillis, long endMillis, String aacPath, String audioFileName, Continuation completion) {
        super(2, completion);
        this.audioPath = audioPath;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.$aacPath = aacPath;
        this.$audioFileName = audioFileName;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        AudioToAacTask audioToAacTask = new AudioToAacTask(this.audioPath, this.startMillis, this.endMillis, this.$aacPath, this.$audioFileName, completion);
        audioToAacTask.p$ = value;
        return (Continuation<Unit>) (Continuation) audioToAacTask;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AudioToAacTask) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows the failure if the coroutine was resumed with one, before any file work starts.
        ResultKt.throwOnFailure(value);
        String audioFileName = $audioFileName;
        // The base name is everything before the first dot: "song.live.mp3" gives "song", and
        // "clip" with no dot is kept whole.
        int dotIndex = StringsKt.indexOf(audioFileName, '.', 0, false);
        String baseName = audioFileName.substring(0, dotIndex < 0 ? audioFileName.length() : dotIndex);
        Intrinsics.checkNotNullExpressionValue(baseName, "this as java.lang.String…ing(startIndex, endIndex)");
        final String pcmFileName = baseName + ".pcm";
        // The PCM file goes in the audio directory under the base name plus ".pcm", whatever the
        // extension of the input file.
        final String pcmPath = DialogFactory.join(FileUtils.getAudioDir(), File.separator, pcmFileName);
        AudioCutter decoder = new AudioCutter();
        // Start and end arrive in milliseconds and are multiplied by 1000 for the decoder, so 2500
        // ms becomes 2500000.
        final long millisToMicros = 1000;
        final AudioToAacCallback callback = new AudioToAacCallback();
        // Encoding runs only when decoding reports success, because the AAC step takes the PCM
        // file written here as its input.
        if (decoder.decodeAudioToPcm(audioPath, pcmPath, startMillis * millisToMicros, endMillis * millisToMicros, callback).success) {
            AudioEncodeUtil.convertPcmToAac(pcmPath, $aacPath);
            return Unit.INSTANCE;
        }
        // On failure the coroutine's result is the value returned by Log.e rather than Unit.
        return Log.e("YxMediaEngine", "audioToAAC 失败 audioPath = " + audioPath + " newAudioAAc = " + $aacPath
                + " startMillisecond = " + startMillis + " endMillisecond = " + endMillis + " looperEnable = true");
    }
}
