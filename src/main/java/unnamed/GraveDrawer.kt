package unnamed

/** The GL view's name for its Morphing effect (17): MorphingDrawer. */
typealias GraveDrawer = MorphingDrawer
