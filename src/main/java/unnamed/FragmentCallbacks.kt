package unnamed

/** CameraActivity's name for FragmentLifecycleListener. */
typealias FragmentCallbacks = FragmentLifecycleListener
