/*
 * A RecyclerView holder for an item with a PlayerView, username and title text, a play button and
 * a cover image, all looked up by id in the constructor. As a Player.Listener, it logs
 * playWhenReady and playback-state changes and shows or hides the cover and the play button. To
 * tell whether this item is the one playing, it compares its PlayerView with the one held by
 * VideoPlayManager's current task. The activity, listener and playerHolder fields are not assigned
 * here.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.video.timewarp.activity.MediaListActivity;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerViewHolder extends RecyclerView.ViewHolder implements Player.Listener {
    public MediaListActivity activity;
    public final PlayerView playerView;
    public final TextView userNameView;
    public final TextView titleView;
    public final ImageView playButton;
    public final ImageView coverView;
    public MediaPagerAdapter.OnBindListener listener;
    public final String logTag;
    public PlayerTarget playerHolder;

    public PlayerViewHolder(View itemView) {
        super(itemView);
        Strings.decode("", "");
        View playerViewR = itemView.findViewById(R.id.player_view);
        // Each lookup is null-checked before its cast, so a layout missing any of these ids makes
        // the constructor throw.
        Intrinsics.checkNotNullExpressionValue(playerViewR, Strings.decode("", ""));
        this.playerView = (PlayerView) playerViewR;
        View tvUsernameR = itemView.findViewById(R.id.tvUsername);
        Intrinsics.checkNotNullExpressionValue(tvUsernameR, Strings.decode("", ""));
        this.userNameView = (TextView) tvUsernameR;
        View tvTitleR = itemView.findViewById(R.id.tvTitle);
        Intrinsics.checkNotNullExpressionValue(tvTitleR, Strings.decode("", ""));
        this.titleView = (TextView) tvTitleR;
        View playBtR = itemView.findViewById(R.id.play_bt);
        Intrinsics.checkNotNullExpressionValue(playBtR, Strings.decode("", ""));
        this.playButton = (ImageView) playBtR;
        View videoCoverR = itemView.findViewById(R.id.video_cover);
        Intrinsics.checkNotNullExpressionValue(videoCoverR, Strings.decode("", ""));
        this.coverView = (ImageView) videoCoverR;
        this.logTag = Strings.decode("", "");
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean z, int i) {
        String str = this.logTag;
        Logger4.write(str, "playWhenReady:" + z);
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
        // Only checks that the argument is non-null; the events are not handled.
        Intrinsics.checkNotNullParameter(player, "player");
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        // Only checks that the argument is non-null; the error is not handled.
        Intrinsics.checkNotNullParameter(error, "error");
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        PlayerTarget playerManager;
        PlayerTarget playerManager2;
        Object obj = VideoPlayManager.instance;
        PlayerTarget currentSource = VideoPlayManager.Companion.getInstance().task;
        // The state is logged only for the item whose PlayerView belongs to the manager's current
        // task.
        if (Intrinsics.areEqual(currentSource != null ? currentSource.playerView : null, this.playerView)) {
            String str = this.logTag;
            Logger4.write(str, "playbackState:" + i);
        }
        ImageView coverView = this.coverView;
        // State 1 is Player.STATE_IDLE. Both branches make the cover VISIBLE (0), so the cover
        // shows whether or not this item is current, and the play button is left unchanged.
        if (i == 1) {
            if ((playerManager = VideoPlayManager.Companion.getInstance().task) != null && Intrinsics.areEqual(playerManager.playerView, this.playerView)) {
                coverView.setVisibility(0);
                return;
            } else {
                coverView.setVisibility(0);
                return;
            }
        }
        // Only STATE_READY (3) continues. Buffering (2) and ended (4) leave the views unchanged.
        if (i != 3) {
            return;
        }
        // When ready, the current item hides its cover (GONE, 8) and other items show theirs. With
        // no current task, the cover is left as it is.
        if ((playerManager2 = VideoPlayManager.Companion.getInstance().task) != null) {
            if (Intrinsics.areEqual(playerManager2.playerView, this.playerView)) {
                coverView.setVisibility(8);
            } else {
                coverView.setVisibility(0);
            }
        }
        // Runs on every ready state, even with no current task.
        this.playButton.setVisibility(8);
    }

}
