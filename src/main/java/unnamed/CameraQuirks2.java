package unnamed;

import androidx.camera.camera2.compat.quirk.CaptureIntentPreviewQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;

import java.util.ArrayList;

/** Quirk flags for the camera, read from a camera quirk list. */
public final class CameraQuirks2 {
    /** True if any CaptureIntentPreviewQuirk in the list returns true from b(). */
    public final boolean hasCaptureIntentPreview;
    /** True if the list contains ImageCaptureFailedForVideoSnapshotQuirk. */
    public final boolean hasImageCaptureFailed;

    public CameraQuirks2(ElementCollection cameraQuirks) {
        ArrayList list = cameraQuirks.filterByType(CaptureIntentPreviewQuirk.class);
        int size = list.size();
        boolean found = false;
        int i = 0;
        // Stops at the first quirk whose b() returns true. An empty list leaves the flag false.
        while (i < size) {
            Object quirk = list.get(i);
            i++;
            if (((CaptureIntentPreviewQuirk) quirk).workaroundByCaptureIntentPreview()) {
                found = true;
                break;
            }
        }
        hasCaptureIntentPreview = found;
        // Matches by quirk class; the quirk is not otherwise inspected.
        hasImageCaptureFailed =
                cameraQuirks.containsType(ImageCaptureFailedForVideoSnapshotQuirk.class);
    }
}
