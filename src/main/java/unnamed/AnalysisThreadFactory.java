/*
 * Creates the camera's frame-analysis thread as a named daemon, so this thread alone does not keep
 * the process running.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

/** Names the camera's single frame-analysis thread. */
public final class AnalysisThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "CameraX-FaceAnalysis");
        thread.setDaemon(true);
        return thread;
    }
}
