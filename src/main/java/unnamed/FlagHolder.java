/*
 * Int bit mask: addFlags ORs bits in, and hasFlags needs every given bit set.
 */
package unnamed;

public abstract class FlagHolder {
    public int flags;

    public final void addFlags(int i) {
        flags = i | this.flags;
    }

    public final boolean hasFlags(int i) {
        return (flags & i) == i;
    }
}
