package unnamed;

import android.app.Activity;
import android.graphics.SurfaceTexture;

/** The GL view's new texture (kind 0): the camera's use cases are bound to it while the page lives. */
public final class SurfaceRebindRunnable implements Runnable {
    public final int kind;
    public final CameraXController controller;
    public final SurfaceTexture surfaceTexture;

    public SurfaceRebindRunnable(int kind, CameraXController controller, SurfaceTexture surfaceTexture) {
        this.kind = kind;
        this.controller = controller;
        this.surfaceTexture = surfaceTexture;
    }

    @Override
    public void run() {
        Activity activity = controller.getActivity();
        if (activity == null || (!activity.isDestroyed() && !activity.isFinishing())) {
            try {
                controller.bindUseCases(surfaceTexture);
            } catch (Exception e) {
                ErrorLogger.logError("rebindCameraToSurface error: ", e.getMessage(), "CameraXHelper", e);
            }
        }
    }
}
