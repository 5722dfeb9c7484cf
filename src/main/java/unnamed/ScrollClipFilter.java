/*
 * Draws a full quad that samples one texture at first and then splits the screen between two
 * textures. The constructor builds the fragment shader for the chosen axis, compiles it and looks
 * up the uniform locations. Each draw binds the two textures, uploads step as uOffset, moves the
 * accumulated offset toward the split threshold and draws the quad. The program id, position
 * attribute and vertex and index buffers come from GlProgram.
 */
package unnamed;

import android.graphics.RectF;
import android.opengl.GLES20;

import java.nio.FloatBuffer;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollClipFilter extends GlProgram {
    public final int allOffsetLocation;
    public final int clipTexture2Location;
    public final int clipTextureLocation;
    public final int offsetLocation;
    /**
     * Acts only as a gate: once this reaches 0.05 it stops growing and the shader switches to
     * split mode.
     */
    public float offset;
    /**
     * This is uploaded on every draw as uOffset, the shift applied to the second texture. It also
     * sets how fast offset reaches the split threshold.
     */
    public float step = 0.01f;
    public final FloatBuffer texCoordBuffer;

    public ScrollClipFilter(RectF cameraTextureRect, ScrollAxis scrollAxis) {
        super();
        Intrinsics.checkNotNullParameter(cameraTextureRect, "cameraTextureRect");
        Intrinsics.checkNotNullParameter(scrollAxis, "scrollAxis");
        // Texture coordinates for the four quad corners, two floats each: (0,1), (0,0), (1,0),
        // (1,1).
        this.texCoordBuffer = GlProgram.toFloatBuffer(new float[]{0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f, 1.0f, 1.0f});
        this.initialize();
        String condition;
        String offsetVector;
        // On the horizontal axis the left half (x < 0.5) keeps the first texture and the right
        // half shows the second texture shifted along x. Otherwise the test and the shift use y.
        if (scrollAxis == ScrollAxis.HORIZONTAL) {
            condition = "if (textureCoordinate.x < 0.5)";
            offsetVector = "vec2(uOffset, 0.0)";
        } else {
            condition = "if (textureCoordinate.y < 0.5)";
            offsetVector = "vec2(0.0, uOffset)";
        }
        String shader = "attribute vec4 vPosition;\nattribute vec2 inputTextureCoordinate;\nvarying vec2 textureCoordinate;\nvoid main() {\n    textureCoordinate = inputTextureCoordinate;\n    gl_Position = vPosition;\n}";
        // The condition and offset strings are spliced into the GLSL source before compiling.
        // While allOffset is below 0.05 the whole quad shows s_clip_texture. After that, the half
        // that fails the condition samples s_clip_texture2 at the coordinate minus the offset
        // vector.
        String fragment = StringsKt.trimIndent("\n            #extension GL_OES_EGL_image_external: require\n            precision highp float;\n            uniform sampler2D s_clip_texture;\n            uniform sampler2D s_clip_texture2;\n            varying vec2 textureCoordinate;\n            uniform float uOffset;\n            uniform float allOffset;\n            void main() {\n                if (allOffset < 0.05) {\n                    gl_FragColor = texture2D(s_clip_texture, textureCoordinate);\n                } else {\n                    " + condition + " {\n                        gl_FragColor = texture2D(s_clip_texture, textureCoordinate);\n                    } else {\n                        gl_FragColor = texture2D(s_clip_texture2, textureCoordinate - " + offsetVector + ");\n                    }\n                }\n            }\n        ");
        this.createProgram(shader, fragment);
        this.clipTextureLocation = GLES20.glGetUniformLocation(this.programId, "s_clip_texture");
        this.clipTexture2Location = GLES20.glGetUniformLocation(this.programId, "s_clip_texture2");
        this.offsetLocation = GLES20.glGetUniformLocation(this.programId, "uOffset");
        this.allOffsetLocation = GLES20.glGetUniformLocation(this.programId, "allOffset");
    }

    public final void draw(int clipTexture, int clipTexture2) {
        GLES20.glUseProgram(this.programId);
        GLES20.glEnable(2884);
        // 33986 is GL_TEXTURE0 + 2, so the first texture goes on unit 2, matching the sampler
        // value 2. The second texture goes on unit 3 in the same way.
        GLES20.glActiveTexture(33986);
        GLES20.glBindTexture(3553, clipTexture);
        GLES20.glUniform1i(this.clipTextureLocation, 2);
        GLES20.glActiveTexture(33987);
        GLES20.glBindTexture(3553, clipTexture2);
        GLES20.glUniform1i(this.clipTexture2Location, 3);
        // uOffset always gets the step, not the accumulated offset. So the second texture's shift
        // is the same on every frame.
        GLES20.glUniform1f(this.offsetLocation, this.step);
        // The accumulated offset grows by one step per frame until the split starts
        if (this.offset < 0.05f) {
            this.offset += this.step;
        }
        // The offset is raised before it is uploaded, so with step 0.01 the first frame sends 0.01
        // and the split begins after about five frames. With step 0 the offset never grows and
        // only the first texture is ever shown.
        GLES20.glUniform1f(this.allOffsetLocation, this.offset);
        GLES20.glEnableVertexAttribArray(this.positionLocation);
        // Each vertex is two floats with an 8-byte stride. The texture coordinate attribute uses
        // the same layout.
        GLES20.glVertexAttribPointer(this.positionLocation, 2, 5126, false, 8, this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(this.texCoordLocation);
        GLES20.glVertexAttribPointer(this.texCoordLocation, 2, 5126, false, 8, this.texCoordBuffer);
        // Draws four unsigned-byte indices from the inherited index buffer as a triangle fan.
        GLES20.glDrawElements(6, 4, 5121, this.indexBuffer);
        GLES20.glDisableVertexAttribArray(this.positionLocation);
        GLES20.glDisableVertexAttribArray(this.texCoordLocation);
        GLES20.glBindTexture(3553, 0);
        // Unbinds the framebuffer and array buffer so later GL calls start from the default
        // bindings.
        GLES20.glBindFramebuffer(36160, 0);
        GLES20.glBindBuffer(34962, 0);
    }

    /** The GL view's name for the scroll step (per frame). */
    public final void setScrollSpeed(float speed) {
        // The new value takes effect on the next draw, both as uOffset and as the amount offset
        // grows by.
        this.step = speed;
    }

    public final float getScrollSpeed() {
        return this.step;
    }
}
