package unnamed

/** CameraActivity's name for ZoomIndicator. */
typealias TouchHelper = ZoomIndicator
