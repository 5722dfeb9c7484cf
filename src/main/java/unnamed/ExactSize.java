package unnamed;

/** A video size with its width and height in place. */
public class ExactSize extends Size {
    public final int width;
    public final int height;

    public ExactSize(int width, int height) {
        super(width, height);
        this.width = width;
        this.height = height;
    }
}
