package unnamed

/** The countdown of the AI style effects on the GL view (which of its frames shows). */
class AIStyleAnimator(private val view: EffectGLSurfaceView) {
    @Volatile
    private var index = -1

    fun setCountDownIndex(countdown: Int) {
        index = countdown
    }

    fun stop() {
        index = -1
    }
}
