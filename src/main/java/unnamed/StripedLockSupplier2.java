/*
 * Guava Supplier that returns a new non-fair ReentrantLock on every get call.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Striped;

public final class StripedLockSupplier2 implements Supplier {
    @Override
    public final Object get() {
        return new java.util.concurrent.locks.ReentrantLock(false);
    }
}
