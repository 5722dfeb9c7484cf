/*
 * Holds only ComparableItem, an abstract Comparable class with no members.
 */
package unnamed;

public final class ItemGroups {
    public abstract static class ComparableItem implements Comparable<ComparableItem> {
    }
}
