/*
 * Immutable per-track sample table held as parallel arrays of offsets, sizes, times and flags. It
 * offers a lookup for the first sample with flag bit 1 at or after a given time. The constructor
 * checks that the arrays share one length and marks the last sample with an extra flag bit.
 */
package unnamed;

public final class SeekIndex {

  public final Track track;

  public final int length;

  public final long[] offsets;

  public final int[] sizes;

  public final int maximumSize;

  public final long[] timesUs;

  public final int[] flags;

  public final long durationUs;

  public SeekIndex(
      Track track,
      long[] offsets,
      int[] sizes,
      int maximumSize,
      long[] timesUs,
      int[] flags,
      long durationUs) {
    // All four arrays must be index-aligned, so a mismatch fails here rather than during a lookup.
    Assertions.checkArgument(sizes.length == timesUs.length);
    Assertions.checkArgument(offsets.length == timesUs.length);
    Assertions.checkArgument(flags.length == timesUs.length);

    this.track = track;
    this.offsets = offsets;
    this.sizes = sizes;
    this.maximumSize = maximumSize;
    this.timesUs = timesUs;
    this.flags = flags;
    this.durationUs = durationUs;

    this.length = offsets.length;
    // Extra flag bit on the final sample.
    if (flags.length > 0) {
      // Changes the caller's flags array in place, because the array is stored without copying; an
      // empty table gets no mark.
      flags[flags.length - 1] |= 0x20000000;
    }
  }

  public final int findSyncIndex(long timeUs) {
    // Starts at the index binarySearchFloor returns and scans forward to the first entry with bit
    // 1 set, returning -1 if there is none from there on.
    int startIndex = ArrayUtil.binarySearchFloor(timesUs, timeUs, /* inclusive= */ true);
    for (int i = startIndex; i < timesUs.length; i++) {
      if ((flags[i] & 1) != 0) {
        return i;
      }
    }
    return -1;
  }
}
