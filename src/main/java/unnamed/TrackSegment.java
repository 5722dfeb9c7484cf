package unnamed;

import androidx.media3.common.text.Cue;


import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * A list of items with a start time and duration; the end time is unset when either is unset.
 */
public final class TrackSegment {
    public final ImmutableList<Cue> items;
    public final long startTime;
    public final long duration;
    public final long endTime;

    public TrackSegment(List<Cue> items,
                        long startTime,
                        long duration) {
        this.items = ImmutableList.copyOf(items);
        this.startTime = startTime;
        this.duration = duration;
        // -9223372036854775807L marks an unset time
        this.endTime = startTime == -9223372036854775807L
                || duration == -9223372036854775807L
                ? -9223372036854775807L
                : (startTime + duration);
    }
}
