/*
 * Runs one of two deferred camera actions, chosen by kind. Kind 0 hands the target PreviewHostView
 * to runPending. Any other kind tries to reinitialise an EffectGLSurfaceView's camera after a
 * disconnect. The target is held as a KeyEvent.Callback and cast according to kind, so a
 * kind/target mismatch throws ClassCastException.
 */
package unnamed;

import android.view.KeyEvent;

import com.video.timewarp.activity.CameraActivity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CameraRecoveryTask implements Runnable {
    public final int kind;
    public final KeyEvent.Callback target;

    public CameraRecoveryTask(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PreviewHostView.runPending((PreviewHostView) this.target);
                return;
            default:
                EffectGLSurfaceView surfaceView = (EffectGLSurfaceView) this.target;
                CameraControl cameraController = surfaceView.cameraController;
                String tag = surfaceView.TAG;
                CameraActivity activity = surfaceView.activity;
                // Reinitialises only when the device is closed, the activity's cameraReady flag is
                // false and the EGL context is valid; in every other case it logs the three values
                // and returns.
                if (cameraController.isDeviceOpen() || activity.cameraReady.get() || !surfaceView.checkEglContext()) {
                    boolean device = surfaceView.cameraController.isDeviceOpen();
                    AtomicBoolean paused = activity.cameraReady;
                    boolean eglValid = surfaceView.checkEglContext();
                    Logger4.log(3, tag, "Skipping initCamera after disconnect release: device=" + device + ", paused=" + paused + ", eglValid=" + eglValid);
                    return;
                }
                Logger4.log(3, tag, "Camera released after disconnect, reinitializing in GL thread");
                surfaceView.initCamera();
                return;
        }
    }
}
