package unnamed

import android.view.View
import com.video.timewarp.activity.CameraActivity

/** The camera's music bar: the chosen song's title, and stopping the music. */
class MusicController(@JvmField val activity: CameraActivity) {
    /** The music pages' name for the page. */
    fun getActivity(): CameraActivity = activity

    /** The delayed picker step's name for the page (ShowSelectMusicFragmentDelay). */
    @JvmField
    val host: CameraActivity = activity

    /** Shows the chosen song in the music bar. */
    fun updateSong(song: Song) {
        activity.mBinding.llMusicPlay.visibility = View.VISIBLE
        showSongTitle(song)
    }

    fun showSongTitle(song: Song) {
        activity.mBinding.musicName.text = song.title
        activity.mBinding.musicName.isSelected = true
    }

    /** No music any more: the player stops, the bar goes, the recording has no song. */
    fun stopMusic() {
        if (MusicPlayer.player?.isPlaying == true) {
            MusicPlayer.player?.stop()
        }
        MusicPlayer.stop()
        EventBusUtils.post(MusicStopEvent())
        activity.currentSong = null
        activity.currentSongId = 0L
        activity.lastSongId = 0L
        activity.musicState = 0
        activity.cameraView?.song = null
        MusicState.cameraPageActive = false
        activity.mBinding.llMusicPlay.visibility = View.GONE
    }

    /** The music page opened over the camera: the camera's song pauses while songs are tried there. */
    suspend fun onMusicPanelOpened() {
        MusicPlayer.player?.let { if (it.isPlaying) it.pause() }
    }

    companion object {
        const val TAG = "MusicController"

        /** Plays the song from the kept position, or keeps it paused. */
        @JvmStatic
        fun playSong(song: Song, play: Boolean) {
            if (play) {
                MusicPlayer.play(MusicPlayer.currentPosition, song.path, true)
            } else {
                MusicPlayer.player?.pause()
            }
        }
    }
}
