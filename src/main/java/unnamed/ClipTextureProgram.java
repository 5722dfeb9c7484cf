/*
 * Builds and runs a GL ES 2.0 program that draws a full quad of a camera texture, keeping only
 * pixels inside two x ranges, one per vertical band, and filling the rest with transparent black.
 * The constructor reads the settings bits, picks one of two fragment shaders, compiles it with a
 * pass-through vertex shader and caches the uniform locations. drawClip then mirrors and orders
 * the four range values as the chosen shader expects, binds the textures and draws. Both
 * construction and drawing call GLES20, so they need a thread with a current GL context.
 */
package unnamed;

import android.graphics.RectF;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.FloatBuffer;

public final class ClipTextureProgram extends GlProgram {
	/**
	 * Texture coordinates for unflipped draws, built from the positions of cameraTextureRect.
	 */
	public final FloatBuffer defaultTexCoords;
	/**
	 * Texture coordinates for draws with flipped true, built by Quads.texCoords, which also
	 * receives externalTexture.
	 */
	public final FloatBuffer flippedTexCoords;
	/**
	 * Uniform locations, looked up by name after compile; GL returns -1 for a name that is not an
	 * active uniform of the linked program.
	 */
	public final int clipLiftEndLocation;
	public final int clipLiftStartLocation;
	public final int clipRightEndLocation;
	public final int clipRightStartLocation;
	public final int clipTextureLocation;
	/**
	 * True unless settings has bit 0x4 set; it selects the external-texture shader and makes
	 * drawClip mirror the ranges on every draw.
	 */
	public final boolean externalTexture;
	/**
	 * True when settings has bit 0x2 clear; only the non-external shader's comparison operators
	 * and the side swap in drawClip depend on it.
	 */
	public final boolean invertClip;

	public ClipTextureProgram(final RectF cameraTextureRect, final int settings) {
		super();
		boolean externalTexture = true;
		// For example, settings 0 gives invertClip true and externalTexture true, while settings
		// 0x6 gives invertClip false and externalTexture false.
		final boolean invertClip = (settings & 0x2) == 0x0;
		if ((settings & 0x4) != 0x0) {
			externalTexture = false;
		}
		this.invertClip = invertClip;
		this.externalTexture = externalTexture;
		this.defaultTexCoords = GlProgram.toBuffer(GlProgram.Quads.positions(cameraTextureRect));
		this.flippedTexCoords = GlProgram.toBuffer(GlProgram.Quads.texCoords(cameraTextureRect, externalTexture));
		this.initialize();
		String fragmentShader;
		if (externalTexture) {
			// This shader keeps x in [start, end] for each band, so each start must not exceed its
			// end; the left band is y <= 0.5 and the right band y > 0.5, so the two bands never
			// overlap.
			fragmentShader = "#extension GL_OES_EGL_image_external : require\n"
					+"precision mediump float;\n"
					+"uniform float clipLiftStartPos;\n"
					+"uniform float clipLiftEndPos;\n"
					+"uniform float clipRightStartPos;\n"
					+"uniform float clipRightEndPos;\n"
					+"varying vec2 textureCoordinate;\n"
					+"uniform samplerExternalOES s_camera_texture;\n"
					+"uniform sampler2D s_clip_texture;\n"
					+"void main() {\n"
					+"    if (textureCoordinate.x >= clipLiftStartPos && textureCoordinate.x <= clipLiftEndPos && textureCoordinate.y <= 0.5) {\n"
					+"        gl_FragColor = texture2D(s_camera_texture, textureCoordinate);\n"
					+"    } else if (textureCoordinate.x >= clipRightStartPos && textureCoordinate.x <= clipRightEndPos && textureCoordinate.y > 0.5) {\n"
					+"        gl_FragColor = texture2D(s_camera_texture, textureCoordinate);\n"
					+"    } else {\n"
					+"        gl_FragColor = vec4(0.0, 0.0, 0.0, 0.0);\n"
					+"    }\n"
					+"}";
		}
		else {
			// With invertClip, each start becomes the upper bound and each end the lower bound:
			// start 0.8 and end 0.2 keep x in [0.2, 0.8], while without invertClip the same values
			// keep nothing.
			final String operatorLift = invertClip ? "<=" : ">=";
			final String operatorLiftMin = invertClip ? "<=" : ">=";
			final String operatorRightMax = (!invertClip) ? "<=" : ">=";
			final StringBuilder value = new StringBuilder();
			value.append("\n            #extension GL_OES_EGL_image_external : require\n            precision mediump float;\n            uniform float clipLiftStartPos;\n            uniform float clipLiftEndPos;\n            uniform float clipRightStartPos;\n            uniform float clipRightEndPos;\n            varying vec2 textureCoordinate;\n            uniform samplerExternalOES s_camera_texture;\n            uniform sampler2D s_clip_texture;\n            void main() {\n                if (textureCoordinate.x ");
			value.append(operatorLift);
			value.append(" clipLiftStartPos &&");
			value.append(" textureCoordinate.x ");
			value.append(invertClip ? ">=" : "<=");
			// The left band tests y >= 0.497 and the right band y <= 0.5, so a pixel in rows 0.497
			// to 0.5 is kept if its x falls in either range.
			value.append(" clipLiftEndPos && textureCoordinate.y >= 0.497) {\n                    gl_FragColor = texture2D(s_camera_texture, textureCoordinate);\n                } else if (textureCoordinate.x ");
			value.append(operatorLiftMin);
			value.append(" clipRightStartPos && textureCoordinate.x ");
			value.append(operatorRightMax);
			value.append(" clipRightEndPos && textureCoordinate.y <= 0.5) {\n                    gl_FragColor = texture2D(s_camera_texture, textureCoordinate);\n                } else {\n                    gl_FragColor = vec4(0.0, 0.0, 0.0, 0.0);\n                }\n            }\n        ");
			fragmentShader = Strings.trimIndent(value.toString());
		}
		// The vertex shader copies position and texture coordinate through unchanged; the uniform
		// lookups below read programHandle, so they come after compile.
		this.compile("attribute vec4 vPosition;\nattribute vec2 inputTextureCoordinate;\nvarying vec2 textureCoordinate;\nvoid main() {\n    textureCoordinate = inputTextureCoordinate;\n    gl_Position = vPosition;\n}", fragmentShader);
		this.clipLiftStartLocation = GLES20.glGetUniformLocation(this.programHandle, "clipLiftStartPos");
		this.clipLiftEndLocation = GLES20.glGetUniformLocation(this.programHandle, "clipLiftEndPos");
		this.clipRightStartLocation = GLES20.glGetUniformLocation(this.programHandle, "clipRightStartPos");
		this.clipRightEndLocation = GLES20.glGetUniformLocation(this.programHandle, "clipRightEndPos");
		this.clipTextureLocation = GLES20.glGetUniformLocation(this.programHandle, "s_clip_texture");
	}

	/**
	 * Ranges are texture x values from 0 to 1. For external textures every value is mirrored as 1
	 * - x and each pair is sorted: leftStart 0.1 and leftEnd 0.4 become 0.9 and 0.6, then go out
	 * as 0.6 and 0.9. When swapSides holds, the right range fills the left uniforms and the left
	 * range fills the right ones.
	 */
	public final void drawClip(final int textureHandle, final int clipTextureHandle, float leftStart, float leftEnd, float rightStart, float rightEnd, final boolean flipped) {
		// All three must hold at once: invertClip, the global RenderFlags.swapClipSides and a
		// flipped draw.
		final boolean swapSides = this.invertClip && RenderFlags.swapClipSides && flipped;
		// Taken together, these two flags equal externalTexture, so external textures are mirrored
		// on every draw, flipped or not.
		final boolean externalUnflipped = this.externalTexture && !flipped;
		final boolean externalFlipped = this.externalTexture && flipped;
		// Mirror the clip ranges horizontally
		if (swapSides || externalUnflipped || externalFlipped) {
			leftStart = 1.0f - leftStart;
			leftEnd = 1.0f - leftEnd;
			rightStart = 1.0f - rightStart;
			rightEnd = 1.0f - rightEnd;
		}
		// Face culling stays enabled after this method returns.
		GLES20.glUseProgram(this.programHandle);
		GLES20.glEnable(GLES20.GL_CULL_FACE);
		GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
		// The camera texture goes to unit 0, which s_camera_texture samples because its sampler
		// uniform is never set here and GL sampler uniforms start at 0.
		GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureHandle);
		GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, clipTextureHandle);
		// Points s_clip_texture at unit 3, where the clip texture was just bound.
		GLES20.glUniform1i(this.clipTextureLocation, 3);
		if (swapSides) {
			// The external shader needs start <= end, so each pair is re-sorted for it.
			GLES20.glUniform1f(clipLiftStartLocation, this.externalTexture ? Math.min(rightStart, rightEnd) : rightStart);
			GLES20.glUniform1f(clipLiftEndLocation, this.externalTexture ? Math.max(rightStart, rightEnd) : rightEnd);
			GLES20.glUniform1f(clipRightStartLocation, this.externalTexture ? Math.min(leftStart, leftEnd) : leftStart);
			GLES20.glUniform1f(clipRightEndLocation, this.externalTexture ? Math.max(leftStart, leftEnd) : leftEnd);
		}
		else if (externalUnflipped || externalFlipped) {
			final float min = Math.min(leftStart, leftEnd);
			final float max = Math.max(leftStart, leftEnd);
			final float min2 = Math.min(rightStart, rightEnd);
			final float max2 = Math.max(rightStart, rightEnd);
			GLES20.glUniform1f(clipLiftStartLocation, min);
			GLES20.glUniform1f(clipLiftEndLocation, max);
			GLES20.glUniform1f(clipRightStartLocation, min2);
			GLES20.glUniform1f(clipRightEndLocation, max2);
		}
		else {
			// Non-external, non-swapped draws send the ranges unchanged, so the invertClip
			// operators decide how each start and end pair is read.
			GLES20.glUniform1f(clipLiftStartLocation, leftStart);
			GLES20.glUniform1f(clipLiftEndLocation, leftEnd);
			GLES20.glUniform1f(clipRightStartLocation, rightStart);
			GLES20.glUniform1f(clipRightEndLocation, rightEnd);
		}
		GLES20.glEnableVertexAttribArray(this.positionAttrib);
		// A stride of 8 is two 4-byte floats per vertex, matching size 2.
		GLES20.glVertexAttribPointer(this.positionAttrib, 2, GLES20.GL_FLOAT, false, 8, this.vertexBuffer);
		GLES20.glEnableVertexAttribArray(this.texCoordAttrib);
		FloatBuffer texCoords;
		// Only the texture coordinates change with flipped; the vertex positions stay the same
		// either way.
		if (flipped) {
			texCoords = this.flippedTexCoords;
		}
		else {
			texCoords = this.defaultTexCoords;
		}
		GLES20.glVertexAttribPointer(this.texCoordAttrib, 2, GLES20.GL_FLOAT, false, 8, texCoords);
		// Four unsigned-byte indices from indexBuffer draw the quad as a triangle fan.
		GLES20.glDrawElements(GLES20.GL_TRIANGLE_FAN, 4, GLES20.GL_UNSIGNED_BYTE, this.indexBuffer);
		// The arrays are disabled again so that later draws on this context start with them off.
		GLES20.glDisableVertexAttribArray(this.positionAttrib);
		GLES20.glDisableVertexAttribArray(this.texCoordAttrib);
	}

	/** The GL view's name for drawClip. */
	public final void draw(int textureHandle, int clipTextureHandle, float leftStart, float leftEnd, float rightStart, float rightEnd, boolean flipped) {
		drawClip(textureHandle, clipTextureHandle, leftStart, leftEnd, rightStart, rightEnd, flipped);
	}
}
