package unnamed

import android.media.MediaPlayer

/**
 * The Kotlin files' name for the app's one music player, MediaPlayerUtils: its members under the
 * names those files use, all reading and writing MediaPlayerUtils's state.
 */
object MusicPlayer {
    var player: MediaPlayer?
        get() = MediaPlayerUtils.player
        set(value) { MediaPlayerUtils.player = value }
    val mediaPlayer: MediaPlayer? get() = MediaPlayerUtils.player

    /** Seek position in the player's time (ms). */
    var seekPosition: Int
        get() = MediaPlayerUtils.seekPosition
        set(value) { MediaPlayerUtils.seekPosition = value }
    var progressMs: Int
        get() = MediaPlayerUtils.seekPosition
        set(value) { MediaPlayerUtils.seekPosition = value }

    /** Trim start of the chosen song (ms), where playback restarts. */
    var currentPosition: Int
        get() = MediaPlayerUtils.lastSeekTo
        set(value) { MediaPlayerUtils.lastSeekTo = value }
    val pausedPosition: Int get() = MediaPlayerUtils.lastSeekTo
    var startPosition: Int
        get() = MediaPlayerUtils.seekTarget
        set(value) { MediaPlayerUtils.seekTarget = value }
    var progressRatio: Float
        get() = MediaPlayerUtils.progress
        set(value) { MediaPlayerUtils.progress = value }

    fun play(startPosition: Int, path: String, isPlaying: Boolean) = MediaPlayerUtils.startWithListener(startPosition, path, isPlaying)

    fun play(startPosition: Long, path: String, isPlaying: Boolean) = MediaPlayerUtils.startWithListener(startPosition.toInt(), path, isPlaying)

    fun playNew(path: String) = MediaPlayerUtils.playWithVolume(path)

    fun playFile(path: String) = MediaPlayerUtils.playFile(path)

    fun setProgress(ratio: Float) = MediaPlayerUtils.setProgress(ratio)

    fun resume() = MediaPlayerUtils.restart()

    fun stop() = MediaPlayerUtils.stopPlayback()
}
