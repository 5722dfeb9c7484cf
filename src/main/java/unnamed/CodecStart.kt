package unnamed

import android.media.MediaCodec

/** Starts the encoder; false when there is none or it could not start. */
fun MediaCodec?.startEncoding(): Boolean {
    if (this == null) return false
    return try {
        start()
        true
    } catch (e: Exception) {
        Logger4.error("BaseVideoRecorder", "startEncoding failed", e)
        false
    }
}
