/*
 * Abstract base type that only adds a shared NONE constant equal to zero.
 */
package unnamed;

public abstract class AbstractDefaultSet extends BaseAbstract implements Marker {
    public static final int NONE = 0;
}
