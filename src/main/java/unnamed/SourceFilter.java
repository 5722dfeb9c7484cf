package unnamed;

/** The timeline's frame source; it passes its input on while active. */
public final class SourceFilter extends RenderTarget {
    public boolean active;

    public SourceFilter(int position) {
        super(position);
    }

    @Override
    public void render(int texture) {
        if (active) {
            super.render(texture);
        }
    }
}
