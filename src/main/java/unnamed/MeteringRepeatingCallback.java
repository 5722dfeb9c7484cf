/*
 * Queues a MeteringRepeatingCheck on the camera executor and hands it the completion handle. If
 * the executor rejects the task, the handle is failed at once; either way attach returns a fixed
 * string tag.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionException;

public final class MeteringRepeatingCallback implements FutureAdapter.Processor {

    public final Camera2 camera;

    public MeteringRepeatingCallback(Camera2 camera) {
        this.camera = camera;
    }

    @Override
    public final Object attach(FutureAdapter.CompletionHandle completion) {
        final Camera2 camera = this.camera;
        try {
            camera.executor.execute(new MeteringRepeatingCheck(camera, completion));
        } catch (RejectedExecutionException e) {
            completion.fail(new RuntimeException("Unable to check if MeteringRepeating is attached. Camera executor shut down."));
        }
        return "isMeteringRepeatingAttached";
    }
}
