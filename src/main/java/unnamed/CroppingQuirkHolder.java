/*
 * Looks up CameraX's ExtraCroppingQuirk for the current device once, at construction, and keeps
 * the result; it is null when no such quirk applies.
 */
package unnamed;

import androidx.camera.camera2.compat.quirk.DeviceQuirks;
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;

public final class CroppingQuirkHolder {

    public final ExtraCroppingQuirk quirk;

    public CroppingQuirkHolder() {
        quirk = DeviceQuirks.INSTANCE.get(ExtraCroppingQuirk.class);
    }
}
