package unnamed;

/**
 * Ends a recording (kind 2): the audio capture stops, samples after now are no longer written,
 * and the encoder threads drain, stop the muxer and report the end (MuxerChangeListener 2).
 */
public final class StopRecordingTask implements Runnable {
    public final VideoRecorder2 recorder;
    public final int kind;

    public StopRecordingTask(VideoRecorder2 recorder, int kind) {
        this.recorder = recorder;
        this.kind = kind;
    }

    @Override
    public void run() {
        recorder.stopping.set(true);
        AudioCapture capture = recorder.audioWriter;
        if (capture != null) {
            capture.stop();
        }
        long start = recorder.audioStartNs.get();
        if (start != 0L) {
            BackPressState.stopTimeUs.set((System.nanoTime() - start) / 1000L);
        }
        AudioEncodeThread audio = recorder.encoderTask;
        if (audio != null) {
            audio.stopRequested.set(true);
        }
        VideoEncoderThread video = recorder.videoEncoderThread;
        if (video != null) {
            video.stopSignal.set(true);
        }
    }
}
