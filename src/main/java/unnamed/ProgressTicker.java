package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Moves the AI style progress forward by one a second while the generate request is in flight
 * (running stays true), up to 74, so the bar keeps moving before the 75 step.
 */
public final class ProgressTicker implements Runnable {
    public final AtomicBoolean running;
    public final long startTime;
    public final AtomicInteger progress;
    public final StyleParam styleParam;

    public ProgressTicker(AtomicBoolean running, long startTime, AtomicInteger progress, StyleParam styleParam) {
        this.running = running;
        this.startTime = startTime;
        this.progress = progress;
        this.styleParam = styleParam;
    }

    @Override
    public void run() {
        try {
            while (running.get()) {
                Thread.sleep(1000L);
                if (running.get() && progress.get() < 74) {
                    int value = progress.incrementAndGet();
                    AiStyleTask.AiStyleListener listener = AiStyleTask.listener;
                    if (listener != null) {
                        listener.onProgress(value, styleParam.taskId);
                    }
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
