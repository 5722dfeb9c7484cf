package unnamed

/** The GL view's name for its VHS Tape effect (7): VhsGlitchFilter. */
typealias GlitchDrawer = VhsGlitchFilter
