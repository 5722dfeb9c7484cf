package unnamed

/** The GL view's name for the app's recorder, VideoRecorder2. */
typealias VideoRecorder = VideoRecorder2
