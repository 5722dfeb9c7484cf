/*
 * A seek map over a FLAC stream's seek table. It turns a time into a sample number, picks the
 * table entry for it, and returns that entry's time and byte position shifted by dataOffset. When
 * the target falls between entries, it also returns the following entry.
 */
package unnamed;

public final class IndexSeekMap implements SeekLookup {
    public final FlacStreamInfo source;
    public final long dataOffset;

    public IndexSeekMap(FlacStreamInfo source, long dataOffset) {
        this.source = source;
        this.dataOffset = dataOffset;
    }

    @Override
    public final long getDurationUs() {
        return this.source.getDurationUs();
    }

    @Override
    public final SeekLookup.SeekPointPair getSeekPoints(long timeUs) {
        FlacStreamInfo info = this.source;
        Assertions.checkNotNull(info.seekTable);
        FlacStreamInfo.SeekTable seekTable = info.seekTable;
        long[] sampleNumbers = seekTable.sampleNumbers;
        long[] offsets = seekTable.offsets;
        // The sample is sampleRate times timeUs over one million, clamped to the stream. At 44100
        // Hz, 1500000 us gives sample 66150; if floorIndex then picks an entry at sample 44100,
        // the seek time becomes 1000000 us and the next entry is returned as well.
        int index = ArrayUtil.floorIndex(sampleNumbers, ArrayUtil.clamp(info.sampleRate * timeUs / 1000000, 0, info.numSamples - 1), false);
        // An index of -1 yields a point at time 0 and byte position dataOffset.
        long sampleNumber = (index == -1) ? 0 : sampleNumbers[index];
        long offset = (index == -1) ? 0 : offsets[index];
        int sampleRate = info.sampleRate;
        long seekTimeUs = (sampleNumber * 1000000) / sampleRate;
        long dataOffset = this.dataOffset;
        TimePosition seekPoint = new TimePosition(seekTimeUs, offset + dataOffset);
        // A single point is returned when the time is hit exactly or when the entry is the table's
        // last.
        if (seekTimeUs != timeUs && index != sampleNumbers.length - 1) {
            int nextIndex = index + 1;
            long nextSampleNumber = sampleNumbers[nextIndex];
            long offset2 = offsets[nextIndex];
            long nextTimeUs = (nextSampleNumber * 1000000) / sampleRate;
            TimePosition nextSeekPoint = new TimePosition(nextTimeUs, dataOffset + offset2);
            return new SeekLookup.SeekPointPair(seekPoint, nextSeekPoint);
        }
        return new SeekLookup.SeekPointPair(seekPoint, seekPoint);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }
}
