/*
 * Two-pass GL effect. The scale pass samples the input texture into an offscreen texture owned by
 * this drawer's framebuffer, and the offset pass samples that texture into the caller's target.
 * The constructor compiles both programs, so it must run with a current GL context, as every
 * method here must. setupFramebuffer (or setSize) must succeed before draw for the second pass to
 * run, and setCanvasSize supplies the pixel size both shaders use. framebufferId and
 * frameTextureId are shared by setup, draw and release.
 */
package unnamed;

import android.graphics.RectF;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import kotlin.jvm.internal.Intrinsics;

public final class MorphingDrawer {
    /**
     * Full-screen quad corners in clip space, ordered top-left, bottom-left, bottom-right,
     * top-right.
     */
    public static final float[] VERTEX_COORDS = {-1.0f, 1.0f, -1.0f, -1.0f, 1.0f, -1.0f, 1.0f, 1.0f};
    /**
     * Texture coordinates matching the four corners one for one.
     */
    public static final float[] TEXTURE_COORDS = {0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f, 1.0f, 1.0f};
    /**
     * The four corners in order, drawn as one primitive covering the quad.
     */
    public static final byte[] DRAW_ORDER = {0, 1, 2, 3};

    public final FloatBuffer vertexBuffer;

    public final FloatBuffer textureBuffer;

    public final ByteBuffer drawOrderBuffer;

    /** Second pass: shifts pixels horizontally in a wave pattern. */
    public final int offsetProgram;

    /** First pass: scales the image radially around the center. */
    public final int scaleProgram;

    public int framebufferId;

    public int frameTextureId;

    public MorphingDrawer(RectF cameraTextureRect) {
        Intrinsics.checkNotNullParameter(cameraTextureRect, "cameraTextureRect");
        // GL reads attribute data from native memory, so the buffers are direct and in native byte
        // order, at 4 bytes per float.
        FloatBuffer asFloatBuffer = ByteBuffer.allocateDirect(VERTEX_COORDS.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // Position reset to 0 so GL starts reading at the first element.
        asFloatBuffer.put(VERTEX_COORDS).position(0);
        this.vertexBuffer = asFloatBuffer;
        FloatBuffer asFloatBuffer2 = ByteBuffer.allocateDirect(TEXTURE_COORDS.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        asFloatBuffer2.put(TEXTURE_COORDS).position(0);
        this.textureBuffer = asFloatBuffer2;
        ByteBuffer order = ByteBuffer.allocateDirect(DRAW_ORDER.length).order(ByteOrder.nativeOrder());
        order.put(DRAW_ORDER).position(0);
        this.drawOrderBuffer = order;
        String vertexShader = "attribute vec4 vPosition;\nattribute vec2 inputTextureCoordinate;\nvarying vec2 textureCoordinate;\nvoid main() {\n    textureCoordinate = inputTextureCoordinate;\n    gl_Position = vPosition;\n}";
        // The shift is x squared * 180 + 30 pixels, where x is 0 at rows 0.25 and 0.75 and 1 at
        // rows 0, 0.5 and 1. The shift is negative on the left half, positive on the right, and
        // scaled by the distance from the center column. At the right edge on the middle row the
        // pixel samples 210 px further right; the center column never shifts.
        String fragmentShader = "#extension GL_OES_EGL_image_external: require\nprecision highp float;\nuniform sampler2D s_clip_texture;\nvarying vec2 textureCoordinate;\nuniform vec2 canvasSize;\nvoid main() {\n    vec2 posInCanvas = textureCoordinate * canvasSize;\n    vec2 center = canvasSize * 0.5;\n    float x = abs(abs(textureCoordinate.y - 0.5) - 0.25) / 0.25;\n    float offsetX = dot(x, x) * 180.0 + 30.0;\n    float multiplier = mix(-1.0, 1.0, step(0.0, textureCoordinate.x - 0.5));\n    float intensityX = mix(0.0, 1.0, abs(textureCoordinate.x - 0.5) / 0.5);\n    offsetX *= (multiplier * intensityX);\n    vec2 coord = (posInCanvas + vec2(offsetX, 0.0)) / canvasSize;\n    gl_FragColor = texture2D(s_clip_texture, coord);\n}";
        this.offsetProgram = GlShaderFactory.createProgram(vertexShader, fragmentShader);
        String vertexShader2 = "attribute vec4 vPosition;\nattribute vec2 inputTextureCoordinate;\nvarying vec2 textureCoordinate;\nvoid main() {\n    textureCoordinate = inputTextureCoordinate;\n    gl_Position = vPosition;\n}";
        // The divisor grows with distance from the center: 1 + distance / width * 1.2. On a canvas
        // 1000 px wide, a pixel 500 px out gets 1.6 and samples from 312.5 px out, magnifying more
        // toward the edges, while the center is unchanged.
        String fragmentShader2 = "precision highp float;\nuniform sampler2D s_clip_texture;\nvarying vec2 textureCoordinate;\nuniform vec2 canvasSize;\nvoid main() {\n    vec2 posInCanvas = textureCoordinate * canvasSize;\n    vec2 center = canvasSize * 0.5;\n    float scaleRatio = length(posInCanvas - center) / canvasSize.x * 0.4 * 3.0 + 1.0;\n    vec2 scaledPos = (posInCanvas - center) / scaleRatio + center;\n    scaledPos /= canvasSize;\n    gl_FragColor = texture2D(s_clip_texture, scaledPos);\n}";
        this.scaleProgram = GlShaderFactory.createProgram(vertexShader2, fragmentShader2);
    }

    public final void setupFramebuffer(int width, int height) {
        // Non-positive sizes leave the existing framebuffer untouched.
        if (width <= 0 || height <= 0) {
            return;
        }
        // Old objects are deleted first so a resize does not leak them; the fields stay 0 if any
        // step below fails.
        int oldTexture = this.frameTextureId;
        if (oldTexture != 0) {
            GLES20.glDeleteTextures(1, new int[]{oldTexture}, 0);
            this.frameTextureId = 0;
        }
        int oldFramebuffer = this.framebufferId;
        if (oldFramebuffer != 0) {
            GLES20.glDeleteFramebuffers(1, new int[]{oldFramebuffer}, 0);
            this.framebufferId = 0;
        }
        int[] textures = new int[1];
        int[] framebuffers = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        int newTexture = textures[0];
        if (newTexture == 0) {
            AppLogger2.error("MorphingDrawer", "glGenTextures failed");
            return;
        }
        GLES20.glBindTexture(3553, newTexture);
        GLES20.glTexParameteri(3553, 10241, 9729);
        GLES20.glTexParameteri(3553, 10240, 9729);
        GLES20.glTexParameteri(3553, 10242, 33071);
        GLES20.glTexParameteri(3553, 10243, 33071);
        // Allocates storage for width by height with no initial pixel data.
        GLES20.glTexImage2D(3553, 0, 6408, width, height, 0, 6408, 5121, null);
        GLES20.glGenFramebuffers(1, framebuffers, 0);
        int newFramebuffer = framebuffers[0];
        if (newFramebuffer == 0) {
            AppLogger2.error("MorphingDrawer", "glGenFramebuffers failed");
            GLES20.glDeleteTextures(1, textures, 0);
            return;
        }
        GLES20.glBindFramebuffer(36160, newFramebuffer);
        GLES20.glFramebufferTexture2D(36160, 36064, 3553, textures[0], 0);
        int glCheckFramebufferStatus = GLES20.glCheckFramebufferStatus(36160);
        // On an incomplete framebuffer both new objects are deleted; the zeroed fields then make
        // drawPass skip the second pass.
        if (glCheckFramebufferStatus != 36053) {
            AppLogger2.error("MorphingDrawer", "Framebuffer not complete: " + glCheckFramebufferStatus);
            GLES20.glDeleteTextures(1, textures, 0);
            GLES20.glDeleteFramebuffers(1, framebuffers, 0);
            return;
        }
        // Restores the default bindings so later GL calls are not affected.
        GLES20.glBindFramebuffer(36160, 0);
        GLES20.glBindTexture(3553, 0);
        // The fields are assigned only after every check has passed.
        this.framebufferId = framebuffers[0];
        this.frameTextureId = textures[0];
    }

    /**
     * Uniforms belong to each program, so each program has to be made current before its value is
     * set. This leaves scaleProgram current.
     */
    public final void setCanvasSize(float width, float height) {
        GLES20.glUseProgram(this.offsetProgram);
        GLES20.glUniform2f(GLES20.glGetUniformLocation(this.offsetProgram, "canvasSize"), width, height);
        GLES20.glUseProgram(this.scaleProgram);
        GLES20.glUniform2f(GLES20.glGetUniformLocation(this.scaleProgram, "canvasSize"), width, height);
    }

    /** Renders the input texture through both passes into the given target framebuffer. */
    public final void draw(int inputTexture, int targetFramebuffer) {
        // The order matters: the first pass fills frameTextureId, and the second pass reads it.
        drawPass(inputTexture, this.scaleProgram, this.framebufferId);
        drawPass(this.frameTextureId, this.offsetProgram, targetFramebuffer);
        GLES20.glBindTexture(3553, 0);
        GLES20.glBindFramebuffer(36160, 0);
        GLES20.glBindBuffer(34962, 0);
    }

    public final void release() {
        // GL ignores zero names, so this works even if setup never succeeded.
        GLES20.glDeleteTextures(1, new int[]{this.frameTextureId}, 0);
        GLES20.glDeleteFramebuffers(1, new int[]{this.framebufferId}, 0);
        GLES20.glDeleteProgram(this.offsetProgram);
        GLES20.glDeleteProgram(this.scaleProgram);
    }

    public final void drawPass(int texture, int program, int framebuffer) {
        // Zero means not created or setup failed; the pass is skipped and nothing is drawn.
        if (program == 0 || texture == 0) {
            return;
        }
        GLES20.glBindFramebuffer(36160, framebuffer);
        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(33986);
        GLES20.glBindTexture(3553, texture);
        // The sampler value 2 must match the unit selected by glActiveTexture just above.
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "s_clip_texture"), 2);
        int glGetAttribLocation = GLES20.glGetAttribLocation(program, "vPosition");
        int glGetAttribLocation2 = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
        // A location of -1 means the program has no such active attribute, so it is skipped.
        if (glGetAttribLocation >= 0) {
            GLES20.glEnableVertexAttribArray(glGetAttribLocation);
            // Two floats of 4 bytes per vertex give the 8-byte stride.
            GLES20.glVertexAttribPointer(glGetAttribLocation, 2, 5126, false, 8, this.vertexBuffer);
        }
        if (glGetAttribLocation2 >= 0) {
            GLES20.glEnableVertexAttribArray(glGetAttribLocation2);
            GLES20.glVertexAttribPointer(glGetAttribLocation2, 2, 5126, false, 8, this.textureBuffer);
        }
        GLES20.glDrawElements(6, DRAW_ORDER.length, 5121, this.drawOrderBuffer);
        // Disabling the arrays again keeps other programs from inheriting them.
        if (glGetAttribLocation >= 0) {
            GLES20.glDisableVertexAttribArray(glGetAttribLocation);
        }
        if (glGetAttribLocation2 >= 0) {
            GLES20.glDisableVertexAttribArray(glGetAttribLocation2);
        }
    }

    /** The GL view's names: its size (the framebuffers), and drawing into a framebuffer. */
    public final void setSize(int width, int height) {
        setupFramebuffer(width, height);
    }

    public final void drawTo(int inputTexture, int targetFramebuffer) {
        draw(inputTexture, targetFramebuffer);
    }
}
