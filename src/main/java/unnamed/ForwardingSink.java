/*
 * A base okio Sink that passes every write, flush and close straight to a wrapped delegate, so
 * subclasses override only the calls they want to intercept. timeout and toString are final: the
 * timeout is always the delegate's, and the string is the subclass's simple name followed by the
 * delegate in parentheses.
 */
package unnamed;

import java.io.IOException;
import okio.Sink;
import okio.Timeout;
import kotlin.jvm.internal.Intrinsics;

public abstract class ForwardingSink implements Sink {
    public final Sink delegate;

    public ForwardingSink(Sink delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public void write(okio.Buffer source, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        this.delegate.write(source, byteCount);
    }

    @Override
    public void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    public final Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }
}
