package unnamed

/** The camera's name for the app's one video player, VideoPlayManager. */
object VideoPlayerManager {
    @JvmStatic
    fun getInstance(): VideoPlayManager = VideoPlayManager.Companion.getInstance()
}
