/*
 * A camera feature-group entry of type FPS_RANGE whose instance range is fixed at 60 to 60 fps.
 * The separate DEFAULT_RANGE constant is 30 to 30. toString renders "FpsRangeFeature(minFps=60,
 * maxFps=60)".
 */
package unnamed;

import android.util.Range;

import androidx.camera.core.featuregroup.GroupableFeature;
import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal;

public final class FpsRangeFeature extends GroupableFeature {
    public static final Range<Integer> DEFAULT_RANGE = new Range<>(30, 30);
    public final int minFps = 60;
    public final int maxFps = 60;
    public final FeatureTypeInternal type = FeatureTypeInternal.FPS_RANGE;

    @Override
    public final FeatureTypeInternal getFeatureTypeInternal() {
        return this.type;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FpsRangeFeature(minFps=");
        sb.append(this.minFps);
        sb.append(", maxFps=");
        return ArithmeticUtils.appendIntAndChar(sb, this.maxFps, ')');
    }
}
