/*
 * Value type that holds the stream specs chosen for use cases, the specs for attached surfaces,
 * and the highest supported frame rate. Equality, hashing and the text form all use these three
 * fields.
 */
package unnamed;

import java.util.HashMap;

public final class SurfaceStreamSpecResult {
    public final HashMap useCaseStreamSpecs;

    public final HashMap attachedSurfaceStreamSpecs;

    public final int maxSupportedFrameRate;

    public SurfaceStreamSpecResult(
            HashMap useCaseStreamSpecs,
            HashMap attachedSurfaceStreamSpecs,
            int maxSupportedFrameRate) {
        this.useCaseStreamSpecs = useCaseStreamSpecs;
        this.attachedSurfaceStreamSpecs = attachedSurfaceStreamSpecs;
        this.maxSupportedFrameRate = maxSupportedFrameRate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SurfaceStreamSpecResult)) {
            return false;
        }
        SurfaceStreamSpecResult that = (SurfaceStreamSpecResult) other;
        // The maps compare by their entries, so results with equal contents in different map
        // instances are equal.
        if (this.useCaseStreamSpecs.equals(that.useCaseStreamSpecs)
                && this.attachedSurfaceStreamSpecs.equals(that.attachedSurfaceStreamSpecs)
                && this.maxSupportedFrameRate == that.maxSupportedFrameRate) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Computes (useCaseHash * 31 + attachedHash) * 31 + frameRate, which is consistent with
        // equals. For example, hashes 1 and 2 with a rate of 30 give 33 * 31 + 30 = 1053.
        return Integer.hashCode(maxSupportedFrameRate) + ((attachedSurfaceStreamSpecs.hashCode()
                + (this.useCaseStreamSpecs.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The text label reads SurfaceStreamSpecQueryResult, which is not this class's name.
        StringBuilder sb = new StringBuilder("SurfaceStreamSpecQueryResult(useCaseStreamSpecs=");
        sb.append(useCaseStreamSpecs);
        sb.append(", attachedSurfaceStreamSpecs=");
        sb.append(attachedSurfaceStreamSpecs);
        sb.append(", maxSupportedFrameRate=");
        return ArithmeticUtils.appendIntAndChar(sb, maxSupportedFrameRate, ')');
    }
}
