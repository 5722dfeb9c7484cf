package unnamed

/** Whether the camera page owns the music player now (its music bar shows the song). */
object MusicState {
    @JvmField
    var cameraPageActive: Boolean = false

    @JvmField
    var giftEffectActive: Boolean = false
}
