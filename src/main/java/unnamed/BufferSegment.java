package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A segment of a buffer.
 *
 * <p>Each segment in a buffer is a circularly-linked list node referencing the following and
 * preceding segments in the buffer.
 *
 * <p>The underlying byte arrays of segments may be shared between segments.
 * When a segment's byte array is shared its byte data may not be changed. The lone exception is
 * that the owner segment is allowed to append to the segment, writing data at {@code limit} and
 * beyond. There is a single owning segment for each byte array.
 * Positions, limits, prev, and next references are not shared.
 */
public final class BufferSegment {
    private static final int SEGMENT_SIZE = 8192;

    public final byte[] data;
    public int pos;
    public int limit;
    /**
     * True if other segments use the same byte array.
     */
    public boolean shared;
    /**
     * True if this segment owns the byte array and can append to it, extending {@code limit}.
     */
    public final boolean owner;
    public BufferSegment next;
    public BufferSegment prev;


    /**
     * Creates a new segment with its own byte array, which it owns.
     */
    public BufferSegment() {
        this.data = new byte[SEGMENT_SIZE];
        this.owner = true;
        this.shared = false;
    }

    /**
     * Creates a segment that shares its data with another segment. Specifics around the position
     * and length of the data are given by the caller.
     */
    public BufferSegment(byte[] data, int pos, int limit, boolean shareOwner) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shareOwner;
        this.owner = false;
    }


    /** Removes this segment of a circularly-linked list and returns its successor. */
    public final BufferSegment pop() {
        // If we're the only segment, it's empty.
        BufferSegment firstSucc = next != this ? next : null;
        // Update the predecessor to point to `next`
        Intrinsics.checkNotNull(prev);
        prev.next = next;
        // Update the successor to point to `prev`
        Intrinsics.checkNotNull(next);
        next.prev = prev;
        next = null;
        prev = null;
        return firstSucc;
    }


    /** Inserts {@code segment} immediately after this segment of a circularly-linked list. */
    public final void insertAfter(BufferSegment segment) {
        Intrinsics.checkNotNullParameter(segment, "segment");
        segment.prev = this;
        segment.next = next;
        // Update the successor to point to `segment`
        Intrinsics.checkNotNull(next);
        next.prev = segment;
        // Point this segment to `segment`
        next = segment;
    }


    /** Creates a new segment that shares the bytes of {@code this}. */
    public final BufferSegment share() {
        shared = true;
        return new BufferSegment(data, pos, limit, true);
    }


    /**
     * Moves {@code byteCount} bytes from the beginning of this segment to the end of {@code sink}.
     * {@code sink} must be the owner of its byte array.
     *
     * @param sink the destination segment
     * @param byteCount number of bytes to copy
     */
    public final void writeTo(BufferSegment sink, int byteCount) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        byte[] sinkData = sink.data;

        final int limit = sink.limit;
        if (!sink.owner) {
            throw new IllegalStateException("only owner can write");
        }
        if ((limit + byteCount) > SEGMENT_SIZE) {
            if (sink.shared) {
                throw new IllegalArgumentException();
            }
            final int pos = sink.pos;
            if ((limit + byteCount - pos) > SEGMENT_SIZE) {
                throw new IllegalArgumentException();
            }

            kotlin.collections.ArraysKt.copyInto(sinkData, sinkData, 0, pos, limit);
            sink.limit -= sink.pos;
            sink.pos = 0;
        }

        // Copy the bytes to the end of the sink.
        kotlin.collections.ArraysKt.copyInto(data, sinkData, sink.limit, pos, pos + byteCount);
        sink.limit += byteCount;
        pos += byteCount;
    }
}
