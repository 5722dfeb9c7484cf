package unnamed;

/** A view's window insets at one moment: the bottom one is what the keyboard height is measured from. */
public final class InsetsSnapshot {
    public final int bottomInset;

    public InsetsSnapshot(int bottomInset) {
        this.bottomInset = bottomInset;
    }

    public int getBottomInset() {
        return bottomInset;
    }
}
