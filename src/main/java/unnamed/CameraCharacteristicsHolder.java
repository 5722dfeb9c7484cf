/*
 * Wraps a camera2 CameraCharacteristics in a holder whose single public field is fixed at
 * construction.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

public class CameraCharacteristicsHolder {
    public final CameraCharacteristics characteristics;

    public CameraCharacteristicsHolder(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }
}
