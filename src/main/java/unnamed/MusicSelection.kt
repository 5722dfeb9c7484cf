package unnamed

/** Whether a song is chosen for the scan. */
object MusicSelection {
    @JvmField var isSelected = false
}
