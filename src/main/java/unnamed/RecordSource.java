package unnamed;

/** Where a recording's frames come from: the renderer and the mode (1 = rendered frames). */
public final class RecordSource {
    public Recorder renderer;
    public int mode;
}
