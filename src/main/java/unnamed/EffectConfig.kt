package unnamed

/**
 * A built-in camera effect: its scan direction icon, title (transitionRes), whether it is a live
 * effect (isEffect, shown centre-cropped when centerCrop), its asset folder and its group
 * (effectType 0 scans, 2 effects).
 */
class EffectConfig(
    @JvmField val iconRes: Int,
    @JvmField val centerCrop: Boolean = false,
    @JvmField val isEffect: Boolean = false,
    @JvmField val effectFolder: String = "",
    @JvmField val transitionRes: Int = 0,
    @JvmField val effectType: Int = 0
)
