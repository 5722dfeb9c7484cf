/*
 * Builds a camera2 OutputConfiguration by passing the given id and size straight to its
 * constructor.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;

public final class OutputConfigurationFactory {

    public static OutputConfiguration createOutputConfiguration(int surfaceGroupId, Size size) {
        return new OutputConfiguration(surfaceGroupId, size);
    }

}
