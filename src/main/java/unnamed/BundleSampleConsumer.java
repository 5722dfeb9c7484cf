/*
 * Turns one segment of subtitle cues into a single sample on a subtitle track. Each cue is
 * converted to a Bundle. The list of Bundles and the segment duration are packed into one Bundle,
 * marshalled through a Parcel into bytes, and written to the track state's output with a
 * presentation time. The track state's format must already be set, because its subsample offset
 * decides the timestamp.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class BundleSampleConsumer implements Consumer {
    public final SubtitleTrackState trackState;
    public final long baseTimeUs;
    public final int sampleFlags;

    public BundleSampleConsumer(SubtitleTrackState trackState, long baseTimeUs, int sampleFlags) {
        this.trackState = trackState;
        this.baseTimeUs = baseTimeUs;
        this.sampleFlags = sampleFlags;
    }

    @Override
    public final void accept(Object value) {
        TrackSegment trackSegment = (TrackSegment) value;
        SubtitleTrackState state = this.trackState;
        // Throws if no format has been set yet; the timestamp logic below reads its subsample
        // offset.
        Assertions.checkInitialized(state.format);
        ImmutableList<Subtitle> cues = trackSegment.items;
        long segmentDurationUs = trackSegment.duration;

        SubtitleBundler cueParser = new SubtitleBundler();
        ArrayList<Bundle> parsedCues = new ArrayList<>(cues.size());
        int count = cues.size();
        for (int i = 0; i < count; i++) {
            Subtitle subtitle = cues.get(i);
            parsedCues.add((Bundle) cueParser.apply(subtitle));
        }

        Bundle payload = new Bundle();
        // Keys "c" and "d" hold the cue list and the duration; whatever decodes the sample must
        // use the same keys.
        payload.putParcelableArrayList("c", parsedCues);
        payload.putLong("d", segmentDurationUs);

        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(payload);
        byte[] encodedData = parcel.marshall();
        // The byte array from marshall is kept, so recycling the Parcel right after is fine.
        parcel.recycle();

        ParsableByteArray byteArray = state.buffer;
        byteArray.getClass();
        // The shared buffer is reset to wrap exactly the encoded bytes, so that sampleData reads
        // all of them from it.
        byteArray.reset(encodedData, encodedData.length);

        state.output.sampleData(encodedData.length, byteArray);

        long baseUs = this.baseTimeUs;
        long segmentStartTimeUs = trackSegment.startTime;
        long presentationTimeUs;
        // An unset segment start uses the base time alone and requires that no subsample offset is
        // set.
        if (segmentStartTimeUs == -9223372036854775807L) {
            Assertions.checkState(state.format.subsampleOffsetUs == Long.MAX_VALUE);
            presentationTimeUs = baseUs;
        } else if (state.format.subsampleOffsetUs == Long.MAX_VALUE) {
            presentationTimeUs = baseUs + segmentStartTimeUs;
        } else {
            presentationTimeUs = state.format.subsampleOffsetUs + segmentStartTimeUs;
        }
        // The whole sample was just written, so it ends at the end of the written data, which
        // gives an offset of 0.
        state.output.sampleMetadata(presentationTimeUs, this.sampleFlags, encodedData.length, 0, null);
    }
}
