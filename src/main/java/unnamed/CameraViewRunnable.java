package unnamed;

import android.view.View;

import com.video.timewarp.databinding.ActivityCameraKBinding;

/** Kind 0: the camera container was laid out; the GL view is made at its size. */
public final class CameraViewRunnable implements Runnable {
    public final CameraViewController controller;
    public final int kind;

    public CameraViewRunnable(CameraViewController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        View container = ((ActivityCameraKBinding) controller.activity.getMBinding()).flCameraContainer;
        if (container.getWidth() > 0 && container.getHeight() > 0) {
            controller.setupCameraView(container.getWidth(), container.getHeight());
        }
    }
}
