package unnamed;

/** Told how the decoding of one audio file (AudioCutter.decodeAudioToPcm) goes. */
public interface AudioConversionListener {
    void onProgress(String audioPath, int progress);

    void onSuccess(String audioPath);

    void onFailure(String audioPath, String message);
}
