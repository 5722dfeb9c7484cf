/*
 * Under the recorder's surfaceLock, the task makes the encoder surface current, has the listener
 * draw, stamps a presentation time and swaps the frame to the encoder. It reads and updates the
 * recorder's shared atomic clocks and counters. The finally block resets frameQueued to 0 in every
 * case, including when drawing throws or the frame is skipped.
 */
package unnamed;

/**
 * Records one frame (kind 2): on the encoder's EGL surface the listener draws the GL view's frame,
 * which is stamped with the recording time (less the GL stalls) and swapped to the encoder.
 */
public final class RecordFrameTask implements Runnable {
    public final int kind;
    public final VideoRecorder2 recorder;
    public final VideoRecorder2.FrameListener listener;

    public RecordFrameTask(int kind, VideoRecorder2 recorder, VideoRecorder2.FrameListener listener) {
        this.kind = kind;
        this.recorder = recorder;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            synchronized (recorder.surfaceLock) {
                InputSurface surface = recorder.ownedSurface;
                // The frame is skipped if there is no surface, EGL is not set up yet or the
                // recorder was released; the finally block still runs.
                if (surface == null || !recorder.eglInitialized.get() || recorder.released.get()) {
                    return;
                }
                surface.makeCurrent();
                long now = System.nanoTime();
                long start = recorder.audioStartNs.get();
                // The first frame that finds no start time claims it with compareAndSet. Reading
                // it again picks up the winner if another thread set it first.
                if (start == 0L) {
                    recorder.audioStartNs.compareAndSet(0L, now);
                    start = recorder.audioStartNs.get();
                }
                // glCompensationTime is in ms, so it is multiplied by 1,000,000. For example,
                // 2,000 ms elapsed less 150 ms of stalls gives 1,850,000,000 ns.
                long timeNs = now - start - recorder.glCompensationTime.get() * 1_000_000L;
                long last = recorder.lastVideoPtsNs.get();
                // Timestamps must rise strictly: a time at or below the last one becomes last +
                // 1000 ns.
                if (timeNs <= last) {
                    timeNs = last + 1000L;
                }
                listener.onEncoded();
                surface.setPresentationTime(timeNs);
                surface.swapBuffers();
                recorder.lastVideoPtsNs.set(timeNs);
                recorder.lastPcmWriteMs.set(System.currentTimeMillis());
                recorder.frameQueuedCount.incrementAndGet();
            }
        } catch (Exception e) {
            Logger4.error("BaseVideoRecorder", "recordFrame failed", e);
        } finally {
            recorder.frameQueued.set(0);
        }
    }
}
