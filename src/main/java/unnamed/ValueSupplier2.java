/*
 * Base type for objects that yield a single untyped value through get().
 */
package unnamed;

public abstract class ValueSupplier2 {

    public abstract Object get();

}
