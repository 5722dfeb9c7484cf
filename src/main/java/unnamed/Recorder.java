/*
 * Each call clears the viewport to black and adds up task durations to find the timeline task that
 * covers elapsedMs. Within that task's final transition window it draws a blend into the next
 * task; otherwise it draws the task's sticker. Every enabled overlay sticker is drawn on top, and
 * frameIndex is left on the chosen task.
 */
package unnamed;

import android.opengl.GLES20;

/** Draws the export timeline (filterSet) frame by frame into the current GL surface. */
public final class Recorder {
    public final FilterSet filterSet = new FilterSet(true);
    /** The frame task drawn last, -1 before the first frame. */
    public int frameIndex = -1;

    /** Draws the timeline at elapsedMs into a width x height surface (on the GL thread). */
    public void drawFrame(long elapsedMs, int width, int height) {
        FrameClock state = filterSet.getState();
        GLES20.glViewport(0, 0, width, height);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        RenderTask current = null;
        RenderTask next = null;
        long start = 0L;
        int index = 0;
        // At the end, start is the chosen task's start time. With durations 1000 and 2000,
        // elapsedMs 1500 gives the second task, start 1000 and index 1. The loop runs one more
        // step to capture next.
        for (RenderTask task : state.renderTasks) {
            if (current != null) {
                next = task;
                break;
            }
            if (elapsedMs < start + task.duration()) {
                current = task;
                frameIndex = index;
                continue;
            }
            start += task.duration();
            index++;
        }
        // Past the end of the timeline the last task is held. start then holds the total of all
        // durations, so subtracting the last duration gives that task's start.
        if (current == null && !state.renderTasks.isEmpty()) {
            current = state.renderTasks.getLast();
            frameIndex = state.renderTasks.size() - 1;
            start = Math.max(0L, start - current.duration());
        }
        if (current != null && current.enabled) {
            long inTask = elapsedMs - start;
            TransitionFilter transition = current.transition;
            ShaderFilter blend = transition != null ? transition.filter : null;
            long animDuration = blend != null ? blend.duration : 0L;
            // The blend needs a next task and covers only the last animDuration ms of the current
            // one. With duration 3000 and animDuration 500, blending starts at 2500 ms and is
            // given inTask − 2500 as its progress.
            if (next != null && blend != null && animDuration > 0L && inTask >= current.duration() - animDuration) {
                blend.setSize(width, height);
                blend.draw(current.getTexture(), next.getTexture(), inTask - (current.duration() - animDuration));
            } else if (current.stickerTask != null) {
                current.stickerTask.draw(width, height);
            }
        }
        for (DrawTask sticker : state.stickerFilters) {
            if (sticker.enabled) {
                sticker.draw(elapsedMs, width, height);
            }
        }
    }
}
