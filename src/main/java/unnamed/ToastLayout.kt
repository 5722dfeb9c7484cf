package unnamed

/** A custom toast's layout, gravity and vertical offset (dp). */
class ToastLayout(@JvmField val layoutRes: Int, @JvmField val gravity: Int, @JvmField val yOffset: Int)
