package unnamed;

/**
 * Runnable implementation that actually triggers the camera focus point to be changed.
 */
public final class FocusPointRunnable implements Runnable {
    public final CameraXHelper cameraControl;
    public final FocusAction point;
    public final float pointX;
    public final float pointY;


    public FocusPointRunnable(CameraXHelper cameraControl, FocusAction point, float pointX, float pointY) {
        this.cameraControl = cameraControl;
        this.point = point;
        this.pointX = pointX;
        this.pointY = pointY;
    }


    @Override
    public final void run() {
        CameraXHelper control = cameraControl;
        FocusAction action = point;
        float x = pointX;
        float y = pointY;
        try {
            control.applyFocus(action);
            Logger4.log(3, "CameraXHelper", "triggerFocusAtPoint (" + x
                + ", " + y
                + ")");
        }
        catch(Exception e) {
            Logger4.error("CameraXHelper", "triggerFocusAtPoint failed", e);
        }
    }
}
