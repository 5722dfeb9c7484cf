/*
 * Reads the recorder's callback when run and calls onStart on it; with no callback set, running
 * does nothing.
 */
package unnamed;

/** Tells the recorder's callback that recording starts. */
public final class StartEncoderTask implements Runnable {
    public final VideoRecorder recorder;

    public StartEncoderTask(VideoRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {
        RecorderCallback callback = recorder.callback;
        if (callback != null) {
            callback.onStart();
        }
    }
}
