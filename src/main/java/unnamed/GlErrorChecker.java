package unnamed;

import android.opengl.GLES20;
import android.opengl.GLU;

/** Throws when the last GL call failed, naming the operation and the GL error. */
public final class GlErrorChecker {
    private GlErrorChecker() {
    }

    public static void checkGlError(String op) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            throw new RuntimeException("Error during " + op + ": glError 0x" + Integer.toHexString(error) + ": " + GLU.gluErrorString(error));
        }
    }

    public static void checkError(String op) {
        checkGlError(op);
    }
}
