package unnamed

/** CameraActivity's import of the camera's back callback. */
typealias BackPressCallback = com.video.timewarp.activity.BackPressCallback
