package unnamed

/** A/B switches of the app: which Pro page the camera opens. */
object AbConfig {
    @JvmField
    var useNewPro: Boolean = false
}
