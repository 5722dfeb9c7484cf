/*
 * Wraps an okio Timeout and passes each overridden call straight to the wrapped instance, so
 * reading or changing the timeout or deadline acts on that instance's state, not on fields of this
 * object. Because delegate is public and not final, it can be replaced after construction, and
 * later calls then go to the new target.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;
import okio.Timeout;

/**
 * A timeout that forwards all method calls to another timeout.
 */
public final class ForwardingTimeout extends Timeout {
    /**
     * Receives every overridden call; it is not checked for null, so a null value fails with a
     * NullPointerException on the first forwarded call.
     */
    public Timeout delegate;

    public ForwardingTimeout(Timeout delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final Timeout clearDeadline() {
        // Returns whatever the delegate returns, not this wrapper, so chained calls continue on
        // the delegate.
        return this.delegate.clearDeadline();
    }

    @Override
    public final Timeout clearTimeout() {
        return this.delegate.clearTimeout();
    }

    @Override
    public final long deadlineNanoTime() {
        return this.delegate.deadlineNanoTime();
    }

    @Override
    public final Timeout deadlineNanoTime(long deadlineNanos) {
        return this.delegate.deadlineNanoTime(deadlineNanos);
    }

    @Override
    public final boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override
    public final void throwIfReached() throws IOException {
        this.delegate.throwIfReached();
    }

    /** Sets the timeout, in the given unit. */
    @Override
    public final Timeout timeout(long timeout, TimeUnit unit) {
        return this.delegate.timeout(timeout, unit);
    }

    @Override
    public final long timeoutNanos() {
        return this.delegate.timeoutNanos();
    }
}
