/*
 * Sets the row's duration text to the time at the given percent of the track, e.g. 50 of a 180000
 * ms track shows 01:30.
 */
package unnamed;

public final class SpectrumUpdateRunnable implements Runnable {
    public final MusicItemViewHolder host;
    public final MusicItem trackInfo;
    public final float progress;

    public SpectrumUpdateRunnable(MusicItemViewHolder host, MusicItem trackInfo, float progress) {
        this.host = host;
        this.trackInfo = trackInfo;
        this.progress = progress;
    }

    @Override
    public final void run() {
        host.durationView.setText(SongRepository.formatTime((int) (progress / 100.0f * (float) trackInfo.duration)));
    }
}
