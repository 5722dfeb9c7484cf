/*
 * Single no-argument method supplying an untyped Object that callers cast as needed.
 */
package unnamed;

public interface ValueSupplier {
    Object get();
}
