/*
 * Holds one ItemSource, fixed at construction.
 */
package unnamed;

public final class SourceHolder {
    public final ItemSource source;

    public SourceHolder(ItemSource source) {
        this.source = source;
    }
}
