/*
 * Holds only the empty marker interface Holder, with no members of its own.
 */
package unnamed;

public final class BinderRegistry {
    public interface Holder {
    }
}
