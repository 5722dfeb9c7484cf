/*
 * Draws a 2D texture through a shader that averages three horizontally shifted samples of it, with
 * the shift swinging back and forth as a time value kept in shaderTime grows. The constructor
 * compiles the two shaders and looks up the sampler and time uniforms. Each draw call then binds
 * the texture to unit 2, advances the time by 0.05, sets both vertex attributes and draws four
 * indexed vertices as a triangle fan. All GLES20 calls here need a current GL context on the
 * calling thread.
 */
package unnamed;

import android.graphics.RectF;
import android.opengl.GLES20;

import java.nio.FloatBuffer;
import kotlin.jvm.internal.Intrinsics;

public final class ClipTextureRenderer extends GlProgram {

    public final int clipTextureLocation;
    public final int timeLocation;
    /**
     * Two floats per vertex, which matches the 8-byte stride passed for this buffer in draw.
     */
    public final FloatBuffer textureCoordBuffer = b(new float[]{
            0.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f,
            1.0f, 1.0f
    });

    public float shaderTime;

    public ClipTextureRenderer(RectF cameraTextureRect) {
        Intrinsics.checkNotNullParameter(cameraTextureRect, "cameraTextureRect");
        a();
        String str = """
                attribute vec4 vPosition;
                attribute vec2 inputTextureCoordinate;
                varying vec2 textureCoordinate;
                void main() {
                    textureCoordinate = inputTextureCoordinate;
                    gl_Position = vPosition;
                }""";
        // The output weights the three samples equally: mix(c0, c1, 0.5) is their average, and
        // mixing that with c2 at 1/3 gives c0/3 + c1/3 + c2/3. The sideways shift is at most 0.08
        // of the texture width.
        String str2 = """
                #extension GL_OES_EGL_image_external: require
                precision highp float;
                uniform sampler2D s_clip_texture;
                varying vec2 textureCoordinate;
                uniform highp float iTime;
                void main() {
                    highp vec2 uv = textureCoordinate;
                    highp vec4 c0 = texture2D(s_clip_texture, uv);
                    highp vec4 c1 = texture2D(s_clip_texture, uv + vec2(abs(sin(iTime * 1.5)) * 0.08, 0.0));
                    highp vec4 c2 = texture2D(s_clip_texture, uv - vec2(abs(sin(iTime * 1.5)) * 0.08, 0.0));
                    gl_FragColor = mix(mix(c0, c1, 0.5), c2, 1.0 / 3.0);
                }""";
        super.c(str, str2);
        clipTextureLocation = GLES20.glGetUniformLocation(a, "s_clip_texture");
        timeLocation = GLES20.glGetUniformLocation(a, "iTime");
    }

    public final void draw(int textureId) {
        GLES20.glUseProgram(a);
        GLES20.glEnable(GLES20.GL_CULL_FACE);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        // The value 2 must match the unit chosen by glActiveTexture above, or the sampler reads a
        // different texture.
        GLES20.glUniform1i(clipTextureLocation, 2);

        float time = shaderTime;
        // Wraps to keep the value bounded; for example 6283.17 + 0.05 = 6283.22 becomes 0.035.
        shaderTime = (time + 0.05f) % 6283.185f;
        GLES20.glUniform1f(timeLocation, shaderTime);

        GLES20.glEnableVertexAttribArray(b);
        GLES20.glVertexAttribPointer(b, 2, GLES20.GL_FLOAT, false, 8, d);
        GLES20.glEnableVertexAttribArray(c);
        GLES20.glVertexAttribPointer(c, 2, GLES20.GL_FLOAT, false, 8, textureCoordBuffer);
        GLES20.glDrawElements(GLES20.GL_TRIANGLE_FAN, 4, GLES20.GL_UNSIGNED_BYTE, e);
        GLES20.glDisableVertexAttribArray(b);
        GLES20.glDisableVertexAttribArray(c);

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
    }

}
