package unnamed

/** The GL view's name for its conveyor-belt scroll: ScrollClipFilter. */
typealias ScrollDrawer = ScrollClipFilter
