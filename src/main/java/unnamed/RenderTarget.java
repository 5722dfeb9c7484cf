package unnamed;

/**
 * A timed GL filter of the export timeline that can be switched on and off. It renders an input
 * texture into outputTexture; this base passes its input on unchanged.
 */
public class RenderTarget extends TimedFilter {
    public int outputTexture;
    public boolean dirty;

    public RenderTarget(int position) {
        super(position);
    }

    /** Creates the target's GL objects if needed (on the GL thread). */
    public void prepare() {
    }

    public void render(int texture) {
        outputTexture = texture;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }
}
