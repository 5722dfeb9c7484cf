package unnamed

/** A toast's text and, when set, its custom layout. */
class ToastConfig {
    @JvmField var text: CharSequence? = null
    @JvmField var layout: ToastLayout? = null
}
