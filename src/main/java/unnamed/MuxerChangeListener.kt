package unnamed

/** The recorder's muxer started (1) or stopped (2). */
interface MuxerChangeListener {
    fun onMediaMuxerChange(state: Int)

    /** The encoder threads' name for onMediaMuxerChange. */
    fun onMuxerChange(state: Int) = onMediaMuxerChange(state)
}
