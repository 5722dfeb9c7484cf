package unnamed;

/** A render target that lasts duration ms. */
public class TimedTask extends RenderTarget {
    public TimedTask(int position) {
        super(position);
    }
}
