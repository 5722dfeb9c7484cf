/*
 * Kotlin Function0 that returns the high-speed video sizes reached through source as a list, or
 * the empty list when that lookup returns null.
 */
package unnamed;

import android.util.Size;
import kotlin.jvm.functions.Function0;

public final class HighSpeedSizesSupplier
implements Function0 {
    public final CameraSource source;

    public HighSpeedSizesSupplier(CameraSource cameraSource) {
        this.source = cameraSource;
    }

    @Override
    public final Object invoke() {
        Size[] sizeArray = this.source.a.c().a.a.getHighSpeedVideoSizes();
        if (sizeArray != null) {
            return ArrayUtils.asList(sizeArray);
        }
        return EmptyList.INSTANCE;
    }
}
