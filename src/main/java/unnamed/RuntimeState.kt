package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/** Process-wide camera state: a full-screen ad is showing; a video is being recorded. */
object RuntimeState {
    @JvmField
    var isAdShowing: Boolean = false

    @JvmField
    val isRecording: AtomicBoolean = AtomicBoolean(false)
}
