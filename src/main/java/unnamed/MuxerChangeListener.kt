package unnamed

/** The recorder's muxer started (1) or stopped (2). */
interface MuxerChangeListener {
    fun onMediaMuxerChange(state: Int)
}
