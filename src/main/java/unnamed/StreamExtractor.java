/*
 * Holds shared parsing state for stream extractors whose subclasses read timestamps and segments
 * from a ByteReader. reset(true) starts over with a new segment, a zero start offset and state 0.
 * reset(false) only sets state to 1. Both set the last timestamp to -1 and the position to 0.
 */
package unnamed;

public abstract class StreamExtractor {
    public TrackSink trackOutput;
    public ExtractorSink extractorOutput;
    public Seeker seeker;
    public long lastTimestamp;
    public long startOffset;
    public long position;
    public int state;
    public int trackIndex;
    public long bytesRead;
    public boolean seekable;
    public boolean matchless;
    public final ScratchBuffer buffer = new ScratchBuffer();
    public StreamSegment segment = new StreamSegment();

    public void setPosition(long ts) {
        position = ts;
    }

    public abstract long readTimestamp(ByteReader data);

    public abstract boolean readSegment(ByteReader chunk, long offset, StreamSegment segment) throws StreamParseException;

    public void reset(boolean hard) {
        if (hard) {
            segment = new StreamSegment();
            startOffset = 0;
            state = 0;
        } else {
            state = 1;
        }

        lastTimestamp = -1;
        position = 0;
    }

    public static final class StreamSegment {
        public SegmentFormat format;
        public SegmentReader.Header header;
    }

    /**
     * Seeker for streams that cannot seek: it reports seek position -1, builds an Unseekable seek
     * map, and ignores startSeek.
     */
    public static final class UnseekableSeeker implements Seeker {
        @Override
        public final long getSeekPosition(StreamInput MenuInput) {
            return -1L;
        }

        @Override
        public final SeekMap createSeekMap() {
            return new SeekMap.Unseekable(-9223372036854775807L);
        }

        @Override
        public final void startSeek(long j) {
        }
    }
}
