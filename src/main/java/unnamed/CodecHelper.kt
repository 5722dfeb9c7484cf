package unnamed

/** The recorder's name for its logger, Logger4. */
typealias CodecHelper = Logger4
