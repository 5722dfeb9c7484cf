/*
 * Owns an EGL display, context and surface, and tears the display and context down once, then
 * resets the fields to sentinels so that later calls, including finalize, make no EGL calls.
 */
package unnamed;

import android.opengl.EGL14;

public final class EglContextHolder {
  public EglDisplayHolder display;
  public EglContextWrapper context;
  public EglSurfaceWrapper surface;

  public final void release() {
    EglDisplayHolder currentDisplay = this.display;
    EglDisplayHolder emptyDisplay = EglSentinels.NO_DISPLAY;
    if (currentDisplay != emptyDisplay) {
      EGL14.eglMakeCurrent(display.handle, EglSentinels.NO_SURFACE.handle, EglSentinels.NO_SURFACE.handle, EglSentinels.NO_CONTEXT.handle);
      // The context is unbound first, because EGL defers destroying a context that is still
      // current.
      EGL14.eglDestroyContext(display.handle, context.handle);
      EGL14.eglReleaseThread();
      EGL14.eglTerminate(display.handle);
    }
    display = emptyDisplay;
    context = EglSentinels.NO_CONTEXT;
    surface = null;
  }

  @Override
  public final void finalize() {
    release();
  }
}
