package unnamed

/** The GL view's name for its camera frame drawer: CameraTextureFilter. */
typealias CameraDrawer = CameraTextureFilter
