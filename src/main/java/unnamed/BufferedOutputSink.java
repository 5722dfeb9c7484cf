/*
 * Buffers writes in front of a ByteSink: each write appends to an in-memory ByteChunkBuffer, then
 * emitCompleteSegments passes only the bytes in complete segments down to the sink. Small writes
 * therefore batch up while a partial tail stays buffered. flush and emit push all buffered bytes,
 * and close writes what is left, closes the sink and marks this sink closed. After that, writes,
 * flush and emit throw IllegalStateException, while a repeated close returns at once.
 */
package unnamed;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

public final class BufferedOutputSink
implements BufferSink {
    public final ByteSink sink;
    public final ByteChunkBuffer buffer;
    /**
     * Set by close even when writing or closing the sink fails; write methods check it and throw
     * once it is set.
     */
    public boolean closed;

    public BufferedOutputSink(ByteSink byteSink) {
        Intrinsics.checkNotNull(byteSink, "sink");
        this.sink = byteSink;
        this.buffer = new ByteChunkBuffer();
    }

    @Override
    public final BufferSink writeUtf8(String string) {
        Intrinsics.checkNotNull(string, "string");
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.appendUtf8(string);
        // A partly filled trailing segment stays in the buffer until more writes fill it, or until
        // emit, flush or close sends it.
        return this.emitCompleteSegments();
    }

    @Override
    public final BufferSink writeByte(int n) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.appendByte(n);
        return this.emitCompleteSegments();
    }

    @Override
    public final BufferSink writeShort(int n) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.appendShort(n);
        return this.emitCompleteSegments();
    }

    @Override
    public final BufferSink writeInt(int n) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.appendInt(n);
        return this.emitCompleteSegments();
    }

    @Override
    public final BufferSink writeDecimalLong(long l) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.appendDecimalLong(l);
        return this.emitCompleteSegments();
    }

    @Override
    public final BufferSink writeHexadecimalLong(long l) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.appendHexadecimalLong(l);
        return this.emitCompleteSegments();
    }

    @Override
    public final BufferSink writeByteString(okio.ByteString byteString2) {
        Intrinsics.checkNotNull(byteString2, "byteString");
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.appendByteString(byteString2);
        return this.emitCompleteSegments();
    }

    @Override
    public final BufferSink write(byte[] byArray) {
        Intrinsics.checkNotNull(byArray, "source");
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.write(byArray, 0, byArray.length);
        return this.emitCompleteSegments();
    }

    @Override
    public final BufferSink writeRange(int n, int n2, byte[] byArray) {
        Intrinsics.checkNotNull(byArray, "source");
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.write(byArray, n, n2);
        return this.emitCompleteSegments();
    }

    @Override
    public final int write(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNull(byteBuffer, "source");
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        // The result is the count the buffer reports taking from byteBuffer, not how much has
        // reached the sink.
        int n = this.buffer.write(byteBuffer);
        this.emitCompleteSegments();
        return n;
    }

    @Override
    public final long writeAll(okio.Source byteSource) {
        // Reads from the source into the buffer in 8192-byte requests until read returns -1,
        // emitting full segments after each read so the buffer doesn't hold the whole source. The
        // total of all reads is returned, e.g. reads of 8192 then 100 give 8292. The source must
        // be a StreamSource or the cast throws ClassCastException.
        long l = 0L;
        long read;
        while ((read = ((StreamSource) byteSource).read(this.buffer, 8192L)) != -1L) {
            l += read;
            this.emitCompleteSegments();
        }
        return l;
    }

    @Override
    public final void write(ByteChunkBuffer byteChunkBuffer, long l) {
        Intrinsics.checkNotNull(byteChunkBuffer, "source");
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.write(byteChunkBuffer, l);
        this.emitCompleteSegments();
    }

    @Override
    public final void flush() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        // Everything buffered, partial segment included, goes to the sink before the sink is
        // flushed, so it sees all data written so far.
        if (this.buffer.size > 0L) {
            this.sink.write(this.buffer, this.buffer.size);
        }
        this.sink.flush();
    }

    @Override
    public final Timeout timeout() {
        return this.sink.timeout();
    }

    /**
     * Tries to write the remaining bytes and then closes the sink even if that write failed. The
     * first failure is kept and rethrown only after closed is set, so a later close doesn't retry.
     */
    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        Throwable th = null;
        try {
            if (this.buffer.size > 0L) {
                this.sink.write(this.buffer, this.buffer.size);
            }
        }
        catch (Throwable throwable) {
            th = throwable;
        }
        try {
            this.sink.close();
        }
        catch (Throwable throwable) {
            if (th == null) {
                th = throwable;
            }
        }
        this.closed = true;
        if (th != null) {
            // rethrow itself throws th, checked or not; the throw keyword only tells the compiler
            // this path ends here.
            throw rethrow(th);
        }
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    public final BufferSink emitCompleteSegments() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        // Writes only when the buffer reports a positive complete-segment count; at 0 the bytes
        // stay buffered and nothing reaches the sink.
        long l = this.buffer.completeSegmentByteCount();
        if (l > 0L) {
            this.sink.write(this.buffer, l);
        }
        return this;
    }

    /**
     * Like flush, but the sink itself isn't flushed: all buffered bytes, partial segment included,
     * are written and the sink decides when to pass them on.
     */
    public final BufferSink emit() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        if (this.buffer.size > 0L) {
            this.sink.write(this.buffer, this.buffer.size);
        }
        return this;
    }

    @Override
    public final ByteChunkBuffer buffer() {
        return this.buffer;
    }

    @Override
    public final String toString() {
        return "buffer(" + this.sink + ")";
    }

    // Throws the given throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
