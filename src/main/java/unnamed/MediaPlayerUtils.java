/*
 * Plays audio files through one shared static MediaPlayer that is created on first use and reset
 * for each new file. Three start methods prepare a looping file at full volume asynchronously;
 * they differ in the prepared listener they attach and in whether they check storage permission
 * first. The other methods stop playback, restart, and turn a progress fraction into a position in
 * milliseconds.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import androidx.core.content.ContextCompat;

import com.video.timewarp.MyApp;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.jvm.internal.Intrinsics;

public final class MediaPlayerUtils {
    public static final MediaPlayerUtils INSTANCE = new MediaPlayerUtils();
    /**
     * Null until a start method first runs; this class never releases it, so the same instance
     * serves every file.
     */
    public static MediaPlayer player;
    public static float progress;
    public static int durationMs;
    public static int seekTarget;
    public static int seekPosition;
    public static int lastSeekTo;

    /**
     * Does nothing, and shows nothing, when the first storage permission is not granted; a missing
     * file shows only a toast. startPosition and isPlaying are passed to the listener that runs
     * when preparation finishes.
     */
    public static void startWithListener(int startPosition, String path, boolean isPlaying) {
        Intrinsics.checkNotNull(path, "path");
        try {
            Context context = MyApp.Companion.getAppContext();
            // A result of 0 is PackageManager.PERMISSION_GRANTED.
            if (ContextCompat.checkSelfPermission(context, StoragePermissions.PERMISSIONS[0]) == 0) {
                if (!AudioFileUtils.fileExists(path)) {
                    ToastHelper.show(R.string.file_not_exist);
                    return;
                }
                if (player == null) {
                    player = new MediaPlayer();
                }
                MediaPlayer mediaPlayer = player;
                if (mediaPlayer != null) {
                    // reset returns the player to the idle state that setDataSource requires, so a
                    // player used for an earlier file can load a new one.
                    mediaPlayer.reset();
                }
                MediaPlayer mediaPlayer2 = player;
                if (mediaPlayer2 != null) {
                    mediaPlayer2.setDataSource(path);
                }
                MediaPlayer mediaPlayer3 = player;
                if (mediaPlayer3 != null) {
                    mediaPlayer3.setLooping(true);
                }
                MediaPlayer mediaPlayer4 = player;
                if (mediaPlayer4 != null) {
                    // prepareAsync returns before the file is ready, so playback is left to the
                    // prepared listener and is not started here.
                    mediaPlayer4.prepareAsync();
                }
                MediaPlayer mediaPlayer5 = player;
                if (mediaPlayer5 != null) {
                    mediaPlayer5.setVolume(1.0f, 1.0f);
                }
                MediaPlayer mediaPlayer6 = player;
                if (mediaPlayer6 != null) {
                    mediaPlayer6.setOnPreparedListener(new SeekOnPreparedListener(startPosition, isPlaying));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the same steps as startWithListener, except that volume is set before prepareAsync and
     * a PlayerStartListener is attached.
     */
    public static void playWithVolume(String path) {
        Intrinsics.checkNotNull(path, "path");
        try {
            Context context = MyApp.Companion.getAppContext();
            if (ContextCompat.checkSelfPermission(context, StoragePermissions.PERMISSIONS[0]) == 0) {
                if (!AudioFileUtils.fileExists(path)) {
                    ToastHelper.show(R.string.file_not_exist);
                    return;
                }
                if (player == null) {
                    player = new MediaPlayer();
                }
                MediaPlayer mediaPlayer = player;
                if (mediaPlayer != null) {
                    mediaPlayer.reset();
                }
                MediaPlayer mediaPlayer2 = player;
                if (mediaPlayer2 != null) {
                    mediaPlayer2.setDataSource(path);
                }
                MediaPlayer mediaPlayer3 = player;
                if (mediaPlayer3 != null) {
                    mediaPlayer3.setLooping(true);
                }
                MediaPlayer mediaPlayer4 = player;
                if (mediaPlayer4 != null) {
                    mediaPlayer4.setVolume(1.0f, 1.0f);
                }
                MediaPlayer mediaPlayer5 = player;
                if (mediaPlayer5 != null) {
                    mediaPlayer5.prepareAsync();
                }
                MediaPlayer mediaPlayer6 = player;
                if (mediaPlayer6 != null) {
                    mediaPlayer6.setOnPreparedListener(new PlayerStartListener());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like playWithVolume but with no permission check, so it goes straight to the file check, and
     * it attaches a PauseOnPreparedListener.
     */
    public static void playFile(String path) {
        Intrinsics.checkNotNull(path, "path");
        try {
            if (!AudioFileUtils.fileExists(path)) {
                ToastHelper.show(R.string.file_not_exist);
                return;
            }
            if (player == null) {
                player = new MediaPlayer();
            }
            MediaPlayer mediaPlayer = player;
            if (mediaPlayer != null) {
                mediaPlayer.reset();
            }
            MediaPlayer mediaPlayer2 = player;
            if (mediaPlayer2 != null) {
                mediaPlayer2.setDataSource(path);
            }
            MediaPlayer mediaPlayer3 = player;
            if (mediaPlayer3 != null) {
                mediaPlayer3.setLooping(true);
            }
            MediaPlayer mediaPlayer4 = player;
            if (mediaPlayer4 != null) {
                mediaPlayer4.setVolume(1.0f, 1.0f);
            }
            MediaPlayer mediaPlayer5 = player;
            if (mediaPlayer5 != null) {
                mediaPlayer5.prepareAsync();
            }
            MediaPlayer mediaPlayer6 = player;
            if (mediaPlayer6 != null) {
                mediaPlayer6.setOnPreparedListener(new PauseOnPreparedListener());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only on an existing, playing player. A stopped MediaPlayer must be reset and prepared
     * again before it can play, which each start method does.
     */
    public static void stopPlayback() {
        if (player == null || !player.isPlaying()) {
            return;
        }
        MediaPlayer mediaPlayer = player;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        BackgroundPoster.post(new StopPlaybackRunnable());
    }

    public static void setProgress(float f) {
        progress = f;
        MediaPlayer mediaPlayer = player;
        // Example: f = 0.25 with a duration of 200000 ms gives seekPosition 50000; with no player
        // the duration counts as 0, so the result is 0.
        seekPosition = (int) (f * (mediaPlayer != null ? mediaPlayer.getDuration() : 0));
    }

    /**
     * Sets both stored positions to 0 and resumes playback unless AppState.isPaused is set; it
     * never calls seekTo itself.
     */
    public static void restart() {
        lastSeekTo = 0;
        Logger.log(5, "MediaPlayerUtils", "lastSeekTo = 0");
        setProgress(0.0f);
        if (AppState.isPaused) {
            return;
        }
        MediaPlayer mediaPlayer = player;
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }
}
