/*
 * Does one of two jobs, chosen by kind. Kind 0 treats the payload as an EffectGLSurfaceView and
 * re-initializes its camera once the camera has been released. Any other kind treats the payload
 * as a TaskRunner and cancels its future, interrupting it if it is running.
 */
package unnamed;

import com.video.timewarp.activity.CameraActivity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CameraRebindTask implements Runnable {
    public final int kind;
    public final Object payload;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                EffectGLSurfaceView view = (EffectGLSurfaceView) payload;
                CameraControl controller = view.cameraController;
                String tag = view.TAG;
                CameraActivity cameraActivity = view.activity;
                // Re-initialization needs all three conditions: the device is closed, the
                // activity's cameraReady flag is false, and the EGL context checks as valid.
                if (!controller.isDeviceOpen() && !cameraActivity.cameraReady.get() && view.checkEglContext()) {
                    Logger4.log(3, tag, "Camera released, reinitializing in GL thread");
                    view.initCamera();
                    return;
                }
                boolean deviceOpen = view.cameraController.isDeviceOpen();
                AtomicBoolean cameraReady = cameraActivity.cameraReady;
                boolean eglValid = view.checkEglContext();
                // Otherwise the three states are logged and nothing changes; the AtomicBoolean
                // prints its current value.
                Logger4.log(3, tag, "Skipping initCamera in rebind error path: device=" + deviceOpen + ", paused=" + cameraReady + ", eglValid=" + eglValid);
                return;

            default:
                ((TaskRunner) payload).future.cancel(true);
                break;
        }
    }

    public CameraRebindTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }
}
