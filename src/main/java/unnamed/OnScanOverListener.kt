package unnamed

/** A scan ended: 0 failed, 1 a result shown, 2 an AI result being made. */
fun interface OnScanOverListener {
    fun onScanOver(type: Int)
}
