/*
 * A byte source that copies everything read from upstream into a cache body sink. When upstream
 * reaches its end the cache sink is closed. A read error aborts the cache write, as does closing
 * early when the rest cannot be drained. cacheRequestClosed makes the close or abort happen at
 * most once.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class TimeoutSource implements ByteSource {

    public final BufferedByteSource source;

    public final ResponseCache.CacheWrite cacheRequest;

    public final BufferedOutputSink cacheBody;

    /**
     * True once the cache write has been either closed or aborted.
     */
    public boolean cacheRequestClosed;

    public TimeoutSource(BufferedByteSource source, ResponseCache.CacheWrite cacheRequest, BufferedOutputSink cacheBody) {
        this.source = source;
        this.cacheRequest = cacheRequest;
        this.cacheBody = cacheBody;
    }

    @Override // unnamed.ByteSource, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        if (!this.cacheRequestClosed) {
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
            // Stays false if IoUtil.discard throws, so an IOException aborts the cache write just
            // like a false result.
            boolean z = false;
            try {
                // lets the compiler accept the IOException handler below
                if (false) {
                    throw (IOException) null;
                }
                // discard receives this source and 100.
                z = IoUtil.discard(this, 100);
            } catch (IOException unused) {
            }
            if (!z) {
                this.cacheRequestClosed = true;
                this.cacheRequest.abort();
            }
        }
        // The upstream source is closed whatever happened to the cache write.
        this.source.close();
    }

    @Override // unnamed.ByteSource
    public final long read(ByteChunkBuffer sink, long j) {
        try {
            Intrinsics.checkNotNullParameter(sink, "sink");
            long read;
            try {
                // lets the compiler accept the IOException handler below
                if (false) {
                    throw (IOException) null;
                }
                read = this.source.read(sink, j);
            } catch (IOException e) {
                if (!this.cacheRequestClosed) {
                    this.cacheRequestClosed = true;
                    this.cacheRequest.abort();
                }
                throw e;
            }
            BufferedOutputSink bufferedOutputSink = this.cacheBody;
            // Upstream end: closing the cache sink here finishes the cached copy.
            if (read == -1) {
                if (!this.cacheRequestClosed) {
                    this.cacheRequestClosed = true;
                    bufferedOutputSink.close();
                }
                return -1L;
            }
            long j2 = sink.size;
            // Copies only the bytes just appended, found at the end of sink. For example, 100
            // bytes already buffered plus 30 read gives size 130, so bytes 100 to 129 are copied.
            sink.copyTo(bufferedOutputSink.buffer, j2 - read, read);
            // Writes out full segments as they fill, so the cache buffer does not hold the whole
            // body.
            bufferedOutputSink.emitCompleteSegments();
            return read;
        } catch (Throwable thrown) {
            // read declares no checked exceptions, so an IOException is rethrown unchecked through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override // unnamed.ByteSource
    public final Timeout timeout() {
        return this.source.timeout();
    }

    /** Rethrows checked exceptions without declaring them. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
