package unnamed;

/** Edges of one bar of a music spectrum, in view pixels. */
public final class BarBounds {
    public final float left;
    public final float right;
    public final float top;
    public final float bottom;

    public BarBounds(float left, float right, float top, float bottom) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }
}
