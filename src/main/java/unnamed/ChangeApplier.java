/*
 * Both methods throw a NullPointerException on every call and return nothing.
 */
package unnamed;

public final class ChangeApplier {
    public final void applyChange(ChangeList.Change change) {
        throw null;
    }

    public final void clearChanges() {
        throw null;
    }
}
