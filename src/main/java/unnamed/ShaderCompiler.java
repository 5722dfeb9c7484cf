/*
 * Compiles an OpenGL ES shader of the given type from source text at construction and keeps the
 * shader handle. The GL calls act on the context that is current on the calling thread. A compile
 * failure throws a RuntimeException that includes the info log and the source.
 */
package unnamed;

import android.opengl.GLES20;

import kotlin.jvm.internal.Intrinsics;

public final class ShaderCompiler {
	public final int handle;

	public ShaderCompiler(int type, String source) {
		int glCreateShader = GLES20.glCreateShader(type);
		GlErrorChecker.checkGlError(Intrinsics.stringPlus("glCreateShader type=", type));
		GLES20.glShaderSource(glCreateShader, source);
		GLES20.glCompileShader(glCreateShader);

		final var compileStatus = new int[1];
		GLES20.glGetShaderiv(glCreateShader, GLES20.GL_COMPILE_STATUS, compileStatus, 0);
		// A status of 0 is GL_FALSE, meaning the compile failed.
		if (compileStatus[0] == 0) {
			final var errorMessage =
					MessageBuilder
							.begin(type, "Could not compile shader ", ": '")
							.append((Object) GLES20.glGetShaderInfoLog(glCreateShader))
							.append("' source: ")
							.append(source)
							.toString();
			// The failed shader object is deleted before throwing, so it does not remain allocated
			// in the GL context.
			GLES20.glDeleteShader(glCreateShader);
			throw new RuntimeException(errorMessage);
		}

		this.handle = glCreateShader;
	}
}
