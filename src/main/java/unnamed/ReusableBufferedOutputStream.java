/*
 * Buffered output stream that can be reused after closing. close marks it closed, flushes it and
 * closes the underlying stream. reuse then points it at a new stream with an emptied buffer.
 */
package unnamed;

import androidx.media3.common.util.Assertions;

import java.io.BufferedOutputStream;
import java.io.OutputStream;

public final class ReusableBufferedOutputStream extends BufferedOutputStream {
    public boolean closed;

    public final void reuse(OutputStream outputStream) {
        // reuse is allowed only after close; calling it on an open stream fails the state check.
        Assertions.checkState(this.closed);
        this.out = outputStream;
        this.count = 0;
        this.closed = false;
    }

    public ReusableBufferedOutputStream(OutputStream outputStream) {
        super(outputStream);
    }

    public ReusableBufferedOutputStream(OutputStream outputStream, int i) {
        super(outputStream, i);
    }

    @Override
    public final void close() {
        this.closed = true;
        // Both flush and the underlying close are always attempted; the first failure is kept and
        // rethrown unchanged after both have run.
        Throwable exception = null;
        try {
            flush();
        } catch (Throwable error) {
            exception = error;
        }
        try {
            this.out.close();
        } catch (Throwable error2) {
            if (exception == null) {
                exception = error2;
            }
        }
        if (exception != null) {
            int sdkInt = androidx.media3.common.util.Util.SDK_INT;
            throw sneakyThrow(exception);
        }
    }

    // Rethrows the original throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
