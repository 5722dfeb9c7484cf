/*
 * Builds and runs a GLES 2.0 shader program. It draws the camera's external texture inside a clip
 * range along one axis, and outside that range draws either a second 2D texture or transparent
 * black. The constructor assembles the fragment shader source from the axis and outside-mode
 * choices, compiles it through the GlProgram base, then looks up the uniform locations. draw may
 * mirror the range according to global AppState flags, binds both textures, sets the range
 * uniforms and issues the draw.
 */
package unnamed;

import android.graphics.RectF;
import android.opengl.GLES20;

import java.nio.FloatBuffer;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ClipShaderProgram extends GlProgram {
    /**
     * Texture coordinates for the four quad corners, two floats per corner, which matches the
     * 8-byte stride used in draw.
     */
    public static final float[] TEXTURE_COORDS = {
            0.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f,
            1.0f, 1.0f
    };

    public final FloatBuffer textureCoordBuffer = createFloatBuffer(TEXTURE_COORDS);
    public final int clipStartLocation;
    public final int clipEndLocation;
    public final int clipTextureLocation;

    public ClipShaderProgram(RectF cameraTextureRect, ClipAxis axis, ClipOutsideMode outside) {
        super();
        Intrinsics.checkNotNullParameter(cameraTextureRect, "cameraTextureRect");
        Intrinsics.checkNotNullParameter(axis, "axis");
        Intrinsics.checkNotNullParameter(outside, "outside");
        initBuffers();
        createProgram(
                "attribute vec4 vPosition;\nattribute vec2 inputTextureCoordinate;\nvarying vec2 textureCoordinate;\nvoid main() {\n    textureCoordinate = inputTextureCoordinate;\n    gl_Position = vPosition;\n}",
                StringsKt.trimIndent(
                        "\n            #extension GL_OES_EGL_image_external : require\n            precision mediump float;\n            uniform float clipStartPos;\n            uniform float clipEndPos;\n            varying vec2 textureCoordinate;\n            uniform samplerExternalOES s_camera_texture;\n            uniform sampler2D s_clip_texture;\n            void main() {\n                float coord = " +
                                ((axis == ClipAxis.HORIZONTAL) ? "textureCoordinate.y" : "textureCoordinate.x") +
                                ";\n                if (coord >= clipStartPos && coord <= clipEndPos) {\n                    gl_FragColor = texture2D(s_camera_texture, textureCoordinate);\n                } else {\n                    " +
                                ((outside == ClipOutsideMode.SHOW_CLIP_TEXTURE) ? "gl_FragColor = texture2D(s_clip_texture, textureCoordinate);" : "gl_FragColor = vec4(0.0, 0.0, 0.0, 0.0);") +
                                "\n                }\n            }\n        "
                )
        );
        // Uniform locations are looked up after createProgram because they need the linked
        // programHandle; a name that is not an active uniform yields -1.
        this.clipStartLocation = GLES20.glGetUniformLocation(this.programHandle, "clipStartPos");
        this.clipEndLocation = GLES20.glGetUniformLocation(this.programHandle, "clipEndPos");
        this.clipTextureLocation = GLES20.glGetUniformLocation(this.programHandle, "s_clip_texture");
    }

    public final void draw(int cameraTextureId, int clipTextureId, float start, float end, boolean isFrontCamera) {
        float newStart = start;
        float newEnd = end;
        // Mirroring applies only when the flag for the camera in use (front or back) is set.
        boolean shouldFlip =
                (AppState.flipFrontCamera && isFrontCamera) || (AppState.flipBackCamera && !isFrontCamera);
        // Example: start 0.2 and end 0.5 become start 0.5 and end 0.8, so start stays at or below
        // end after mirroring.
        if (shouldFlip) {
            // Mirror the clip range
            float tempStart = 1.0f - newEnd;
            newEnd = 1.0f - newStart;
            newStart = tempStart;
        }
        GLES20.glUseProgram(this.programHandle);
        GLES20.glEnable(2884); // GL_CULL_FACE;
        GLES20.glActiveTexture(33984); // GL_TEXTURE0;
        GLES20.glBindTexture(36197, cameraTextureId); // GL_TEXTURE_EXTERNAL_OES;
        GLES20.glActiveTexture(33987); // GL_TEXTURE3;
        GLES20.glBindTexture(3553, clipTextureId); // GL_TEXTURE_2D;
        // The clip sampler reads unit 3, matching the GL_TEXTURE3 binding above, while the camera
        // sampler keeps its default unit 0.
        GLES20.glUniform1i(this.clipTextureLocation, 3);
        GLES20.glUniform1f(this.clipStartLocation, newStart);
        GLES20.glUniform1f(this.clipEndLocation, newEnd);
        GLES20.glEnableVertexAttribArray(this.positionHandle);
        GLES20.glVertexAttribPointer(this.positionHandle, 2, 5126, false, 8, this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(this.textureCoordHandle);
        GLES20.glVertexAttribPointer(this.textureCoordHandle, 2, 5126, false, 8, this.textureCoordBuffer);
        GLES20.glDrawElements(6, 4, 5121, this.indexBuffer);
        // Attribute arrays are disabled after the draw so they are not left enabled for the next
        // program that uses these handles.
        GLES20.glDisableVertexAttribArray(this.positionHandle);
        GLES20.glDisableVertexAttribArray(this.textureCoordHandle);
    }
}
