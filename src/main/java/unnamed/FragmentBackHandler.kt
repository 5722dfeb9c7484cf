package unnamed

/** CameraActivity's name for CameraHolder. */
typealias FragmentBackHandler = CameraHolder
