/*
 * GL ES 2.0 program that draws a texture with a zoom and a horizontal wave distortion. The
 * constructor builds the shaders and caches uniform locations. setTime and setCanvasSize feed the
 * time and canvas-size uniforms, and drawTexture binds the texture to unit 2 and draws the quad.
 */
package unnamed;

import android.graphics.RectF;
import android.opengl.GLES20;

import java.nio.FloatBuffer;
import kotlin.jvm.internal.Intrinsics;

public final class WaveShaderProgram extends GlProgram {
   /**
    * One (u,v) pair per drawn vertex: (0,1), (0,0), (1,0), (1,1).
    */
   public final FloatBuffer textureCoordBuffer = GlProgram.createFloatBuffer(new float[]{0.0F, 1.0F, 0.0F, 0.0F, 1.0F, 0.0F, 1.0F, 1.0F});
   public final int scaleRatioLocation;
   public final int waveAmplitudeLocation;
   public final int cycleLocation;
   public final int textureSamplerLocation;
   public final int waveSpeedLocation;

   public WaveShaderProgram(RectF cameraTextureRect) {
      Intrinsics.checkNotNullParameter(cameraTextureRect, "cameraTextureRect");
      this.setUpBuffers();
      // Each row's phase is (y + iTime*waveSpeed)*cycle*PI, wrapped to one span of cycle*PI. The
      // image is zoomed about its center by scaleRatio, and x is shifted by
      // cos(phase)*maxOffset*waveAmplitude, then wrapped into 0..1. With scaleRatio 1.25,
      // maxOffset is 0.25/1.25*0.5 = 0.1, so an amplitude of 1 shifts x by up to 0.1.
      this.loadProgram("attribute vec4 vPosition;\nattribute vec2 inputTextureCoordinate;\nvarying vec2 textureCoordinate;\nvoid main() {\n    textureCoordinate = inputTextureCoordinate;\n    gl_Position = vPosition;\n}", "#extension GL_OES_EGL_image_external: require\nprecision highp float;\nuniform sampler2D s_clip_texture;\nvarying vec2 textureCoordinate;\nuniform highp float iTime;\nuniform vec2 canvasSize;\nuniform float cycle;\nuniform float waveSpeed;\nuniform float scaleRatio;\nuniform float waveAmplitude;\nconst float PI = 3.1415926;\nvoid main() {\n    float defaultDis = textureCoordinate.y;\n    float dis = (defaultDis + (iTime * waveSpeed)) * cycle * PI;\n    dis = mod(dis, cycle * PI);\n    vec2 center = canvasSize * 0.5;\n    vec2 posInCanvas = canvasSize * textureCoordinate;\n    float maxOffset = (scaleRatio - 1.0) / scaleRatio * 0.5;\n    vec2 posAfterScale = (posInCanvas - center) / scaleRatio + center;\n    vec2 newPos = posAfterScale / canvasSize;\n    float horizonOffset = cos(dis) * maxOffset * waveAmplitude;\n    vec2 finalCoord = vec2(mod(newPos.x + horizonOffset, 1.0), newPos.y);\n    gl_FragColor = texture2D(s_clip_texture, finalCoord);\n}");
      this.textureSamplerLocation = GLES20.glGetUniformLocation(this.program, "s_clip_texture");
      this.waveSpeedLocation = GLES20.glGetUniformLocation(this.program, "waveSpeed");
      this.scaleRatioLocation = GLES20.glGetUniformLocation(this.program, "scaleRatio");
      this.waveAmplitudeLocation = GLES20.glGetUniformLocation(this.program, "waveAmplitude");
      this.cycleLocation = GLES20.glGetUniformLocation(this.program, "cycle");
   }

   public final void drawTexture(int textureId) {
      GLES20.glUseProgram(this.program);
      // Standard GL enums: 33986 is GL_TEXTURE2, matching the sampler value 2 below, and 3553 is
      // GL_TEXTURE_2D.
      GLES20.glActiveTexture(33986);
      GLES20.glBindTexture(3553, textureId);
      GLES20.glUniform1i(this.textureSamplerLocation, 2);
      GLES20.glEnableVertexAttribArray(this.positionHandle);
      // Two GL_FLOAT (5126) components per vertex, with a stride of 8 bytes.
      GLES20.glVertexAttribPointer(this.positionHandle, 2, 5126, false, 8, this.vertexBuffer);
      GLES20.glEnableVertexAttribArray(this.textureCoordHandle);
      GLES20.glVertexAttribPointer(this.textureCoordHandle, 2, 5126, false, 8, this.textureCoordBuffer);
      // Draws 4 unsigned-byte (5121) indices as a triangle fan (6), which forms one quad.
      GLES20.glDrawElements(6, 4, 5121, this.drawOrderBuffer);
      GLES20.glDisableVertexAttribArray(this.positionHandle);
      GLES20.glDisableVertexAttribArray(this.textureCoordHandle);
      GLES20.glBindTexture(3553, 0);
      // Resets the default framebuffer (36160, GL_FRAMEBUFFER) and the array buffer (34962,
      // GL_ARRAY_BUFFER).
      GLES20.glBindFramebuffer(36160, 0);
      GLES20.glBindBuffer(34962, 0);
   }

   public final void setTime(float time) {
      // glUniform writes to the program in use, so the program is made current first; the uniform
      // location is looked up on every call.
      GLES20.glUseProgram(this.program);
      int program = this.program;
      GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "iTime"), time);
   }

   public final void setCanvasSize(float width, float height) {
      GLES20.glUseProgram(this.program);
      int program = this.program;
      GLES20.glUniform2f(GLES20.glGetUniformLocation(program, "canvasSize"), width, height);
   }
}
