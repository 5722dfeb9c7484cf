package unnamed;

/** One entry of the crop-ratio list (AdjustListAdapter): its name, the width of its frame (a dimension resource) and its aspect ratio. */
public final class AdjustItem {
    public final String name;
    public final int width;
    public final float ratioX;
    public final float ratioY;

    public AdjustItem(String name, int width, float ratioX, float ratioY) {
        this.name = name;
        this.width = width;
        this.ratioX = ratioX;
        this.ratioY = ratioY;
    }
}
