/*
 * Callback interface that receives a DataSpec and a flag when playback starts, stops or changes;
 * the change callback also carries a mode.
 */
package unnamed;

import androidx.media3.datasource.DataSpec;

public interface PlaybackListener {
    void onPlaybackChanged(DataSpec playback, boolean data, int mode);

    void onStarted(DataSpec playback, boolean data);

    void onStopped(DataSpec playback, boolean data);
}
