package unnamed;

/** Frees a closed analyzer's frame buffers on the analysis thread, after its queued frames. */
public final class AnalyzerReleaseTask implements Runnable {
    public final CameraXController.FrameAnalyzer analyzer;
    public final int kind;

    public AnalyzerReleaseTask(CameraXController.FrameAnalyzer analyzer, int kind) {
        this.analyzer = analyzer;
        this.kind = kind;
    }

    @Override
    public void run() {
        analyzer.release();
    }
}
