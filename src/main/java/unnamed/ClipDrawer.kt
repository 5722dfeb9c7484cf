package unnamed

/** The GL view's name for its drawer of the frozen frame: CameraTextureFilter. */
typealias ClipDrawer = CameraTextureFilter
