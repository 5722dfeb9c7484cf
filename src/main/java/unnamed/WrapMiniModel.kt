package unnamed

/** What the scan direction icon shows: a cloud image (url under the CDN) or a built-in drawable (resId). */
open class WrapMiniModel(@JvmField val url: String, @JvmField val resId: Int)
