package unnamed;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import java.util.concurrent.Executor;

/** The executor the capture callbacks run on (the main thread). */
public final class ExecutorProvider {
    private ExecutorProvider() {
    }

    public static Executor getExecutor() {
        return CameraXExecutors.mainThreadExecutor();
    }
}
