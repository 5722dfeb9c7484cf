package unnamed;

import java.util.ArrayList;

/** One frame of the export timeline: its sticker for duration ms, then its transition into the next frame. */
public class RenderTask extends RenderTarget {
    public StickerTask stickerTask;
    public final ArrayList targets = new ArrayList();
    public TransitionFilter transition;

    public RenderTask() {
        super(0);
    }

    public final long duration() {
        return getDuration();
    }

    /** The frame's image texture (on the GL thread). */
    public int getTexture() {
        StickerTask sticker = this.stickerTask;
        return sticker != null ? sticker.getTexture() : 0;
    }

    @Override
    public void release() {
        for (Object target : targets) {
            ((BaseFilter) target).release();
        }
        TransitionFilter transition = this.transition;
        if (transition != null) {
            transition.release();
        }
    }
}
