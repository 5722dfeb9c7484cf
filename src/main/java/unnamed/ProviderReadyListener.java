/*
 * Runs when the camera provider future completes. It stores the provider on the controller and
 * binds the use cases to the given texture. On any failure it logs the error and asks the activity
 * to set up the camera again.
 */
package unnamed;

import android.graphics.SurfaceTexture;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;
import com.video.timewarp.activity.CameraActivity;

/**
 * The camera provider is ready (kind 0): the use cases are bound to the GL view's texture; when the
 * provider failed, the page opens the camera anew.
 */
public final class ProviderReadyListener implements Runnable {
    public final CameraXController controller;
    public final ListenableFuture<ProcessCameraProvider> future;
    public final SurfaceTexture surfaceTexture;
    public final int kind;

    public ProviderReadyListener(CameraXController controller, ListenableFuture<ProcessCameraProvider> future,
                                 SurfaceTexture surfaceTexture, int kind) {
        this.controller = controller;
        this.future = future;
        this.surfaceTexture = surfaceTexture;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The pending-open flag is cleared first, whatever the outcome, so this attempt does not
        // block a later open request.
        controller.openRequested.set(false);
        try {
            // A failed future throws from get(), and that exception is handled in the same catch
            // as binding errors.
            controller.cameraProvider = future.get();
            controller.bindUseCases(surfaceTexture);
        } catch (Exception e) {
            Logger4.error("CameraXHelper", "openCamera: ProcessCameraProvider failed: " + e.getMessage(), e);
            CameraActivity activity = controller.getActivity();
            // With no activity, no retry happens.
            if (activity != null) {
                activity.initCamera();
            }
        }
    }
}
