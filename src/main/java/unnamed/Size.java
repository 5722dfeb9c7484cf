package unnamed;

/** A video size known by its longer (major) and shorter (minor) side. */
public class Size {
    public final int major;
    public final int minor;

    public Size(int first, int second) {
        this.major = Math.max(first, second);
        this.minor = Math.min(first, second);
    }
}
