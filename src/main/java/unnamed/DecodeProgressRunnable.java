package unnamed;

/** Posts one decode progress value to the listener on the main thread. */
public final class DecodeProgressRunnable implements Runnable {
    public final AudioConversionListener listener;
    public final String audioPath;
    public final int progress;

    public DecodeProgressRunnable(AudioConversionListener listener, String audioPath, int progress) {
        this.listener = listener;
        this.audioPath = audioPath;
        this.progress = progress;
    }

    @Override
    public void run() {
        listener.onProgress(audioPath, progress);
    }
}
