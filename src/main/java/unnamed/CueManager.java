/*
 * Keeps TrackSegments in one list sorted by start time and answers timeline queries against it:
 * which cue items are active at a time, the nearest event boundaries before and after it, and
 * pruning of segments that have passed. addEntry keeps the list sorted. getCues, getNextEventTime
 * and removeOlderThan rely on that order to stop scanning early.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;

import java.util.ArrayList;

public final class CueManager implements CueSource {
    /**
     * Sorts by start time ascending and breaks ties by the value ExtractFieldFunction yields,
     * largest first.
     */
    public static final Ordering<TrackSegment> TIME_ORDER = Ordering.natural().onResultOf(new StartTimeFunction()).compound(Ordering.natural().reverse().onResultOf(new ExtractFieldFunction()));
    public final ArrayList entries = new ArrayList();

    @Override
    public final boolean addEntry(TrackSegment cue, long presentationTimeUs) {
        long startTimeUs = cue.startTime;
        Assertions.b(startTimeUs != -9223372036854775807L);
        Assertions.b(cue.duration != -9223372036854775807L);
        // True only if the segment covers the time, with the start inclusive and the end
        // exclusive.
        boolean isActiveAtPresentationTime = startTimeUs <= presentationTimeUs && presentationTimeUs < cue.endTime;
        ArrayList arrayList = this.entries;
        // Scans from the back for the last entry whose start is not later than the new one and
        // inserts after it. Equal starts therefore keep arrival order, and in-order appends stop
        // after one step. For example, adding start 5 to [0, 5, 10] skips 10, stops at 5, and
        // gives [0, 5, 5, 10].
        int i = arrayList.size() - 1;
        while (true) {
            if (i < 0) {
                // No entry starts at or before the new one, so it goes first.
                arrayList.add(0, cue);
                break;
            }
            if (startTimeUs >= ((TrackSegment) arrayList.get(i)).startTime) {
                arrayList.add(i + 1, cue);
                break;
            }
            i--;
        }
        return isActiveAtPresentationTime;
    }

    @Override
    public final ImmutableList<TextCue> getCues(long presentationTimeUs) {
        ArrayList arrayList = this.entries;
        // Returns an empty list when nothing is stored or nothing has started yet.
        if (!arrayList.isEmpty() && presentationTimeUs >= ((TrackSegment) arrayList.get(0)).startTime) {
            ArrayList arrayList2 = new ArrayList();
            for (int i = 0; i < arrayList.size(); i++) {
                TrackSegment trackSegment = (TrackSegment) arrayList.get(i);
                if (presentationTimeUs >= trackSegment.startTime && presentationTimeUs < trackSegment.endTime) {
                    arrayList2.add(trackSegment);
                }
                // The list is sorted, so once a start lies past the time no later segment can be
                // active.
                if (presentationTimeUs < trackSegment.startTime) {
                    break;
                }
            }
            // The active segments are reordered by TIME_ORDER, and their items are concatenated in
            // that order.
            ImmutableList sortedCopyOf = ImmutableList.sortedCopyOf(TIME_ORDER, arrayList2);
            ImmutableList.Builder builder = ImmutableList.builder();
            for (int i2 = 0; i2 < sortedCopyOf.size(); i2++) {
                builder.addAll(((TrackSegment) sortedCopyOf.get(i2)).items);
            }
            return builder.build();
        }
        return ImmutableList.of();
    }

    @Override
    public final long getPreviousEventTime(long presentationTimeUs) {
        ArrayList arrayList = this.entries;
        // Returns the unset sentinel when no segment has started by the requested time.
        if (arrayList.isEmpty() || presentationTimeUs < ((TrackSegment) arrayList.get(0)).startTime) {
            return -9223372036854775807L;
        }
        long previousCueStartTimeCandidateUs = ((TrackSegment) arrayList.get(0)).startTime;
        for (int i = 0; i < arrayList.size(); i++) {
            long cueStartTimeUs = ((TrackSegment) arrayList.get(i)).startTime;
            long cueEndTimeUs = ((TrackSegment) arrayList.get(i)).endTime;
            // Tracks the latest boundary at or before the time: the ends of finished segments and
            // the starts of active ones. For example, with [0,10) and [5,20) at time 12, the
            // candidate becomes max(0, 10) = 10, then max(10, 5) = 10, so the result is 10.
            if (cueEndTimeUs <= presentationTimeUs) {
                previousCueStartTimeCandidateUs = Math.max(previousCueStartTimeCandidateUs, cueEndTimeUs);
            } else {
                if (cueStartTimeUs > presentationTimeUs) {
                    return previousCueStartTimeCandidateUs;
                }
                previousCueStartTimeCandidateUs = Math.max(previousCueStartTimeCandidateUs, cueStartTimeUs);
            }
        }
        return previousCueStartTimeCandidateUs;
    }

    @Override
    public final void clear() {
        this.entries.clear();
    }

    @Override
    public final long getNextEventTime(long presentationTimeUs) {
        ArrayList arrayList = this.entries;
        long nextEventTimeUs = -9223372036854775807L;
        for (int i = 0; i < arrayList.size(); i++) {
            long cueStartTimeUs = ((TrackSegment) arrayList.get(i)).startTime;
            long cueEndTimeUs = ((TrackSegment) arrayList.get(i)).endTime;
            // The first future start ends the loop, because later entries start no earlier. Active
            // segments along the way offer their end times. For example, with [0,10), [5,8) and
            // [20,30) at time 6, the value goes 10, then 8, then min(8, 20) = 8.
            if (presentationTimeUs < cueStartTimeUs) {
                if (nextEventTimeUs == -9223372036854775807L) {
                    nextEventTimeUs = cueStartTimeUs;
                } else {
                    nextEventTimeUs = Math.min(nextEventTimeUs, cueStartTimeUs);
                }
                break;
            } else if (presentationTimeUs < cueEndTimeUs) {
                if (nextEventTimeUs == -9223372036854775807L) {
                    nextEventTimeUs = cueEndTimeUs;
                } else {
                    nextEventTimeUs = Math.min(nextEventTimeUs, cueEndTimeUs);
                }
            }
        }
        // Long.MIN_VALUE signals that no later event exists.
        return nextEventTimeUs != -9223372036854775807L ? nextEventTimeUs : Long.MIN_VALUE;
    }

    @Override
    public final void removeOlderThan(long presentationTimeThresholdUs) {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.entries;
            if (i < arrayList.size()) {
                TrackSegment trackSegment = (TrackSegment) arrayList.get(i);
                long displayTimeUs = trackSegment.startTime;
                // Removes a segment only when the threshold is strictly past both its start and
                // its end, so a segment ending exactly at the threshold stays. The i-- offsets the
                // shift caused by remove. The scan stops at the first segment starting after the
                // threshold.
                if (presentationTimeThresholdUs > displayTimeUs && presentationTimeThresholdUs > trackSegment.endTime) {
                    arrayList.remove(i);
                    i--;
                } else if (presentationTimeThresholdUs < displayTimeUs) {
                    break;
                }
                i++;
            } else {
                break;
            }
        }
    }
}
