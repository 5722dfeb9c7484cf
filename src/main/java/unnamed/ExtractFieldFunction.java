/*
 * Maps a TrackSegment to its duration; any other input throws ClassCastException.
 */
package unnamed;

import com.google.common.base.Function;

public final class ExtractFieldFunction implements Function {
  @Override
  public final Object apply(Object object) {
    return ((TrackSegment) object).duration;
  }
}
