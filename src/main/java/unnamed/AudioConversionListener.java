package unnamed;

/** Told how the decoding of one audio file (AudioCutter.decodeAudioToPcm) goes. */
public interface AudioConversionListener {
    void onProgress(String audioPath, int progress);

    void onSuccess(String audioPath);

    void onFailure(String audioPath, String message);

    /** The audio engine's own reports (AudioToAacCallback): an error code, a warning, the pcm and aac files made. */
    void onError(int errorCode, String message);

    void onWarning(String message);

    void onResult(String newAudioPcm, String newAudioAAc);
}
