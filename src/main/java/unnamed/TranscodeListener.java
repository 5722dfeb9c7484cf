package unnamed;

/** Told on the transcoder's thread when a transcode ends. */
public interface TranscodeListener {
    int SUCCESS_TRANSCODED = 0;
    int SUCCESS_NOT_NEEDED = 1;

    void onTranscodeCompleted(int successCode);

    void onTranscodeFailed(Throwable exception);
}
