/*
 * Holds an AtomicInteger starting at zero, for lock-free counting across threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class SequenceCounter {
    public final AtomicInteger counter;

    public SequenceCounter(SequenceOwner owner) {
        this.counter = new AtomicInteger(0);
    }
}
