/*
 * Draws a transition between two input textures into an offscreen texture, with progress given as
 * milliseconds since the first draw. Callers set the size and the inputs, then call
 * getOutputTexture each frame with a GL context current. The framebuffer and its texture are made
 * on first use and dropped when the size changes. release frees them and the shader and restarts
 * the clock.
 */
package unnamed;

import android.opengl.GLES20;

/** Blends two textures with a transition shader into its own texture (a framebuffer), progress by time. */
public final class BlendFilter {
    public final ShaderFilter shader;
    public int fromTexture;
    public int toTexture;
    public int width;
    public int height;
    public int framebuffer;
    public int texture;
    /**
     * Negative means nothing has been drawn yet, so the next draw starts the clock at zero.
     */
    public long startNs = -1L;

    public BlendFilter(ShaderFilter shader) {
        this.shader = shader;
    }

    public void setSize(int width, int height) {
        // A new size drops the old framebuffer, so the next draw makes one at the new size.
        if (width != this.width || height != this.height) {
            deleteFramebuffer();
        }
        this.width = width;
        this.height = height;
        shader.setSize(width, height);
    }

    public void setInputs(int fromTexture, int toTexture) {
        this.fromTexture = fromTexture;
        this.toTexture = toTexture;
    }

    /** Draws the blend of the inputs at the time since the first draw and returns its texture. */
    public int getOutputTexture() {
        // With no size set, the input is returned unblended and no GL work is done.
        if (width <= 0 || height <= 0) {
            return fromTexture;
        }
        if (framebuffer == 0) {
            // The first element is used as the framebuffer and the second as its colour texture.
            int[] ids = GlBufferFactory.createFramebufferTexture(width, height);
            framebuffer = ids[0];
            texture = ids[1];
        }
        if (startNs < 0L) {
            startNs = System.nanoTime();
        }
        int[] previous = new int[1];
        // The caller's framebuffer binding is saved and restored, so drawing here leaves it
        // unchanged.
        GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, previous, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer);
        // Elapsed time in milliseconds: a draw 1.5 seconds after the first one passes 1500.
        shader.draw(fromTexture, toTexture, (System.nanoTime() - startNs) / 1000000L);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, previous[0]);
        return texture;
    }

    private void deleteFramebuffer() {
        if (framebuffer != 0) {
            GLES20.glDeleteFramebuffers(1, new int[]{framebuffer}, 0);
            GLES20.glDeleteTextures(1, new int[]{texture}, 0);
            framebuffer = 0;
            texture = 0;
        }
    }

    public void release() {
        deleteFramebuffer();
        shader.release();
        // The transition restarts from zero on the next draw after a release.
        startNs = -1L;
    }
}
