/*
 * Supplies counters. FACTORY returns a new StripedLongAdder on each get, unless building one
 * failed at class load, in which case it returns AtomicLong-backed counters.
 */
package unnamed;

import com.google.common.base.Supplier;

import java.util.concurrent.atomic.AtomicLong;

public final class CounterSupplier {
    public static final Supplier<Counter> FACTORY;

    /**
     * Counter over one AtomicLong: increment and add update it atomically, and sum reads the
     * current value.
     */
    public static final class AtomicCounter extends AtomicLong implements Counter {
        @Override
        public final void increment() {
            getAndIncrement();
        }

        @Override
        public final void add(long j) {
            getAndAdd(j);
        }

        @Override
        public final long sum() {
            return get();
        }
    }

    static {
        // Falls back to a plain atomic counter when the striped adder cannot be created.
        Supplier supplier;
        try {
            // A trial instance is built once, only to test construction. Any Throwable, linkage
            // errors included, selects the fallback.
            new StripedLongAdder();
            supplier = new Supplier() {
                @Override
                public final Object get() {
                    return new StripedLongAdder();
                }
            };
        } catch (Throwable unused) {
            supplier = new Supplier() {
                @Override
                public final Object get() {
                    return new AtomicCounter();
                }
            };
        }
        FACTORY = supplier;
    }
}
