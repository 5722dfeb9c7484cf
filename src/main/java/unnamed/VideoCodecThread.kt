package unnamed

/** The recorder setup's name for VideoEncoderThread. */
typealias VideoCodecThread = VideoEncoderThread
