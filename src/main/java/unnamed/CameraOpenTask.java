/*
 * Runnable that opens or rebinds the camera of an EffectGLSurfaceView onto a SurfaceTexture of a
 * given size. It stops early when the activity reports cameraReady or is finishing or destroyed.
 * Otherwise it registers an open callback tagged with a fresh request number, then either rebinds
 * the existing camera or opens a new one, and reports any failure.
 */
package unnamed;

import android.graphics.SurfaceTexture;

import com.video.timewarp.activity.CameraActivity;

public final class CameraOpenTask
implements Runnable {
    public final EffectGLSurfaceView session;
    public final SurfaceTexture surfaceTexture;
    public final int width;
    public final int height;

    public CameraOpenTask(EffectGLSurfaceView session, SurfaceTexture surfaceTexture, int width, int height) {
        this.session = session;
        this.surfaceTexture = surfaceTexture;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        EffectGLSurfaceView effectGLSurfaceView = this.session;
        CameraActivity cameraActivity = effectGLSurfaceView.activity;
        String tag = effectGLSurfaceView.TAG;
        CameraController cameraController = effectGLSurfaceView.cameraController;
        if (cameraActivity.cameraReady.get() || cameraActivity.isFinishing() || cameraActivity.isDestroyed()) {
            Logger4.log(3, tag, "Activity paused/finishing in runOnUiThread, skipping camera open");
            // Clearing the initializing flag lets a later attempt start, since this one ends here.
            effectGLSurfaceView.cameraInitializing.set(false);
            return;
        }
        try {
            // Each attempt takes a new number from frameAvailableCount, so each registered
            // callback carries the number of the attempt that created it.
            int requestId = effectGLSurfaceView.frameAvailableCount.incrementAndGet();
            cameraController.setOpenCallback(new CameraOpenCallback(effectGLSurfaceView, requestId));
            boolean cameraExists = cameraController.isOpened();
            SurfaceTexture surfaceTexture = this.surfaceTexture;
            int width = this.width;
            int height = this.height;
            // Rebinding needs an opened camera, an initialized view and no release in progress;
            // otherwise a fresh open is made.
            if (cameraExists && effectGLSurfaceView.mInit && !cameraController.releasing().get()) {
                Logger4.log(3, tag, "Camera exists, rebinding to new SurfaceTexture instead of opening");
                cameraController.rebindSurface(surfaceTexture, width, height);
                return;
            }
            cameraController.openCamera(surfaceTexture, width, height);
        }
        catch (Exception e) {
            cameraActivity.initCamera();
            int errorCode = CameraErrorCode.value;
            // A stored code of -1 is replaced by 2048 before the report message is formatted.
            errorCode = errorCode == -1 ? 2048 : errorCode;
            RuntimeException runtimeException = new RuntimeException(MessageFormatter.format(errorCode, "openCamera error"), e);
            AppFilesDir.report(runtimeException);
        }
    }
}
