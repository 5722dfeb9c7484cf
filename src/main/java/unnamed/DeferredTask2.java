/*
 * A Runnable that carries a kind code, a target and a payload, and acts on them for that kind when
 * run. Only kind 0 is handled: it rebinds a CameraXController's use cases to a SurfaceTexture. Any
 * other kind does nothing.
 */
package unnamed;

import android.app.Activity;
import android.graphics.SurfaceTexture;

public final class DeferredTask2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DeferredTask2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                CameraXController cameraXController = (CameraXController) target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) payload;
                Activity activity = cameraXController.getActivity();
                // Rebinding is skipped once the activity is destroyed or finishing; a null
                // activity does not block it.
                if (activity == null || !activity.isDestroyed()) {
                    activity = cameraXController.getActivity();
                    if (activity == null || !activity.isFinishing()) {
                        try {
                            cameraXController.bindUseCases(surfaceTexture);
                            return;
                        } catch (Exception e) {
                            // An Exception from bindUseCases is logged under the CameraXHelper tag
                            // and not rethrown, so a failed bind ends the runnable quietly.
                            ErrorLogger.logError("rebindCameraToSurface error: ", e.getMessage(), "CameraXHelper", e);
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }
}
