package unnamed

import android.graphics.SurfaceTexture
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The camera as the GL view drives it (CameraXController). The view's code calls some members by
 * other names than the controller gives them; those names are kept here and lead to the
 * controller's members.
 */
interface CameraControl {
    fun setPreviewWidth(width: Int)
    fun setPreviewHeight(height: Int)
    fun setOnSurfaceReady(callback: (() -> Unit)?)
    fun getSurfaceWidth(): Int
    fun getSurfaceHeight(): Int
    fun isBound(): Boolean
    fun switchCamera(texture: SurfaceTexture?, width: Int, height: Int)
    fun enableTorch(enable: Boolean)
    fun setRecordingMode()
    fun getSwitchingFlag(): AtomicBoolean
    fun releaseCamera(enable: Boolean, callback: (() -> Unit)?)
    fun openCamera(surfaceTexture: SurfaceTexture, width: Int, height: Int)
    fun isFrontFacing(): Boolean
    fun rebindCameraToSurface(surfaceTexture: SurfaceTexture, width: Int, height: Int)
    fun getAnalyzingFlag(): AtomicBoolean
    fun getSensorOrientation(): Int

    /** Set when the camera reported a disconnect or error; cleared when it is rebound. */
    val disconnectFlag: AtomicBoolean

    fun setFaceDetectEnabled(enabled: Boolean)

    val switching: AtomicBoolean get() = getSwitchingFlag()

    fun isFrontCamera(): Boolean = isFrontFacing()

    fun isDeviceAvailable(): Boolean = isBound()

    fun isDeviceOpen(): Boolean = isBound()

    fun bindSurfaceTexture(surfaceTexture: SurfaceTexture, width: Int, height: Int) =
        rebindCameraToSurface(surfaceTexture, width, height)

    fun releaseCamera(onReleased: Runnable?) = releaseCamera(false) { onReleased?.run() }

    fun releaseCamera() = releaseCamera(false, null)

    /** A recording started on this camera. */
    fun onRecordStarted() = setRecordingMode()
}

/** The lens in use: 0 the back camera, 1 the front. */
val CameraControl.camera: Int
    get() = if (isFrontFacing()) 1 else 0
