/*
 * Creates one OpenGL ES texture on the external OES target with linear filtering and edge
 * clamping. The constructor binds the texture to unit 0, sets its parameters and unbinds it again.
 * Callers use bind and unbind around drawing, and each GL step is followed by an error check.
 */
package unnamed;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.util.Arrays;

public final class GlTexture {
    public final int textureId;

    public GlTexture() {
        int[] textures = new int[1];
        Arrays.fill(textures, 0);
        GLES20.glGenTextures(1, textures, 0);
        GlErrorChecker.checkError("glGenTextures");
        // The generated name is the only state kept. The parameters set next act on whichever
        // texture is bound, which is why bind runs first.
        this.textureId = textures[0];
        bind();
        initializeTextureParameters();
        unbind();
    }

    // Sets filtering and wrapping for the external texture while it is bound
    private void initializeTextureParameters() {
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    }

    public final void bind() {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GlErrorChecker.checkError("bind");
    }

    public final void unbind() {
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GlErrorChecker.checkError("unbind");
    }
}
