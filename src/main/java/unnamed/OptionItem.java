/*
 * Immutable code and label pair whose toString is the label; the no-argument constructor gives
 * code -1 and label none.
 */
package unnamed;

public final class OptionItem {
    public final int code;
    public final String label;

    public OptionItem() {
        this.code = -1;
        this.label = "none";
    }

    @Override
    public final String toString() {
        return this.label;
    }

    public OptionItem(String label, int code) {
        this.label = label;
        this.code = code;
    }
}
