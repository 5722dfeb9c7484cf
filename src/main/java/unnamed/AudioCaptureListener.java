package unnamed;

/** Hands the microphone's PCM to the recorder's audio encoder. */
public final class AudioCaptureListener {
    public final VideoRecorder2 recorder;

    public AudioCaptureListener(VideoRecorder2 recorder) {
        this.recorder = recorder;
    }

    public void onPcm(byte[] pcm, int size) {
        recorder.queueAudioPcm(size, pcm);
    }
}
