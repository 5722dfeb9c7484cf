/*
 * Re-binds the controller's use cases to the given surface texture after a camera switch. If the
 * texture is missing or binding throws, it clears the controller's switching flag.
 */
package unnamed;

import android.graphics.SurfaceTexture;

/** Binds the use cases again for the camera facing the controller now has. */
public final class CameraSwitchRunnable implements Runnable {
    public final int kind;
    public final CameraXController controller;
    public final SurfaceTexture texture;

    public CameraSwitchRunnable(int kind, CameraXController controller, SurfaceTexture texture) {
        this.kind = kind;
        this.controller = controller;
        this.texture = texture;
    }

    @Override
    public void run() {
        // With no texture nothing is bound, and the flag is cleared so the switch does not stay
        // marked as in progress.
        if (texture == null) {
            controller.switchingCamera.set(false);
            return;
        }
        try {
            controller.bindUseCases(texture);
        } catch (Exception e) {
            controller.switchingCamera.set(false);
            ErrorLogger.logError("switchCamera error: ", e.getMessage(), "CameraXHelper", e);
        }
    }
}
