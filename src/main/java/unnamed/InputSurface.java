/*
 * Wraps an encoder's input Surface in EGL14 objects so that GLES 2 drawing lands in the encoder.
 * The constructor only stores the Surface and the context to share. setup builds the display,
 * config, context and window surface and makes them current on the calling thread. Then each frame
 * is drawn, stamped with setPresentationTime and handed over by swapBuffers. release destroys the
 * EGL objects and also releases the Surface, so this object owns it. Before setup and after
 * release, the three EGL fields hold their EGL_NO_* values.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.view.Surface;

/**
 * The video encoder's input surface as an EGL window surface, in an EGL context that shares the GL
 * view's textures: the view's frame is drawn into it, stamped and swapped to the encoder.
 */
public final class InputSurface {
    /**
     * The EGL_RECORDABLE_ANDROID config attribute. Set to 1, it asks for a config whose surfaces
     * can feed a video encoder.
     */
    private static final int EGL_RECORDABLE_ANDROID = 0x3142;

    public final Surface surface;
    public final EGLContext sharedContext;
    public EGLDisplay display = EGL14.EGL_NO_DISPLAY;
    public EGLContext context = EGL14.EGL_NO_CONTEXT;
    public EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;

    public InputSurface(Surface surface, EGLContext sharedContext) {
        if (surface == null) {
            throw new NullPointerException("surface");
        }
        this.surface = surface;
        this.sharedContext = sharedContext;
    }

    /** Makes the display, a GLES 2 recordable config, the shared context and the window surface; leaves them current. */
    public void setup() {
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if (display == EGL14.EGL_NO_DISPLAY) {
            throw new RuntimeException("unable to get EGL14 display");
        }
        int[] version = new int[2];
        // Writes the major version into version[0] and the minor into version[1].
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
            throw new RuntimeException("unable to initialize EGL14");
        }
        int[] attribs = {
                EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL_RECORDABLE_ANDROID, 1, EGL14.EGL_NONE
        };
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        // Asks for at most one matching config. A false return or zero matches throws instead of
        // going on with a null config.
        if (!EGL14.eglChooseConfig(display, attribs, 0, configs, 0, configs.length, count, 0) || count[0] == 0) {
            throw new RuntimeException("unable to find a recordable EGL config");
        }
        int[] contextAttribs = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};
        // Sharing sharedContext lets this context use textures made in the GL view's context.
        context = EGL14.eglCreateContext(display, configs[0], sharedContext, contextAttribs, 0);
        if (context == null || context == EGL14.EGL_NO_CONTEXT) {
            throw new RuntimeException("unable to create the encoder's EGL context");
        }
        eglSurface = EGL14.eglCreateWindowSurface(display, configs[0], surface, new int[]{EGL14.EGL_NONE}, 0);
        if (eglSurface == null || eglSurface == EGL14.EGL_NO_SURFACE) {
            throw new RuntimeException("unable to create the encoder's window surface");
        }
        // Left current on this thread, so drawing can follow at once. Later frame calls must come
        // from the same thread.
        makeCurrent();
    }

    public void makeCurrent() {
        if (!EGL14.eglMakeCurrent(display, eglSurface, eglSurface, context)) {
            throw new RuntimeException("eglMakeCurrent failed");
        }
    }

    /**
     * Returns false on failure and does not throw, so the caller must check the result.
     */
    public boolean swapBuffers() {
        return EGL14.eglSwapBuffers(display, eglSurface);
    }

    /** The frame's time for the encoder (ns). */
    public void setPresentationTime(long nanos) {
        // Stamps the frame that the next swapBuffers submits, so it must be called before that
        // swap.
        EGLExt.eglPresentationTimeANDROID(display, eglSurface, nanos);
    }

    public void release() {
        if (display != EGL14.EGL_NO_DISPLAY) {
            // Unbinds the context from this thread before destroying the surface and context. The
            // destroy calls are skipped when setup never got a display.
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroySurface(display, eglSurface);
            EGL14.eglDestroyContext(display, context);
        }
        surface.release();
        display = EGL14.EGL_NO_DISPLAY;
        context = EGL14.EGL_NO_CONTEXT;
        eglSurface = EGL14.EGL_NO_SURFACE;
    }
}
