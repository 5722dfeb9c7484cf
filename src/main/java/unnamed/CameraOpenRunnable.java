/*
 * Runnable whose kind field picks one of two jobs for the same three untyped slots. Kind 0
 * finishes opening a camera: it takes the ProcessCameraProvider from a ListenableFuture, stores it
 * on the CameraXController and binds use cases to the SurfaceTexture. Any other kind passes the
 * three objects to the static Fa.a.
 */
package unnamed;

import android.graphics.SurfaceTexture;

import androidx.camera.lifecycle.ProcessCameraProvider;
import com.google.common.util.concurrent.ListenableFuture;

import com.inmobi.media.Fa;
import com.video.timewarp.activity.CameraActivity;

public final class CameraOpenRunnable implements Runnable {

    public final int kind;
    public final Object owner;
    public final Object future;
    public final Object surface;

    public CameraOpenRunnable(Object owner, Object future, Object surface, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.future = future;
        this.surface = surface;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                CameraXController controller = (CameraXController) owner;
                ListenableFuture<?> cameraFuture = (ListenableFuture<?>) future;
                SurfaceTexture surfaceTexture = (SurfaceTexture) surface;
                // Cleared before the blocking get, so the open-requested flag is reset whether the
                // provider arrives or fails.
                controller.openRequested.set(false);
                try {
                    ProcessCameraProvider cameraProvider = (ProcessCameraProvider) cameraFuture.get();
                    controller.cameraProvider = cameraProvider;
                    controller.bindUseCases(surfaceTexture);
                } catch (Exception e) {
                    Logger4.error("CameraXHelper", "openCamera: ProcessCameraProvider failed: " + e.getMessage(), e);
                    // On any failure the error is logged and initCamera is called on the
                    // controller's activity. When there is no activity, the branch just ends.
                    CameraActivity activity = controller.getActivity();
                    if (activity == null) {
                        break;
                    }
                    activity.initCamera();
                }
                break;
            }
            default: {
                Fa.a(owner, (Fa) future, (com.inmobi.media.za) surface);
            }
        }
    }
}
