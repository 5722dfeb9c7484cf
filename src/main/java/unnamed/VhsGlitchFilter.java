/*
 * Renders a camera texture on a full-screen quad through a shader that either distorts it like a
 * VHS tape or splits its colour channels outward from the centre. The constructor records the
 * camera rect's size, builds the texture-coordinate buffer, compiles the shaders and then looks up
 * each uniform, which needs the program to exist. Each draw binds the texture to unit 2, advances
 * the shared time value, sets the uniforms, draws the quad and then undoes its GL state. Because
 * draw passes touchAction 1.0, the shader's main takes the VHS_Glitch branch.
 */
package unnamed;

import android.graphics.RectF;
import android.opengl.GLES20;

import java.nio.FloatBuffer;
import kotlin.jvm.internal.Intrinsics;

public final class VhsGlitchFilter extends GlProgram {
    /**
     * Uniform locations are fixed once the program is linked; a name the linker dropped yields -1,
     * and glUniform calls on -1 do nothing.
     */
    public final int textureLocation;
    public final int timeLocation;
    public final int resolutionLocation;
    public final int touchActionLocation;
    public final int directionLocation;
    /**
     * The camera rect's size is captured once and passed as iResolution on every draw.
     */
    public final float width;
    public final float height;
    public final FloatBuffer textureCoordBuffer;
    /**
     * The shader clock, advanced by 0.1 on each draw and wrapped below 6283.185.
     */
    public float time;

    public VhsGlitchFilter(RectF cameraTextureRect) {
        Intrinsics.checkNotNull(cameraTextureRect, "cameraTextureRect");
        this.width = cameraTextureRect.width();
        this.height = cameraTextureRect.height();
        // One (s,t) pair per quad corner, two floats each, matching the two-component attribute
        // pointer that draw sets.
        this.textureCoordBuffer = GlProgram.createFloatBuffer(new float[]{0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f, 1.0f, 1.0f});
        prepare();
        // In the fragment shader, main picks VHS_Glitch when touchAction equals 1.0 and
        // Chromatical otherwise. direction steers only Chromatical, which shifts red and blue
        // horizontally for 1, 2 or any other value and vertically for 3 or 4. Its blur is scaled
        // by distance from the centre, so the centre pixel is unshifted and the corners shift
        // most.
        loadProgram("attribute vec4 vPosition;\nattribute vec2 inputTextureCoordinate;\nvarying vec2 textureCoordinate;\nvoid main() {\n    textureCoordinate = inputTextureCoordinate;\n    gl_Position = vPosition;\n}", "#extension GL_OES_EGL_image_external: require\nprecision highp float;\nuniform sampler2D s_clip_texture;\nvarying vec2 textureCoordinate;\nuniform highp float iTime;\nuniform vec3 iResolution;\nuniform float touchAction;\nuniform int direction;\n\nconst float autoScan = 1.;\nconst float yScanline = 0.;\nconst float yScanlineAmount = 0.05;\nconst float grainLevel = 0.36;\nconst float scanFollow = 0.;\nconst float analogDistort = 1.5;\nconst float bleedAmount = 0.;\nconst float bleedDistort = 0.;\nconst float bleedRange = 0.;\nconst vec4 colorBleedL = vec4(0.);\nconst vec4 colorBleedC = vec4(0.);\nconst vec4 colorBleedR = vec4(0.);\nconst float tau = 6.28318530718;\n\nfloat rand(vec3 co) {\n    return abs(mod(sin(dot(co.xyz, vec3(12.9898, 78.233, 45.5432))) * 43758.5453, 1.0));\n}\n\nvec4 VHS_Glitch() {\n    float xScanline = 0.6;\n    float xScanline2 = 0.33333;\n    float xScanlineSize = 0.333;\n    float xScanlineSize2 = 0.2;\n    float actualXLine = (autoScan != 1.0) ? xScanline : mod(xScanline + ((1.0+sin(0.34*iTime))/2.0 + (1.0+sin(iTime))/3.0 + (1.0+cos(2.1*iTime))/3.0 + (1.0+cos(0.027*iTime))/2.0)/3.5, 1.0);\n    float actualXLineWidth = (autoScan != 1.0) ? xScanlineSize : 2.0 * xScanlineSize * ((1.0+sin(1.2*iTime))/2.0 + (1.0+cos(3.91*iTime))/3.0 + (1.0+cos(0.014*iTime))/2.0)/3.5;\n    vec2 loc = textureCoordinate;\n    vec4 vhs = texture2D(s_clip_texture, loc);\n    float dx = 1.0 + actualXLineWidth/25.0 - abs(distance(loc.y, actualXLine));\n    float dx2 = 1.0 + xScanlineSize2/10.0 - abs(distance(loc.y, xScanline2));\n    float dy = (1.0 - abs(distance(loc.y, yScanline)));\n    if (autoScan == 1.0) dy = (1.0 - abs(distance(loc.y, mod(yScanline+iTime, 1.0))));\n    dy = (dy > 0.5) ? 2.0 * dy : 2.0 * (1.0 - dy);\n    float rX = (scanFollow == 1.0) ? rand(vec3(dy, actualXLine, analogDistort)) : rand(vec3(dy, bleedAmount, analogDistort));\n    float xTime = (actualXLine > 0.5) ? 2.0 * actualXLine : 2.0 * (1.0 - actualXLine);\n    if (dx2 > 1.0 - xScanlineSize2 / 10.0) {\n        float rX2 = (dy * rand(vec3(dy, dx2, dx)) + dx2) / 4.0;\n        float distortAmount = analogDistort * (sin(rX * tau / dx2) + cos(rX * tau * 0.78 / dx2)) / 10.0;\n        loc.x += (1.0 + distortAmount * sin(tau * (loc.y) / rX2) - 1.0) / 15.0;\n    }\n    if (dx > 1.0 - actualXLineWidth / 25.0) loc.y = actualXLine;\n    loc.x = mod(loc.x, 1.0);\n    loc.y = mod(loc.y, 1.0);\n    vec4 c = texture2D(s_clip_texture, loc);\n    float x = (loc.x * 320.0) / 320.0;\n    float y = (loc.y * 240.0) / 240.0;\n    if (scanFollow == 1.0)\n        c -= rand(vec3(x, y, xTime)) * xTime / (5.0 - grainLevel);\n    else\n        c -= rand(vec3(x, y, bleedAmount)) * (bleedAmount/20.0) / (5.0 - grainLevel);\n    return c;\n}\n\nvec4 Chromatical() {\n    vec2 fragCoord = textureCoordinate.xy * iResolution.xy;\n    vec2 uv = fragCoord / iResolution.xy;\n    float d = length(uv - vec2(0.5, 0.5));\n    float blur = 0.0;\n    blur = (1.0 + sin(iTime*6.0)) * 0.5;\n    blur *= 1.0 + sin(iTime*16.0) * 0.5;\n    blur = pow(blur, 3.0);\n    blur *= 0.05;\n    blur *= d;\n    vec3 col;\n    if (direction == 1 || direction == 2) {\n        col.r = texture2D(s_clip_texture, vec2(uv.x+blur, uv.y)).r;\n        col.g = texture2D(s_clip_texture, uv).g;\n        col.b = texture2D(s_clip_texture, vec2(uv.x-blur, uv.y)).b;\n    } else if (direction == 3 || direction == 4) {\n        col.r = texture2D(s_clip_texture, vec2(uv.x, uv.y+blur)).r;\n        col.g = texture2D(s_clip_texture, uv).g;\n        col.b = texture2D(s_clip_texture, vec2(uv.x, uv.y-blur)).b;\n    } else {\n        col.r = texture2D(s_clip_texture, vec2(uv.x+blur, uv.y)).r;\n        col.g = texture2D(s_clip_texture, uv).g;\n        col.b = texture2D(s_clip_texture, vec2(uv.x-blur, uv.y)).b;\n    }\n    col *= 1.0 - d * 0.5;\n    return vec4(col, 1.0);\n}\n\nvoid main() {\n    if (touchAction == 1.0) {\n        gl_FragColor = VHS_Glitch();\n    } else {\n        gl_FragColor = Chromatical();\n    }\n}");
        // These lookups read this.program, so they must follow loadProgram.
        this.textureLocation = GLES20.glGetUniformLocation(this.program, "s_clip_texture");
        this.timeLocation = GLES20.glGetUniformLocation(this.program, "iTime");
        this.resolutionLocation = GLES20.glGetUniformLocation(this.program, "iResolution");
        this.touchActionLocation = GLES20.glGetUniformLocation(this.program, "touchAction");
        this.directionLocation = GLES20.glGetUniformLocation(this.program, "direction");
    }

    public final void draw(int textureId) {
        GLES20.glUseProgram(this.program);
        // Culling is switched on only for this draw and off again at the end, so it does not carry
        // into other programs' draws.
        GLES20.glEnable(2884); // GL_CULL_FACE
        // The texture is bound on unit 2, and the sampler uniform is given that same unit number,
        // 2.
        GLES20.glActiveTexture(33986); // GL_TEXTURE2
        GLES20.glBindTexture(3553, textureId); // GL_TEXTURE_2D
        GLES20.glUniform1i(this.textureLocation, 2);
        // Time grows by 0.1 per frame, so after 10 draws it is 1.0. 6283.185 is 1000·2π to three
        // decimals, and every sin/cos frequency in the shader times 1000 is a whole number (0.027
        // gives 27, 3.91 gives 3910). Those terms therefore stay continuous across the wrap, while
        // the float stays small enough to keep its precision.
        this.time = (this.time + 0.1f) % 6283.185f;
        GLES20.glUniform1f(this.timeLocation, this.time);
        GLES20.glUniform3f(this.resolutionLocation, this.width, this.height, 1.0f);
        // These are fixed values: touchAction 1.0 selects VHS_Glitch, and direction 1 takes effect
        // only in the Chromatical branch.
        GLES20.glUniform1f(this.touchActionLocation, 1.0f);
        GLES20.glUniform1i(this.directionLocation, 1);
        GLES20.glEnableVertexAttribArray(this.positionHandle);
        // Each vertex has two GL_FLOAT (5126) components, with a stride of 8 bytes, that is 2 ×
        // 4-byte floats.
        GLES20.glVertexAttribPointer(this.positionHandle, 2, 5126, false, 8, this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(this.textureCoordHandle);
        GLES20.glVertexAttribPointer(this.textureCoordHandle, 2, 5126, false, 8, this.textureCoordBuffer);
        // Four GL_UNSIGNED_BYTE (5121) indices drawn as a GL_TRIANGLE_FAN (6) give two triangles
        // that cover the quad.
        GLES20.glDrawElements(6, 4, 5121, this.indexBuffer);
        GLES20.glDisableVertexAttribArray(this.positionHandle);
        GLES20.glDisableVertexAttribArray(this.textureCoordHandle);
        GLES20.glDisable(2884); // GL_CULL_FACE
        // The texture and array buffer are unbound, so later GL calls start with nothing bound.
        GLES20.glBindTexture(3553, 0); // GL_TEXTURE_2D
        GLES20.glBindBuffer(34962, 0); // GL_ARRAY_BUFFER
    }

    /** The GL view's call, with the view's size (the filter draws at the viewport's). */
    public final void draw(int textureId, int width, int height) {
        // Delegates to the one-argument draw, so iResolution keeps the camera rect's size from the
        // constructor.
        draw(textureId);
    }
}
