package unnamed;

/** A crop frame shape of the gallery's crop page: its id (passed on with the cropped photo), name and width:height. */
public final class AspectRatio {
    public final int id;
    public final String name;
    public final float width;
    public final float height;

    public AspectRatio(int id, String name, float width, float height) {
        this.id = id;
        this.name = name;
        this.width = width;
        this.height = height;
    }
}
