/*
 * Groups the EGL display, context and surface handles and wraps a single-int config attribute
 * query.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

public final class EglHandles {
    public EGLDisplay display;
    public EGLContext context;
    public EGLSurface surface;

    /**
     * Returns the attribute value, or 0 when the query fails, so a failure and a real value of 0
     * look the same to callers.
     */
    public static int getConfigAttrib(final EGLDisplay display, final EGLConfig config, final int configAttrib) {
        final int[] array = new int[1];
        if (EGL14.eglGetConfigAttrib(display, config, configAttrib, array, 0)) {
            return array[0];
        }
        return 0;
    }
}
