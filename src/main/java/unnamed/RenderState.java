/*
 * Mutable render state with a buffer index, input and output flags, and two bit readers: the input
 * reader has the default initial size and the output reader has size 4.
 */
package unnamed;

public final class RenderState extends BaseState {
    public int bufferIndex;
    public boolean hasInput;
    public boolean hasOutput;
    public int flags;
    public final BitReader inputBuffer = new BitReader(BufferDefaults.INITIAL);
    public final BitReader outputBuffer = new BitReader(4);

    public RenderState(StateHolder onStateHolder) {
        super(onStateHolder);
    }
}
