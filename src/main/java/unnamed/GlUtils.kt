package unnamed

import android.opengl.GLES11Ext
import android.opengl.GLES20

/** Textures of the GL view: the camera's external (OES) texture and plain 2D ones; -1 when none was made. */
object GlUtils {
    @JvmStatic
    fun createOesTexture(): Int = create(GLES11Ext.GL_TEXTURE_EXTERNAL_OES)

    @JvmStatic
    fun createTexture(): Int = create(GLES20.GL_TEXTURE_2D)

    private fun create(target: Int): Int {
        val ids = IntArray(1)
        GLES20.glGenTextures(1, ids, 0)
        if (ids[0] == 0) return -1
        GLES20.glBindTexture(target, ids[0])
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glBindTexture(target, 0)
        return ids[0]
    }
}
