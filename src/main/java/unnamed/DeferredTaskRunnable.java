/*
 * Runs one of three deferred actions chosen by type: 0 retries camera setup on an
 * EffectGLSurfaceView, 1 hands obj to V8.y, and any other type passes obj as a String to t1.b.
 */
package unnamed;

import com.inmobi.media.V8;

public final class DeferredTaskRunnable implements Runnable {
   public final int type;
   public final Object obj;

   public DeferredTaskRunnable(Object obj, int type) {
      this.type = type;
      this.obj = obj;
   }

   @Override
   public final void run() {
      switch (this.type) {
         case 0: {
            EffectGLSurfaceView effectGLSurfaceView = (EffectGLSurfaceView)this.obj;
            // The flag is cleared first, so it is reset whether or not the init below runs.
            effectGLSurfaceView.cameraInitializing.set(false);
            // initCamera runs only when the activity, EGL context and surface checks all pass;
            // otherwise only a log entry is written.
            if (effectGLSurfaceView.isActivityValid() && effectGLSurfaceView.checkEglContext() && effectGLSurfaceView.isSurfaceValid()) {
               effectGLSurfaceView.initCamera();
            } else {
               AppLog.log(3, effectGLSurfaceView.TAG, "Cannot perform camera init in GL thread, EGL context may not be ready yet");
            }
            return;
         }
         case 1:
            V8.y((V8)this.obj);
            return;
         default:
            com.inmobi.media.t1.b((String)this.obj);
            return;
      }
   }
}
