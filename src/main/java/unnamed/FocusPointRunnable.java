/*
 * Starts a CameraX focus-and-metering action when run. On success it logs the point's coordinates;
 * if the call throws, it logs the exception instead of letting it reach the thread that runs this.
 */
package unnamed;

import androidx.camera.core.CameraControl;
import androidx.camera.core.FocusMeteringAction;

/**
 * Runnable implementation that actually triggers the camera focus point to be changed.
 */
public final class FocusPointRunnable implements Runnable {
    public final CameraControl cameraControl;
    public final FocusMeteringAction point;
    public final float pointX;
    public final float pointY;


    public FocusPointRunnable(CameraControl cameraControl, FocusMeteringAction point, float pointX, float pointY) {
        this.cameraControl = cameraControl;
        this.point = point;
        this.pointX = pointX;
        this.pointY = pointY;
    }


    @Override
    public final void run() {
        CameraControl control = cameraControl;
        FocusMeteringAction action = point;
        float x = pointX;
        float y = pointY;
        // The success line is logged only if startFocusAndMetering returns without throwing.
        try {
            control.startFocusAndMetering(action);
            // The coordinates are used only in this log line; the action already carries the
            // point.
            Logger4.log(3, "CameraXHelper", "triggerFocusAtPoint (" + x
                + ", " + y
                + ")");
        }
        catch(Exception e) {
            Logger4.error("CameraXHelper", "triggerFocusAtPoint failed", e);
        }
    }
}
