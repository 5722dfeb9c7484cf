/*
 * Runs a CameraX bind that was prepared earlier and may run late. It compares its captured
 * generation with controller.bindGeneration and checks that the activity is still alive. Then it
 * binds preview and analysis to the activity's lifecycle and writes the resulting camera, its
 * sensor rotation and the bound and disconnect flags back to the controller.
 */
package unnamed;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.video.timewarp.activity.CameraActivity;

/** Binds preview and analysis to the activity, unless a newer bind or an unbind came first. */
public final class BindRunnable implements Runnable {
    public final CameraXController controller;
    /**
     * The controller's bindGeneration when this bind was prepared; any change to that value since
     * then turns this run into a no-op.
     */
    public final int generation;
    public final ProcessCameraProvider provider;
    public final CameraSelector selector;
    public final Preview preview;
    public final ImageAnalysis analysis;

    public BindRunnable(CameraXController controller, int generation, ProcessCameraProvider provider,
                        CameraSelector selector, Preview preview, ImageAnalysis analysis) {
        this.controller = controller;
        this.generation = generation;
        this.provider = provider;
        this.selector = selector;
        this.preview = preview;
        this.analysis = analysis;
    }

    @Override
    public void run() {
        CameraXController controller = this.controller;
        // For example, if this bind was created with generation 3 and the controller has since
        // moved to 4, the bind is skipped and "stale generation 3" is logged.
        if (generation != controller.bindGeneration) {
            AppLogger2.log(3, "CameraXHelper", "bind skipped: stale generation " + generation);
            return;
        }
        CameraActivity activity = controller.getActivity();
        // A missing, finishing or destroyed activity ends the run silently, with no controller
        // flag changed.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        try {
            Camera camera = provider.bindToLifecycle(activity, selector, preview, analysis);
            // The camera, sensor rotation and flags are set only after bindToLifecycle returns:
            // bound becomes true and the disconnect flag is cleared.
            controller.camera = camera;
            controller.sensorOrientation = camera.getCameraInfo().getSensorRotationDegrees();
            controller.bound.set(true);
            controller.getDisconnectFlag().set(false);
            AppLogger2.debug("CameraXHelper", "bindToLifecycle: done, sensorOrientation=" + controller.sensorOrientation);
        } catch (Exception e) {
            // On failure only switchingCamera is cleared and the error logged; bound and camera
            // keep their earlier values.
            controller.switchingCamera.set(false);
            ErrorLogger.logError("bindToLifecycle failed: ", e.getMessage(), "CameraXHelper", e);
        }
    }
}
