package unnamed

/** The GL view's name for its frozen-area writer: ClipShaderProgram. */
typealias ClipWriteDrawer = ClipShaderProgram
