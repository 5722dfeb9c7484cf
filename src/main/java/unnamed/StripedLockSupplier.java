/*
 * Supplies a new ReentrantLock on every get call and never reuses an instance.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Striped;

public final class StripedLockSupplier implements Supplier {
  @Override
  public final Object get() {
    return new java.util.concurrent.locks.ReentrantLock();
  }
}
