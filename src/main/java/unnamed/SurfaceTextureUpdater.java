/*
 * Moves SurfaceTexture updates onto a handler's thread. Each frame-available callback posts this
 * object to the handler, and run then calls updateTexImage on that thread. The EGL display,
 * context and surface fields are public and start null.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;

import androidx.annotation.Nullable;

public final class SurfaceTextureUpdater
  implements SurfaceTexture.OnFrameAvailableListener, Runnable
{
  public static final int[] EGL_CONFIG_ATTRIBUTES = { 12352, 4, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12325, 0, 12327, 12344, 12339, 4, 12344 };
  @Nullable
  public EGLContext context;
  @Nullable
  public EGLDisplay display;
  public final Handler handler;
  @Nullable
  public EGLSurface surface;
  @Nullable
  public SurfaceTexture surfaceTexture;
  public final int[] textureHolder;
  
  public SurfaceTextureUpdater(Handler handler)
  {
    this.handler = handler;
    this.textureHolder = new int[1];
  }
  
  @Override
  public final void onFrameAvailable(SurfaceTexture texture)
  {
    // updateTexImage must run on the thread whose GL context owns the texture, hence the hop to
    // the handler. Each callback posts one run.
    this.handler.post(this);
  }
  
  @Override
  public final void run()
  {
    SurfaceTexture surfaceTexture = this.surfaceTexture;
    if (surfaceTexture != null) {
      try
      {
        surfaceTexture.updateTexImage();
        return;
      }
      catch (RuntimeException e) {}
    }
  }
}
