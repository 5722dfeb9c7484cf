package unnamed

/** Told when the pro video tip's unlock button is tapped. */
interface UnlockListener {
    fun onUnlock(dialog: ProVideoTipDialog)
}
