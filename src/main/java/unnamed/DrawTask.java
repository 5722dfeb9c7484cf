package unnamed;

/** A timeline sticker drawn over the export's frames. */
public abstract class DrawTask extends RenderTarget {
    public DrawTask(int position) {
        super(position);
    }

    /** Draws the sticker over the current frame, elapsedMs into the video (on the GL thread). */
    public abstract void draw(long elapsedMs, int width, int height);
}
