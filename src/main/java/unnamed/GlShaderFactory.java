package unnamed;

import android.opengl.GLES20;

/** Links a vertex and a fragment shader into a program. */
public final class GlShaderFactory {
    /**
     * Start-up hook (InitTask, main thread). Programs are linked per GL context when drawing starts
     * (createProgram), so there is nothing to prepare before a context exists.
     */
    public static void initShaders() {
    }

    public static int createProgram(String vertexShader, String fragmentShader) {
        int program = GLES20.glCreateProgram();
        int vertex = GlProgram.loadShader(GLES20.GL_VERTEX_SHADER, vertexShader);
        int fragment = GlProgram.loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentShader);
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
        GLES20.glDeleteShader(vertex);
        GLES20.glDeleteShader(fragment);
        return program;
    }
}
