package unnamed;

/**
 * Passes the progress, rounded to two decimals, to the recorder's listener if one is set.
 */
public final class RoundedProgressTask implements Runnable {
    public final VideoRecorder owner;

    public final float progress;

    public RoundedProgressTask(VideoRecorder recorder, float progress) {
        owner = recorder;
        this.progress = progress;
    }

    @Override
    public final void run() {
        VideoRecorder recorder = owner;
        float rounded = Math.round(progress * 100) / 100f;
        ProgressListener progressListener = recorder.listener;
        if (progressListener != null) {
            progressListener.onProgress(rounded);
        }
    }
}
