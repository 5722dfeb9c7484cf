package unnamed;

import androidx.media3.ui.PlayerView;

/** What VideoPlayManager plays: the video's URI and the view that shows it. */
public final class PlayerTarget {
    public final PlayerView playerView;
    public final String videoUrl;

    public PlayerTarget(PlayerView playerView, String videoUrl) {
        this.playerView = playerView;
        this.videoUrl = videoUrl;
    }
}
