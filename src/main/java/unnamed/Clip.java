/*
 * Clip forwards play state, seek offset, size, prepare and release to its effect and to its
 * transition when one is set. render passes on the effect's output texture, or the input texture
 * when the effect is disabled. It also moves a playing clip (state 2) to state 1 once its duration
 * has elapsed.
 */
package unnamed;

/**
 * One clip of the timeline: it plays its effect for duration ms, then (playState 1) hands over to
 * next, blending into it through transition during the transition's last ms.
 */
public class Clip extends PlayableNode implements TimelineNode {
    public final PlayableNode effect;
    public ClipTransition transition;
    public Clip next;
    public Clip previous;

    public Clip(PlayableNode effect, long duration) {
        super(0);
        this.effect = effect;
        this.duration = duration;
    }

    @Override
    public void setPlayState(int state) {
        super.setPlayState(state);
        // The seek offset is copied before the effect's state changes, so the effect starts from
        // the same position as the clip.
        effect.seekOffset = seekOffset;
        effect.setPlayState(state);
    }

    @Override
    public void prepare() {
        effect.prepare();
        ClipTransition transition = this.transition;
        if (transition != null) {
            transition.prepare();
        }
    }

    @Override
    public void setSize(int width, int height) {
        effect.setSize(width, height);
    }

    @Override
    public void render(int texture) {
        if (effect.enabled) {
            effect.render(texture);
            outputTexture = effect.outputTexture;
        } else {
            // With the effect disabled, the input texture passes through unchanged.
            outputTexture = texture;
        }
        // With a duration of 3000 ms, the first render at 3000 ms or later while in state 2 moves
        // the clip to state 1.
        if (playState == 2 && elapsedMs() >= getDuration()) {
            setPlayState(1);
        }
    }

    @Override
    public void release() {
        effect.release();
        ClipTransition transition = this.transition;
        if (transition != null) {
            transition.release();
        }
    }
}
