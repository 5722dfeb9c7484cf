/*
 * Draws a camera frame from an external OES texture as a textured quad, using geometry and program
 * plumbing inherited from GlProgram. The constructor builds two texture-coordinate buffers from
 * the camera texture rectangle, one plain and one mapped through TextureTransform.flipped, then
 * compiles a pass-through vertex shader and an external-sampler fragment shader. Each draw call
 * activates the program, binds the given texture, points the position attribute at the inherited
 * vertexPositions and the texture attribute at one of the two buffers, and draws the inherited
 * drawOrder indices.
 */
package unnamed;

import android.graphics.RectF;
import android.opengl.GLES20;

import java.nio.FloatBuffer;
import kotlin.jvm.internal.Intrinsics;

public final class CameraTextureFilter extends GlProgram {
    public final FloatBuffer flippedTextureBuffer;
    public final FloatBuffer vertexBuffer;

    public CameraTextureFilter(RectF cameraTextureRect) {
        super();
        Intrinsics.checkNotNullParameter(cameraTextureRect, "cameraTextureRect");
        // Despite its name, this buffer is fed to the texture-coordinate attribute in draw, not to
        // the position attribute.
        this.vertexBuffer = GlProgram.toFloatBuffer(GlProgram.BufferFactory.textureCoords(cameraTextureRect));
        this.flippedTextureBuffer = GlProgram.toFloatBuffer(GlProgram.BufferFactory.mappedTextureCoords(cameraTextureRect, TextureTransform.flipped));
        String str = "#extension GL_OES_EGL_image_external : require\nprecision highp float;\nvarying vec2 textureCoordinate;\nuniform samplerExternalOES s_texture;\nvoid main() {\n    gl_FragColor = texture2D(s_texture, textureCoordinate);\n}";
        // prepare runs before compileProgram, so the inherited setup is in place before the
        // shaders are compiled.
        prepare();
        compileProgram("attribute vec4 vPosition;\nattribute vec2 inputTextureCoordinate;\nvarying vec2 textureCoordinate;\nvoid main() {\n    textureCoordinate = inputTextureCoordinate;\n    gl_Position = vPosition;\n}", str);
    }

    public final void draw(int glTexture, boolean flipTexture) {
        GLES20.glUseProgram(this.program);
        // Enables face culling, then selects texture unit 0; the sampler uniform is never set, so
        // it keeps GL's default of unit 0 and reads this unit.
        GLES20.glEnable(2884);
        GLES20.glActiveTexture(33984);
        // Binds to the external OES target, which is the target the samplerExternalOES fragment
        // shader reads from.
        GLES20.glBindTexture(36197, glTexture);
        GLES20.glEnableVertexAttribArray(this.positionHandle);
        // Stride 8 is two floats of 4 bytes each, so each vertex is one packed x,y pair.
        GLES20.glVertexAttribPointer(this.positionHandle, 2, 5126, false, 8, this.vertexPositions);
        GLES20.glEnableVertexAttribArray(this.textureCoordHandle);
        GLES20.glVertexAttribPointer(this.textureCoordHandle, 2, 5126, false, 8, flipTexture ? this.flippedTextureBuffer : this.vertexBuffer);
        // Draws four byte-sized indices from drawOrder as a triangle fan, which makes one quad.
        GLES20.glDrawElements(6, 4, 5121, this.drawOrder);
        // Disables both attribute arrays again so later GL users don't inherit this program's
        // attribute state.
        GLES20.glDisableVertexAttribArray(this.positionHandle);
        GLES20.glDisableVertexAttribArray(this.textureCoordHandle);
    }
}
