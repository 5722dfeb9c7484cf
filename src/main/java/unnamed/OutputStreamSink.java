/*
 * Writes bytes from a segmented buffer to an OutputStream, draining the source as it goes and
 * checking the timeout before each copy. flush and close pass straight to the stream. Any
 * Throwable is rethrown as it is, without wrapping.
 */
package unnamed;

import java.io.OutputStream;
import kotlin.jvm.internal.Intrinsics;

public final class OutputStreamSink implements ByteSink {
    public final OutputStream out;
    public final Timeout timeout;

    public OutputStreamSink(OutputStream out, Timeout timeout) {
        super();
        this.out = out;
        this.timeout = timeout;
    }

    @Override
    public final void write(ByteChunkBuffer source, long byteCount) {
        try {
            // Fails before copying anything if byteCount is out of range for the source's size.
            TextEscaper.checkOffsetAndCount(source.size, 0L, byteCount);
            OutputStream out = this.out;
            while (byteCount > 0L) {
                // Checked once per segment copy, so a long write can stop between segments.
                this.timeout.throwIfReached();
                BufferSegment head = source.head;
                Intrinsics.checkNotNull(head);
                // Copies at most the rest of the head segment: with byteCount 10 and 6 unread
                // bytes in the head, 6 go now and 4 come from the next segment.
                int toCopy = (int)Math.min(byteCount, (long)head.limit - (long)head.pos);
                out.write(head.data, head.pos, toCopy);
                head.pos += toCopy;
                byteCount -= (long)toCopy;
                source.size -= (long)toCopy;
                // An emptied head is unlinked and returned to the pool; while bytes remain, the
                // same head is used again.
                if (head.pos == head.limit) {
                    source.head = head.pop();
                    SegmentPool.recycle(head);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void flush() {
        try {
            this.out.flush();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() {
        try {
            this.out.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        return "sink(" + this.out + ')';
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
