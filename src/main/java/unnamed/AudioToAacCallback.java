/*
 * Receives events from the audio decoder and ignores all of them: onError, onWarning and onResult
 * only check that their string arguments are non-null, and onProgress, onSuccess and onFailure
 * have empty bodies, so decoding outcomes reach the caller only through the decoder's returned
 * result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AudioToAacCallback implements AudioConversionListener {
    @Override
    public void onError(int errorCode, String message) {
        Intrinsics.checkNotNullParameter(message, "p0");
    }

    @Override
    public void onWarning(String message) {
        Intrinsics.checkNotNullParameter(message, "p0");
    }

    @Override
    public void onResult(String newAudioPcm, String newAudioAAc) {
        Intrinsics.checkNotNullParameter(newAudioPcm, "p0");
        Intrinsics.checkNotNullParameter(newAudioAAc, "p1");
    }

    @Override
    public void onProgress(String audioPath, int progress) {
    }

    @Override
    public void onSuccess(String audioPath) {
    }

    @Override
    public void onFailure(String audioPath, String message) {
    }
}
