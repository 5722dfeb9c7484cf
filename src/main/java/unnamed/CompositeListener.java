package unnamed;

/** Told how muxing the recorded video with the chosen song (MusicClipKt.compositeAudioAndVideo) goes. */
public interface CompositeListener {
    void onCompositeStart();

    void onCompositeFail(String message);

    void onCompositeSuccess(String path);
}
