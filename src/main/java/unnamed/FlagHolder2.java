/*
 * Deprecated mutable holder for a single boolean, false until set.
 */
package unnamed;

@Deprecated
public final class FlagHolder2 {

    public boolean enabled;
}
