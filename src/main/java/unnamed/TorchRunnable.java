package unnamed;

import androidx.camera.core.Camera;

/** Turns the bound camera's torch on or off; the front camera has none. */
public final class TorchRunnable implements Runnable {
    public final CameraXController controller;
    public final boolean enable;

    public TorchRunnable(CameraXController controller, boolean enable) {
        this.controller = controller;
        this.enable = enable;
    }

    @Override
    public void run() {
        Camera camera = controller.camera;
        if (camera == null || controller.isFrontFacing()) {
            return;
        }
        controller.torchOn = enable;
        camera.getCameraControl().enableTorch(enable);
        AppLogger2.debug("CameraXHelper", "setTorch: " + enable);
    }
}
