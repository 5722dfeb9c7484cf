/*
 * Sets up GLES 2.0 state for drawing a clip texture. Vertex, texture-coordinate and index data are
 * held in direct buffers. A pass-through program draws the texture on a full-screen quad, and a
 * warp program moves vertices along a direction that turns with time. Attribute and uniform
 * locations are read once in the constructor, so a GL context must be current on the thread that
 * builds it. Vec2 and lerp give points between two positions.
 */
package unnamed;

import android.graphics.RectF;
import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import kotlin.jvm.internal.Intrinsics;

public final class TextureClipRenderer {
   /**
    * Full-screen quad in clip space, two floats per vertex, in the order top-left, bottom-left,
    * bottom-right, top-right.
    */
   public static final float[] QUAD_VERTICES = new float[]{
           -1.0f, 1.0f,
           -1.0f, -1.0f,
           1.0f,  -1.0f,
           1.0f,  1.0f
   };

   /**
    * Texture coordinates paired with those vertices, so the top of the screen samples v = 1 and
    * the image is not flipped.
    */
   public static final float[] QUAD_TEXCOORDS = new float[]{
           0.0f, 1.0f,
           0.0f, 0.0f,
           1.0f, 0.0f,
           1.0f, 1.0f
   };

   /**
    * As a triangle fan, 0-1-2 and 0-2-3 cover the whole quad.
    */
   public static final byte[] SIMPLE_INDICES = new byte[]{0, 1, 2, 3};

   /**
    * 30 indices, three per triangle, giving 10 triangles over vertices 0 to 7 in pairs that share
    * an edge. That makes five four-sided faces; the face 4-5-6-7 gets no triangles.
    */
   public static final byte[] CUBE_INDICES = new byte[]{0, 1, 2, 0, 2, 3, 1, 5, 6, 1, 6, 2, 2, 6, 7, 2, 7, 3, 3, 7, 4, 3, 4, 0, 0, 4, 5, 0, 5, 1};
   /**
    * 32 floats, the same count the 128-byte transform buffer holds.
    */
   public final float[] tempFloats;
   public final FloatBuffer vertexBuffer;
   public final FloatBuffer texCoordBuffer;
   public final FloatBuffer transformBuffer;
   public final ByteBuffer simpleIndexBuffer;
   public final ByteBuffer cubeIndexBuffer;
   public final int clipProgram;
   public final int warpProgram;
   public final int aPositionClip;
   public final int aTexCoordClip;
   public final int sClipTextureClip;
   public final int aPositionWarp;
   public final int sClipTextureWarp;

   public TextureClipRenderer(RectF cameraTextureRect) {
      Intrinsics.checkNotNullParameter(cameraTextureRect, "cameraTextureRect");

      this.tempFloats = new float[32];
      // GL reads client arrays from native memory, hence direct buffers in native byte order; 8
      // floats at 4 bytes each is 32 bytes. Position is reset to 0 after put so GL reads from the
      // first value.
      this.vertexBuffer = ByteBuffer.allocateDirect(QUAD_VERTICES.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
      ((Buffer) this.vertexBuffer.put(QUAD_VERTICES)).position(0);
      this.texCoordBuffer = ByteBuffer.allocateDirect(QUAD_TEXCOORDS.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
      ((Buffer) this.texCoordBuffer.put(QUAD_TEXCOORDS)).position(0);
      // 128 bytes hold 32 floats, and nothing is written to this buffer in the constructor.
      FloatBuffer transform = ByteBuffer.allocateDirect(128).order(ByteOrder.nativeOrder()).asFloatBuffer();
      Intrinsics.checkNotNullExpressionValue(transform, "asFloatBuffer(...)");
      this.transformBuffer = transform;
      this.simpleIndexBuffer = ByteBuffer.allocateDirect(SIMPLE_INDICES.length).order(ByteOrder.nativeOrder());
      ((Buffer) this.simpleIndexBuffer.put(SIMPLE_INDICES)).position(0);
      this.cubeIndexBuffer = ByteBuffer.allocateDirect(CUBE_INDICES.length).order(ByteOrder.nativeOrder());
      ((Buffer) this.cubeIndexBuffer.put(CUBE_INDICES)).position(0);
      // Pass-through program: it copies texture coordinates to the fragment shader and samples the
      // clip texture at them.
      this.clipProgram = GlShaderFactory.createProgram("attribute vec4 vPosition;\nattribute vec2 inputTextureCoordinate;\nvarying vec2 textureCoordinate;\nvoid main() {\n    textureCoordinate = inputTextureCoordinate;\n    gl_Position = vPosition;\n}", "precision highp float;\nuniform sampler2D s_clip_texture;\nvarying vec2 textureCoordinate;\nvoid main() {\n    gl_FragColor = texture2D(s_clip_texture, textureCoordinate);\n}");
      // vPosition.xy is in canvas pixels and z is an offset length. The vertex moves by z along
      // the angle iTime*0.005*PI, a full turn every 400 units of iTime, then maps to clip space.
      // Texture coordinates use the unmoved position, so the picture follows the moved mesh.
      // Example: canvas 1000x1000, vertex (500,500,10), iTime 100 gives angle PI/2 and dir (0,1),
      // so the vertex moves to (500,510), which is clip (0,0.02).
      this.warpProgram = GlShaderFactory.createProgram("attribute vec4 vPosition;\nvarying vec2 textureCoordinate;\nuniform vec2 canvasSize;\nuniform float iTime;\nconst float PI = 3.1415926;\nvoid main() {\n    float timeFactor = iTime * 0.005 * PI;\n    vec2 dir = vec2(cos(timeFactor), sin(timeFactor));\n    vec2 pos = vPosition.xy;\n    float offsetValue = vPosition.z;\n    vec2 finalPos = ((pos.xy + (dir * offsetValue)) / canvasSize) * 2.0 - 1.0;\n    gl_Position = vec4(finalPos, 0.0, 1.0);\n    textureCoordinate = vPosition.xy / canvasSize;\n}", "precision highp float;\nuniform sampler2D s_clip_texture;\nvarying vec2 textureCoordinate;\nvoid main() {\n    gl_FragColor = texture2D(s_clip_texture, textureCoordinate);\n}");
      this.aPositionClip = GLES20.glGetAttribLocation(this.clipProgram, "vPosition");
      this.aTexCoordClip = GLES20.glGetAttribLocation(this.clipProgram, "inputTextureCoordinate");
      this.sClipTextureClip = GLES20.glGetUniformLocation(this.clipProgram, "s_clip_texture");
      // The warp program has no texture-coordinate attribute, so only position and the sampler are
      // looked up for it.
      this.aPositionWarp = GLES20.glGetAttribLocation(this.warpProgram, "vPosition");
      this.sClipTextureWarp = GLES20.glGetUniformLocation(this.warpProgram, "s_clip_texture");
   }

   // point between (startX, startY) and (endX, endY) at the given fraction
   public static final Vec2 lerp(float startX, float startY, float endX, float endY, float fraction) {
      // Each axis goes through FloatOps.interpolate with the arguments end, start, fraction and
      // start again.
      return new Vec2(FloatOps.interpolate(endX, startX, fraction, startX), FloatOps.interpolate(endY, startY, fraction, startY));
   }

   public static final class Vec2 {
      public final float x;
      public final float y;

      public Vec2(float x, float y) {
         this.x = x;
         this.y = y;
      }

      @Override
      public final String toString() {
         float x = this.x;
         float y = this.y;
         StringBuilder builder = new StringBuilder();
         builder.append("Vec2(x=");
         builder.append(x);
         builder.append(", y=");
         builder.append(y);
         builder.append(')');
         return builder.toString();
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Vec2)) {
            return false;
         } else {
            Vec2 vec = (Vec2)other;
            if (Float.compare(this.x, vec.x) != 0) {
               return false;
            } else {
               return Float.compare(this.y, vec.y) == 0;
            }
         }
      }

      @Override
      public final int hashCode() {
         // The result is 31 times the hash of x plus the hash of y.
         int result = Float.hashCode(this.x) * 31;
         return Float.hashCode(this.y) + result;
      }
   }
}
