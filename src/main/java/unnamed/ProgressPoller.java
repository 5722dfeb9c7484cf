/*
 * Polls every 100 ms while running is true, raising the shared upload progress to baseCount plus
 * one and reporting it to the video progress listener. It stops on a stop request from
 * CutoutManager, when the job is cancelled or no longer active, or when running is cleared
 * elsewhere.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressPoller implements Runnable {
    public final AtomicBoolean running;
    public final int baseCount;
    public final AtomicInteger progress;
    public final VideoReplaceBean task;

    public ProgressPoller(AtomicBoolean running, int baseCount, AtomicInteger progress, VideoReplaceBean task) {
        this.running = running;
        this.baseCount = baseCount;
        this.progress = progress;
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            while (running.get()) {
                CutoutManager.instance.getClass();
                if (CutoutManager.stopRequested.get()) {
                    running.set(false);
                    return;
                }
                int base = baseCount;
                final int p = base + 1;
                // Progress is raised only while it is below baseCount plus one, e.g. baseCount 3
                // with progress 2 sets and reports 4 once, and later rounds only sleep.
                if (p > progress.get()) {
                    base += 2;
                    if (p <= base) {
                        // Unlike the stop-request exit, this return leaves running set to true.
                        if (VideoReplaceBgTask.cancelled.get() || StringSearch.isEmpty(VideoReplaceBgTask.activeTaskKey) || !Intrinsics.areEqual(VideoReplaceBgTask.activeTaskKey, task.key)) {
                            return;
                        }
                        progress.set(p);
                        MagicBgDelegate videoProgressListener = VideoReplaceBgTask.progressListener;
                        if (videoProgressListener != null) {
                            videoProgressListener.onReplaceProgress(p);
                        }
                    }
                }
                Thread.sleep(100L);
            }
            running.set(false);
        } catch (InterruptedException e) {
            // An interrupt ends polling by rethrowing InterruptedException unchecked; running is
            // not cleared on this path.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without wrapping or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
