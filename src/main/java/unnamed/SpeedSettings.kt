package unnamed

/** The scan speed the GL view runs at (the camera's speed panel, 0.5-2.0x). */
object SpeedSettings {
    @JvmStatic
    fun getSpeed(): Float = Prefs.speed()
}
