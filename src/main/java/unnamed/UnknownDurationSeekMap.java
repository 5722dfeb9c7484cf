package unnamed;

public final class UnknownDurationSeekMap implements SeekMap {
  @Override
  public final long getDurationUs() {
    // Long.MIN_VALUE + 1, the unset-time marker, so the duration is unknown.
    return -9223372036854775807L;
  }

  @Override
  public final SeekMap.SeekPoints getSeekPoints(long j) {
    // Any requested time maps to byte position 0.
    TimePosition timePosition = new TimePosition(j, 0L);
    return new SeekMap.SeekPoints(timePosition, timePosition);
  }

  @Override
  public final boolean isSeekable() {
    return true;
  }
}
