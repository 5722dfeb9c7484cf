/*
 * Seek map for a stream with an unknown duration that still accepts seeks to any time, each mapped
 * to byte position 0.
 */
package unnamed;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

public final class UnknownDurationSeekMap implements SeekMap {
  @Override
  public final long getDurationUs() {
    // This is Long.MIN_VALUE + 1, which media3 uses as its unset-time value.
    return -9223372036854775807L;
  }

  @Override
  public final SeekMap.SeekPoints getSeekPoints(long j) {
    SeekPoint timePosition = new SeekPoint(j, 0L);
    return new SeekMap.SeekPoints(timePosition, timePosition);
  }

  @Override
  public final boolean isSeekable() {
    return true;
  }
}
