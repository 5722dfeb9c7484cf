package unnamed;

/**
 * A pair of float ranges, a start range and an end range, with a fixed scale of 1.
 */
public final class FloatRangePair {
    /**
     * The default [FloatRangePair] instance, from (0, 0) to (1, 1).
     */
    public final static FloatRangePair DEFAULT = new FloatRangePair(new Range(0.0F, 0.0F),
            new Range(1.0F, 1.0F));

    /** The scale factor, always 1. */
    public final float scale;

    /** The start range. */
    public final Range<Float, Float> startRange;

    /** The end range. */
    public final Range<Float, Float> endRange;

    public FloatRangePair(Range startRange, Range endRange) {
        this.scale = 1.0F;
        this.startRange = startRange;
        this.endRange = endRange;
    }
}
