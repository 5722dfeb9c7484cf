/*
 * Holds a CameraActivity reference and calls Strings.record before storing it.
 */
package unnamed;

import com.video.timewarp.activity.CameraActivity;

public final class CameraActivityHolder {
    public final CameraActivity activity;

    public CameraActivityHolder(CameraActivity activity) {
        Strings.record("", "");
        this.activity = activity;
    }
}
