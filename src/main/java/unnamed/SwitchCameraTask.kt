package unnamed

/**
 * Flips the camera of the GL view: the controller binds the other camera on the view's surface
 * texture; once the new camera's first frame is drawn, the switch ends (the controller's switching
 * flag clears and the view drops a few frames, which may still be the old camera's).
 */
class SwitchCameraTask(private val view: EffectGLSurfaceView) : Runnable {
    init {
        val controller = view.cameraController
        controller.setOnSurfaceReady {
            view.queueEvent(this)
        }
        controller.switchCamera(view.mSurfaceTexture, view.mViewWidth, view.mViewHeight)
    }

    /** On the GL thread, when the new camera's surface came. */
    override fun run() {
        view.mDiscardFrames = DISCARD_FRAMES
        view.cameraController.switching.set(false)
        view.cameraController.setOnSurfaceReady(null)
        synchronized(view) { view.switchCameraTask = null }
    }

    companion object {
        const val DISCARD_FRAMES = 3
    }
}
