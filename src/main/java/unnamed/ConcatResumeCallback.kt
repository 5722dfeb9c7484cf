package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Resumes VideoUtils.concatVideoTracks with whether the output was written; a failure gives false. */
class ConcatResumeCallback(private val cont: CancellableContinuation<Boolean>) : TranscodeListener {
    override fun onTranscodeCompleted(successCode: Int) {
        if (cont.isActive) cont.resume(successCode == TranscodeListener.SUCCESS_TRANSCODED)
    }

    override fun onTranscodeFailed(exception: Throwable) {
        Logger4.exception("VideoUtils", "", exception)
        if (cont.isActive) cont.resume(false)
    }
}
