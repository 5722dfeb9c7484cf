package unnamed;

import android.util.Range;

public final class FpsRangeFeature extends Feature {
    public static final Range<Integer> DEFAULT_RANGE = new Range<>(30, 30);
    public final int minFps = 60;
    public final int maxFps = 60;
    public final FeatureType type = FeatureType.FPS_RANGE;

    @Override
    public final FeatureType getType() {
        return this.type;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FpsRangeFeature(minFps=");
        sb.append(this.minFps);
        sb.append(", maxFps=");
        return ArithmeticUtils.appendIntAndChar(sb, this.maxFps, ')');
    }
}
