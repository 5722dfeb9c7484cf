/*
 * Creates GL objects for drawing: a 2D texture filled from a bitmap, a direct float buffer via
 * GlProgram, and an empty RGBA texture attached to a new framebuffer for render-to-texture. Both
 * texture helpers use linear filtering and edge clamping. They end by binding 0, so later code
 * starts from unbound state. They need a current GL context.
 */
package unnamed;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.nio.FloatBuffer;

public final class GlBufferFactory {
    /** Uploads the bitmap to a new 2D texture and returns its id; 0 when the bitmap is null. */
    public static int createTexture(Bitmap bitmap) {
        // A null bitmap yields 0, the id GL reserves for no texture, and no GL call is made.
        if (bitmap == null) {
            return 0;
        }
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // Uploads the bitmap as mip level 0 in its own format; LINEAR minification means no
        // mipmaps are needed.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        return textures[0];
    }

    public static FloatBuffer createFloatBuffer(float[] values) {
        return GlProgram.createFloatBuffer(values);
    }

    /** Creates an RGBA texture of the size and a framebuffer drawing into it; returns {framebuffer, texture}. */
    public static int[] createFramebufferTexture(int width, int height) {
        // Slot 0 receives the framebuffer id and slot 1 the texture id, which is the order of the
        // returned array.
        int[] ids = new int[2];
        GLES20.glGenTextures(1, ids, 1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ids[1]);
        // A null pixel pointer allocates the texture's storage without filling it.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glGenFramebuffers(1, ids, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, ids[0]);
        // Attaches the texture as the framebuffer's color target, so drawing while ids[0] is bound
        // writes into ids[1].
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, ids[1], 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        return ids;
    }
}
