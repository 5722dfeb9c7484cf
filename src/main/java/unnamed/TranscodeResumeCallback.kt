package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Resumes VideoUtils.transcodeWithTracks; a failure is thrown to it, so that it falls back to concatVideoTracks. */
class TranscodeResumeCallback(private val cont: CancellableContinuation<Boolean>) : TranscodeListener {
    override fun onTranscodeCompleted(successCode: Int) {
        if (cont.isActive) cont.resume(successCode == TranscodeListener.SUCCESS_TRANSCODED)
    }

    override fun onTranscodeFailed(exception: Throwable) {
        if (cont.isActive) cont.resumeWithException(exception as? Exception ?: RuntimeException(exception))
    }
}
