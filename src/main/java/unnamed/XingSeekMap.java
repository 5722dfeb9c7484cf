/*
 * Maps between playback time and byte position using a 100-entry table. Each entry gives the byte
 * offset at that percent of the duration, as a fraction of dataSize in 1/256 units. getSeekPoints
 * and getTimeUs invert each other by linear interpolation between neighbouring entries, with 256
 * as the right neighbour of entry 99. Without a table the stream is not seekable: seeks go to just
 * past the header, and every position maps to time 0.
 */
package unnamed;

import androidx.annotation.Nullable;

/** Seeks using a Xing table of contents (TOC). */
public final class XingSeekMap implements SeekMap {

  public final long dataStartPosition;
  public final int headerSize;
  public final long durationUs;
  public final int frameCount;
  public final long dataSize;
  public final long endPosition;
  @Nullable public final long[] seekTable;

  public XingSeekMap(
      long dataStartPosition,
      int headerSize,
      long durationUs,
      int frameCount,
      long dataSize,
      @Nullable long[] seekTable) {
    this.dataStartPosition = dataStartPosition;
    this.headerSize = headerSize;
    this.durationUs = durationUs;
    this.frameCount = frameCount;
    this.dataSize = dataSize;
    this.seekTable = seekTable;

    // A dataSize of -1 means an unknown size, and the -1 carries through to getDataEndPosition.
    endPosition = dataSize != -1L ? dataStartPosition + dataSize : -1L;
  }

  @Override
  public boolean isSeekable() {
    return seekTable != null;
  }

  @Override
  public SeekPointProvider.SeekPoints getSeekPoints(long timeUs) {
    if (!isSeekable()) {
      TimePosition seekPoint = new TimePosition(0, dataStartPosition + headerSize);
      return new SeekPointProvider.SeekPoints(seekPoint, seekPoint);
    }

    // Clamping keeps percent within 0 to 100, so the table index stays within 0 to 99.
    timeUs = ArrayUtil.clamp(timeUs, 0, durationUs);

    // Example: with durationUs 10,000,000 and timeUs 2,530,000, percent is 25.3 and the index is
    // 25. If table[25] is 60 and table[26] is 64, positionPercent = 60 + 0.3 * 4 = 61.2.
    double percent = (timeUs * 100.0) / durationUs;
    double positionPercent;
    if (percent <= 0.0) {
      positionPercent = 0.0;
    } else if (percent >= 100.0) {
      positionPercent = 256.0;
    } else {
      int seekTableIndex = (int) percent;
      long[] seekTable = this.seekTable;
      Assertions.checkNotNull(seekTable);
      double seekTableLeftValue = seekTable[seekTableIndex];
      // Entry 99 has no right neighbour, so 256, the end of the data, is used instead.
      double seekTableRightValue = (seekTableIndex == 99) ? 256.0 : seekTable[seekTableIndex + 1];
      // Interpolate.
      positionPercent =
          seekTableLeftValue + (percent - seekTableIndex) * (seekTableRightValue - seekTableLeftValue);
    }

    // Continuing the example with dataSize 1,000,000: 61.2 / 256 * 1,000,000 = 239,062.5, which
    // rounds to 239,063.
    long position = Math.round((1.0 / 256.0) * positionPercent * dataSize);
    position =
        ArrayUtil.clamp(position, headerSize, dataSize - 1);

    TimePosition seekPoint = new TimePosition(timeUs, dataStartPosition + position);
    return new SeekPointProvider.SeekPoints(seekPoint, seekPoint);
  }

  @Override
  public long getTimeUs(long position) {
    long positionOffset = position - dataStartPosition;
    // Positions inside the header or before the data map to time 0.
    if (!isSeekable() || positionOffset <= headerSize) {
      return 0L;
    }

    long[] seekTable = this.seekTable;
    Assertions.checkNotNull(seekTable);
    // The offset is scaled to 0..256 units. For the example above, 239,063 gives about 61.2.
    double positionPercent = (positionOffset * 256.0) / dataSize;
    int seekTableIndex =
        ArrayUtil.binarySearch(seekTable, (long) positionPercent, true);

    // If the search returns 25, the bracketing times are 2,500,000 and 2,600,000 and the entries
    // are 60 and 64. The fraction is then about 0.3, which returns about 2,530,000 and so inverts
    // getSeekPoints.
    long leftTimeUs = (durationUs * seekTableIndex) / 100;
    long leftPosition = seekTable[seekTableIndex];
    long rightTimeUs = (durationUs * (seekTableIndex + 1)) / 100;
    long rightPosition = (seekTableIndex == 99) ? 256 : seekTable[seekTableIndex + 1];

    // Linearly interpolate between the left and right timeUs value.
    double fraction = leftPosition == rightPosition ? 0
        : (positionPercent - leftPosition) / (rightPosition - leftPosition);
    return leftTimeUs
        + Math.round(fraction * (rightTimeUs - leftTimeUs));
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public long getDataEndPosition() {
    return endPosition;
  }

  @Override
  public int getFrameCount() { return frameCount; }
}
