/*
 * The task calls release on the given encoder surface and logs any exception instead of letting it
 * escape the task.
 */
package unnamed;

/** Releases an encoder EGL surface on the recorder's executor. */
public final class ReleaseSurfaceTask implements Runnable {
    public final InputSurface surface;
    public final int kind;

    public ReleaseSurfaceTask(InputSurface surface, int kind) {
        this.surface = surface;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            surface.release();
        } catch (Exception e) {
            Logger4.error("BaseVideoRecorder", "release InputSurface failed", e);
        }
    }
}
