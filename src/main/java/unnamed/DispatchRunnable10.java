/*
 * Runs one of three actions, chosen by the kind code given at construction, and casts target to
 * the type that action needs. Kind 0 clears an effect view's clip framebuffers in the current EGL
 * context. Kind 1 passes target to V8.A, and every other kind passes it to t1.b.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.GLES20;

import com.inmobi.media.V8;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable10 implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchRunnable10(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                EffectGLSurfaceView effectGLSurfaceView = (EffectGLSurfaceView) target;
                // Clearing needs a current EGL context, a camera texture id other than -1 and a
                // positive first framebuffer; if any is missing, the run does nothing.
                if (!Intrinsics.areEqual(EGL14.eglGetCurrentContext(), EGL14.EGL_NO_CONTEXT) && effectGLSurfaceView.cameraOesTextureId != -1 && effectGLSurfaceView.clipFramebufferA > 0) {
                    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, effectGLSurfaceView.clipFramebufferA);
                    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                    // The second framebuffer is optional and is cleared only when its id is
                    // positive.
                    if (effectGLSurfaceView.clipFramebufferB > 0) {
                        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, effectGLSurfaceView.clipFramebufferB);
                        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                    }
                    // Binding 0 restores the default framebuffer, so later drawing does not land
                    // in the clip buffers.
                    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
                    effectGLSurfaceView.mClipFlip = false;
                    Logger4.log(3, effectGLSurfaceView.TAG, "Cleared mPicTextureId after scan over");
                    return;
                }
                return;
            case 1:
                V8.A((V8) target);
                return;
            default:
                // Any kind other than 0 or 1 ends up here, so a target of another type fails at
                // this cast.
                com.inmobi.media.t1.b((com.inmobi.media.k) target);
                return;
        }
    }
}
