package unnamed;

/** Switches of the sweep-in-half clip: its two sides swapped for a flipped camera picture. */
public final class RenderFlags {
    public static boolean swapClipSides;

    private RenderFlags() {
    }
}
