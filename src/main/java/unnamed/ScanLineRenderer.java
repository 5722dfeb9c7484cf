/*
 * Draws a scan-line transition between a live texture and a second texture on one quad. The
 * constructor picks one of three fragment shaders by mode and direction, splices in the x or y
 * texture coordinate, builds the program and looks up its uniforms. draw then adjusts the start
 * and end positions for the global flip and reverse flags, binds both textures and the scan color,
 * and draws. The coordinate buffers come from the rect given at construction.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.RectF;
import android.opengl.GLES20;

import java.nio.FloatBuffer;
import kotlin.jvm.internal.Intrinsics;

public final class ScanLineRenderer extends GlProgram {
    public FloatBuffer flippedTextureBuffer;
    public final float red;
    public final float green;
    public final float blue;
    public final int lineEndPosLocation;
    public final int lineStartPosLocation;
    public final int scanColorLocation;
    public final int secondTextureLocation;
    public FloatBuffer textureBuffer;
    /**
     * True unless the flags contain the value 8; it selects the hard-edged shader and enables the
     * range flip in draw.
     */
    public final boolean useExternalTexture;

    public ScanLineRenderer(RectF cameraTextureRect, Orientation axis, boolean reversed, int flags) {
        // Bit 8 of the flags turns the external texture mode off
        boolean useExternal = (flags & 8) == 0;

        int color = Color.parseColor("#27F5FF");
        Intrinsics.checkNotNullParameter(cameraTextureRect, "cameraTextureRect");
        Intrinsics.checkNotNullParameter(axis, "axis");

        useExternalTexture = useExternal;

        // With #27F5FF the channels are 39, 245 and 255, so red, green and blue become about
        // 0.153, 0.961 and 1.0.
        this.red = (float) Color.red(color) / 255.0f;
        float green = (float) Color.green(color) / 255.0f;
        this.green = green;
        float blue = (float) Color.blue(color) / 255.0f;
        this.blue = blue;
        // Both coordinate buffers are fixed for this rect. flippedTextureBuffer reads
        // AppState.textureFlipped at this point, so later changes to that flag do not reach these
        // coordinates.
        this.textureBuffer = createFloatBuffer(GlProgram.Geometry.vertices(cameraTextureRect));
        this.flippedTextureBuffer = createFloatBuffer(GlProgram.Geometry.textureCoords(cameraTextureRect, AppState.textureFlipped));
        prepare();

        String vertexShader = "attribute vec4 vPosition;\n" +
                "attribute vec2 inputTextureCoordinate;\n" +
                "varying vec2 textureCoordinate;\n" +
                "void main() {\n" +
                "    textureCoordinate = inputTextureCoordinate;\n" +
                "    gl_Position = vPosition;\n" +
                "}";

        String fragmentShader;
        // For HORIZONTAL the band is tested on the y texture coordinate; any other axis uses x.
        String coordinate = axis == Orientation.HORIZONTAL ? "textureCoordinate.y" : "textureCoordinate.x";
        // Hard-edged mode: a pixel strictly between lineEndPos and lineStartPos gets the solid
        // scan color, a pixel at or below lineEndPos shows s_texture1, and one above shows
        // s_texture. The band appears only when lineStartPos is greater than lineEndPos.
        if (useExternalTexture) {
            fragmentShader = ShaderText.trimmed("\n" +
                    "        #extension GL_OES_EGL_image_external : require\n" +
                    "        precision mediump float;\n" +
                    "        uniform float lineStartPos;\n" +
                    "        uniform float lineEndPos;\n" +
                    "        varying vec2 textureCoordinate;\n" +
                    "        uniform samplerExternalOES s_texture;\n" +
                    "        uniform sampler2D s_texture1;\n" +
                    "        uniform vec4 uScanColor;\n" +
                    "        void main() {\n" +
                    "            float coord = " + coordinate + ";\n" +
                    "            if (coord < lineStartPos && coord > lineEndPos) {\n" +
                    "                gl_FragColor = vec4(uScanColor.rgb, 1.0);\n" +
                    "            } else if (coord <= lineEndPos) {\n" +
                    "                gl_FragColor = texture2D(s_texture1, textureCoordinate);\n" +
                    "            } else {\n" +
                    "                gl_FragColor = texture2D(s_texture, textureCoordinate);\n" +
                    "            }\n" +
                    "        }\n" +
                    "    ");
        } else if (reversed) {
            // Reversed mode expects start above end. Above lineStartPos the overlay shows with a
            // glow, between the two positions is solid color, and at or below lineEndPos the live
            // texture shows with a glow. Glow is 0.15 minus five times the distance, floored at 0,
            // so it fades out 0.03 from the line; for example, 0.01 past lineStartPos gives 0.15 -
            // 0.05 = 0.10. When lineStartPos reaches 1.0, the overlay side has no glow.
            fragmentShader = ShaderText.trimmed("\n" +
                    "            #extension GL_OES_EGL_image_external : require\n" +
                    "            precision mediump float;\n" +
                    "            uniform float lineStartPos;\n" +
                    "            uniform float lineEndPos;\n" +
                    "            varying vec2 textureCoordinate;\n" +
                    "            uniform samplerExternalOES s_texture;\n" +
                    "            uniform sampler2D s_texture1;\n" +
                    "            uniform vec4 uScanColor;\n" +
                    "            void main() {\n" +
                    "                float u = 5.0;\n" +
                    "                float coord = " + coordinate + ";\n" +
                    "                if (coord > lineStartPos) {\n" +
                    "                    float a = 0.15 - (coord - lineStartPos) * u;\n" +
                    "                    if (lineStartPos >= 1.0) a = 0.0;\n" +
                    "                    a = max(a, 0.0);\n" +
                    "                    vec4 c1 = vec4(uScanColor.rgb, a);\n" +
                    "                    vec4 c  = texture2D(s_texture1, textureCoordinate);\n" +
                    "                    gl_FragColor = mix(c, c1, a);\n" +
                    "                } else if (coord > lineEndPos) {\n" +
                    "                    gl_FragColor = vec4(uScanColor.rgb, 1.0);\n" +
                    "                } else {\n" +
                    "                    float a = 0.15 - (lineEndPos - coord) * u;\n" +
                    "                    a = max(a, 0.0);\n" +
                    "                    vec4 c1 = vec4(uScanColor.rgb, a);\n" +
                    "                    vec4 c  = texture2D(s_texture, textureCoordinate);\n" +
                    "                    gl_FragColor = mix(c, c1, a);\n" +
                    "                }\n" +
                    "            }\n" +
                    "            ");
        } else {
            // Forward mode mirrors this with start below end: below lineStartPos the overlay shows
            // with the fading glow, from lineStartPos up to lineEndPos is solid color, and from
            // lineEndPos on the live texture shows with the glow.
            fragmentShader = ShaderText.trimmed("\n" +
                    "            #extension GL_OES_EGL_image_external : require\n" +
                    "            precision mediump float;\n" +
                    "            uniform float lineStartPos;\n" +
                    "            uniform float lineEndPos;\n" +
                    "            varying vec2 textureCoordinate;\n" +
                    "            uniform samplerExternalOES s_texture;\n" +
                    "            uniform sampler2D s_texture1;\n" +
                    "            uniform vec4 uScanColor;\n" +
                    "            void main() {\n" +
                    "                float u = 5.0;\n" +
                    "                float coord = " + coordinate + ";\n" +
                    "                if (coord < lineStartPos) {\n" +
                    "                    float a = 0.15 - (lineStartPos - coord) * u;\n" +
                    "                    if (lineStartPos >= 1.0) a = 0.0;\n" +
                    "                    a = max(a, 0.0);\n" +
                    "                    vec4 c1 = vec4(uScanColor.rgb, a);\n" +
                    "                    vec4 c  = texture2D(s_texture1, textureCoordinate);\n" +
                    "                    gl_FragColor = mix(c, c1, a);\n" +
                    "                } else if (coord < lineEndPos) {\n" +
                    "                    gl_FragColor = vec4(uScanColor.rgb, 1.0);\n" +
                    "                } else {\n" +
                    "                    float a = 0.15 - (coord - lineEndPos) * u;\n" +
                    "                    a = max(a, 0.0);\n" +
                    "                    vec4 c1 = vec4(uScanColor.rgb, a);\n" +
                    "                    vec4 c  = texture2D(s_texture, textureCoordinate);\n" +
                    "                    gl_FragColor = mix(c, c1, a);\n" +
                    "                }\n" +
                    "            }\n" +
                    "            ");
        }
        this.createProgram(vertexShader, fragmentShader);
        // The locations are read from programId after createProgram, so the shader text must keep
        // these four uniform names.
        this.lineStartPosLocation = GLES20.glGetUniformLocation(this.programId, "lineStartPos");
        this.lineEndPosLocation = GLES20.glGetUniformLocation(this.programId, "lineEndPos");
        this.scanColorLocation = GLES20.glGetUniformLocation(this.programId, "uScanColor");
        this.secondTextureLocation = GLES20.glGetUniformLocation(this.programId, "s_texture1");
    }

    @Override
    public final void reset() {
        super.reset();
        // After the base reset, both coordinate buffers are replaced with empty ones, so the
        // rect-derived coordinates are no longer held.
        this.textureBuffer = GlProgram.createFloatBuffer(new float[0]);
        this.flippedTextureBuffer = GlProgram.createFloatBuffer(new float[0]);
    }

    /**
     * oldStart and oldEnd are line positions on a 0 to 1 scale and are adjusted before upload;
     * invertTexture chooses flippedTextureBuffer over textureBuffer.
     */
    public final void draw(int externalTextureId, int overlayTextureId, float oldStart, float oldEnd, boolean invertTexture) {
        float swap;

        boolean flipHorizontal = this.useExternalTexture && AppState.textureFlipped && invertTexture;
        boolean flipVertical = AppState.scanReversed && !invertTexture;

        // This flip mirrors the range and swaps its ends so that start stays the smaller value:
        // start 0.3 and end 0.4 become 0.6 and 0.7.
        if (flipHorizontal) {
            swap = 1.0f - oldEnd;
            oldEnd = 1.0f - oldStart;
            oldStart = swap;
        } else if (flipVertical) {
            // Here each end is mirrored on its own, which reverses their order: 0.3 and 0.4 become
            // 0.7 and 0.6, giving start above end as the reversed shader's bands need.
            oldStart = 1.0f - oldStart;
            oldEnd = 1.0f - oldEnd;
        }
        GLES20.glUseProgram(this.programId);
        // The capability enabled here is disabled again at the end of draw, so it does not stay on
        // for later drawing.
        GLES20.glEnable(2884);
        GLES20.glActiveTexture(33984);
        GLES20.glBindTexture(36197, externalTextureId);
        // overlayTextureId is bound after switching the active unit, and s_texture1 is then set to
        // unit 3; the two must agree, or the shader samples the wrong texture.
        GLES20.glActiveTexture(33987);
        GLES20.glBindTexture(3553, overlayTextureId);
        GLES20.glUniform1i(this.secondTextureLocation, 3);
        GLES20.glUniform1f(this.lineStartPosLocation, oldStart);
        GLES20.glUniform1f(this.lineEndPosLocation, oldEnd);
        GLES20.glUniform4f(this.scanColorLocation, this.red, this.green, this.blue, 1.0f);
        GLES20.glEnableVertexAttribArray(this.positionLocation);
        // Position and texture coordinates both use two floats per vertex, 8 bytes apart.
        GLES20.glVertexAttribPointer(this.positionLocation, 2, 5126, false, 8, this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(this.textureLocation);
        GLES20.glVertexAttribPointer(this.textureLocation, 2, 5126, false, 8, invertTexture ? this.flippedTextureBuffer : this.textureBuffer);
        GLES20.glDrawElements(6, 4, 5121, this.indexBuffer);
        // Both attribute arrays are disabled after the draw so they do not carry over to other
        // programs.
        GLES20.glDisableVertexAttribArray(this.positionLocation);
        GLES20.glDisableVertexAttribArray(this.textureLocation);
        GLES20.glDisable(2884);
    }
}
