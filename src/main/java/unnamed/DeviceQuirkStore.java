package unnamed;

import androidx.camera.core.impl.Quirks;
import androidx.camera.core.internal.compat.quirk.DeviceQuirks;

/** CameraX's device quirks of this device. */
public final class DeviceQuirkStore {
    public static final Quirks quirks = DeviceQuirks.getAll();

    private DeviceQuirkStore() {
    }
}
