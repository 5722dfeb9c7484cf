/*
 * Value holder that pairs a map from StreamConfig to StreamSpec with the highest supported frame
 * rate. Equality, hashing and the text form all use both fields.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class StreamSpecQueryResult {
    public final Map<StreamConfig, StreamSpec> streamSpecs;
    public final int maxSupportedFrameRate;

    public StreamSpecQueryResult(Map<StreamConfig, ? extends StreamSpec> streamSpecs, int maxSupportedFrameRate) {
        // The unchecked cast only narrows the wildcard type; the same map instance is stored
        // without copying.
        this.streamSpecs = (Map<StreamConfig, StreamSpec>) streamSpecs;
        this.maxSupportedFrameRate = maxSupportedFrameRate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        else if (!(other instanceof StreamSpecQueryResult)) {
            return false;
        } else {
            StreamSpecQueryResult result = (StreamSpecQueryResult)other;
            // Compares the maps with Intrinsics.areEqual, which tolerates nulls, then compares the
            // frame rates.
            return !Intrinsics.areEqual(this.streamSpecs, result.streamSpecs) ? false : this.maxSupportedFrameRate == result.maxSupportedFrameRate;
        }
    }

    @Override
    public final int hashCode() {
        // Computes map hash times 31 plus the frame rate. For example, a map hash of 2 and a rate
        // of 30 give 92.
        int result = this.streamSpecs.hashCode() * 31 + Integer.hashCode(this.maxSupportedFrameRate);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("StreamSpecQueryResult(streamSpecs=").append(this.streamSpecs).append(", maxSupportedFrameRate=");
        int maxSupportedFrameRate = this.maxSupportedFrameRate;
        return ArithmeticUtils.appendIntAndChar(builder, maxSupportedFrameRate, ')');
    }
}
