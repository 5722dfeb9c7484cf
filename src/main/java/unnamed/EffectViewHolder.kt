package unnamed

/** The camera's GL view now alive (the face detector hands its results to it). */
object EffectViewHolder {
    @JvmField var view: EffectGLSurfaceView? = null
}
