/*
 * When run, wraps the stored camera and timestamp in a new CameraTask and submits it to that
 * camera's executor.
 */
package unnamed;

public final class ExecuteTaskRunnable implements Runnable {
    public final Camera camera;
    public final long timestamp;

    public ExecuteTaskRunnable(Camera camera, long timestamp) {
        this.camera = camera;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        Camera camera = this.camera;
        camera.executor.execute(new CameraTask(camera, timestamp));
    }
}
