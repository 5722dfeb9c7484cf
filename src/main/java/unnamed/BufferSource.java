/*
 * Adapts a java.io InputStream to the ByteSource contract by reading bytes straight into the tail
 * segment of a ByteChunkBuffer. Each read checks the Timeout first and fills at most one segment.
 * It then moves the segment limit and the buffer size by the same count. close just closes the
 * stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;

public final class BufferSource implements ByteSource {
    public final InputStream input;
    public final Timeout timeout;

    public BufferSource(InputStream input, Timeout timeout) {
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(timeout, "timeout");
        this.input = input;
        this.timeout = timeout;
    }

    @Override
    public final void close() throws IOException {
        this.input.close();
    }

    @Override
    public final long read(ByteChunkBuffer byteChunkBuffer, long byteCount) {
        // IOException is passed on unchecked, as the interface method declares none
        try {
            Intrinsics.checkNotNullParameter(byteChunkBuffer, "sink");
            // A zero request returns before the timeout check and before any segment is taken.
            if(byteCount == 0L) {
                return 0;
            }

            if(byteCount < 0) {
                throw new IllegalArgumentException(NumberText.withPrefix(byteCount, "byteCount < 0: ").toString());
            }

            try {
                this.timeout.throwIfReached();
                BufferSegment chunk = byteChunkBuffer.writableSegment(1);
                // A read never passes the 8192-byte segment end. With byteCount 10000 and
                // chunk.limit 100, at most 8092 bytes are read.
                int limit = (int)Math.min(byteCount, (long)(8192 - chunk.limit));
                limit = this.input.read(chunk.data, chunk.limit, limit);
                if(limit == -1) {
                    // At end of stream an empty tail segment is unlinked from the buffer and
                    // recycled, so no empty segment stays in the buffer.
                    if(chunk.pos == chunk.limit) {
                        byteChunkBuffer.head = chunk.pop();
                        SegmentRecycler.recycle(chunk);
                    }

                    return -1;
                } else {
                    // Limit and size move together, so the buffer size stays in step with the
                    // bytes the segment holds.
                    chunk.limit += limit;
                    byteChunkBuffer.size = byteChunkBuffer.size + ((long)limit);
                    return (long)limit;
                }
            }
            catch(AssertionError e) {
                // Assertion errors that ErrorChecks marks as wrapped I/O errors become
                // IOException; other assertion errors pass on unchanged.
                if (ErrorChecks.isWrappedIoError(e)) {
                    throw new IOException(e);
                }
                throw e;
            }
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
        return "source(" + this.input + ")";
    }

    /**
     * Rethrows any Throwable, checked ones included, without a throws clause. The return type only
     * lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
