package unnamed

/** Sizes for the Kotlin views: dp to pixels, and a dimension resource's size in pixels. */
fun dp(value: Float): Int = DimensionUtils.dpToPx(value)

val Int.dimenPx: Int
    get() = DeviceIdUtils.getDimensionPx(this)
