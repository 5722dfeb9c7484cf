/*
 * Keeps a reference to the camera activity passed to its constructor, plus a tag string set once
 * when the class loads.
 */
package unnamed;

import com.video.timewarp.activity.CameraActivity;

public final class CameraController {
    public static final String TAG = Strings.get("", "");
    public final CameraActivity activity;

    public CameraController(CameraActivity cameraActivity) {
        Strings.get("", "");
        this.activity = cameraActivity;
    }
}
