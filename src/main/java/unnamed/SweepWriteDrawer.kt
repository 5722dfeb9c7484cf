package unnamed

/** The GL view's name for its sweep-in-half writer: ClipTextureProgram. */
typealias SweepWriteDrawer = ClipTextureProgram
