package unnamed

import a.bd.jniutils.FaceInfo
import java.nio.ByteBuffer
import java.nio.FloatBuffer

// The GL view's drawers of the live effects whose programs this version of the app does not hold:
// the view calls them only when set (they stay null here).

/** Draws a texture to the bound framebuffer. */
interface ScreenDrawer { fun draw(textureId: Int) }

interface FilterDrawer { fun draw(textureId: Int) }

interface TransitionDrawer { fun draw(textureId: Int) }

/** The layer a live effect is drawn into, then copied to the video frame texture. */
interface FilterLayer {
    val textureId: Int
    fun render(textureId: Int)
}

/** The sweep-in-half line pair. */
interface SweepLineDrawer {
    fun draw(cameraTexture: Int, clipTexture: Int, start: Float, end: Float, startRight: Float, endRight: Float, isFront: Boolean)
}

interface ShakeDrawer { fun draw(textureId: Int) }

interface PixelateDrawer { fun draw(textureId: Int) }

interface FingerprintDrawer { fun draw(textureId: Int, width: Int, height: Int) }

interface KaleidoscopeDrawer { fun draw(textureId: Int, width: Int, height: Int) }

interface WaveDrawer { fun draw(textureId: Int) }

interface TimeSwirlDrawer { fun draw(textureId: Int) }

interface TimeSmearDrawer { fun draw(textureId: Int) }

interface AIStyleDrawer { fun draw(textureId: Int, width: Int, height: Int) }

interface RainDrawer {
    val program: Int
    val waveHandle: Int
    val intensityHandle: Int
    val scaleHandle: Int
    val blendHandle: Int
    fun setTime(time: Long)
    fun setSize(width: Int, height: Int)
    fun draw(textureId: Int)
}

interface LiquifyDrawer {
    val program: Int
    val resolutionHandle: Int
    fun draw(textureId: Int)
}

/** The face effect (Head_Wave, 18): warps around the detected face. */
interface FaceBoxDrawer {
    fun setCanvasSize(width: Float, height: Float)
    fun setTime(time: Float)
    fun draw(textureId: Int, framebuffer: Int, face: FaceInfo?)
}

/** The AI custom style's plain textured quad. */
interface PassThroughDrawer {
    val program: Int
    val textureHandle: Int
    val positionHandle: Int
    val texCoordHandle: Int
    val vertexBuffer: FloatBuffer
    val texCoordBuffer: FloatBuffer
    val indexBuffer: ByteBuffer
}
