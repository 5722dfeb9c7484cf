package unnamed;

/** Told by the MediaStore music scan (MusicDataScanJob) when it starts and when the lists are loaded. */
public interface MusicScanListener {
    void onMusicScanStarted();

    void onMusicLoaded();
}
