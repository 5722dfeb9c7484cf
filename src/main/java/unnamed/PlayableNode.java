package unnamed;

/**
 * A render target with a play state: 0 not started, 2 playing, 1 played to its end. Playing starts
 * seekOffset ms in (-1: from the start).
 */
public class PlayableNode extends RenderTarget {
    public float seekOffset = -1.0f;
    public int playState;
    /** System.nanoTime() of the node's start, moved back by the seek offset. */
    public long startNs;

    public PlayableNode(int position) {
        super(position);
    }

    public int getPlayState() {
        return playState;
    }

    public void setPlayState(int state) {
        if (state == 2 && playState != 2) {
            long offsetMs = seekOffset > 0.0f ? (long) seekOffset : 0L;
            startNs = System.nanoTime() - offsetMs * 1000000L;
        }
        playState = state;
    }

    /** How long (ms) the node has played; 0 before it starts. */
    public long elapsedMs() {
        if (playState == 0) {
            return 0L;
        }
        return (System.nanoTime() - startNs) / 1000000L;
    }
}
