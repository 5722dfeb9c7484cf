package unnamed;

import java.util.LinkedList;

/** The export timeline's state: its frame tasks, the stickers over them, total length (ms), whether an export runs, when the last frame was drawn. */
public final class FrameClock extends TimelineState {
    public final RenderTaskList renderTasks = new RenderTaskList();
    public final RenderTaskList filters = renderTasks;
    public final LinkedList<DrawTask> stickerFilters = new LinkedList<>();
    public long duration;
    public boolean exporting;
    /** When (System.nanoTime) the last frame was drawn. */
    public long lastFrameNanos;
}
