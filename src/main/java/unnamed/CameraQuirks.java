/*
 * Reads two camera quirks from the shared device quirk store once, at construction, and keeps them
 * in final fields for later checks.
 */
package unnamed;

import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk;
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk;

public final class CameraQuirks {

    public final ImageCaptureFailedForSpecificCombinationQuirk imageCaptureFailedQuirk = DeviceQuirkStore.quirks.get(ImageCaptureFailedForSpecificCombinationQuirk.class);

    public final PreviewGreenTintQuirk previewGreenTintQuirk = DeviceQuirkStore.quirks.get(PreviewGreenTintQuirk.class);
}
