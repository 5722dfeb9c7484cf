package unnamed

/** CameraActivity's name for the current Pro page (the one MainActivity opens without a promotion). */
typealias NewProFragment = SubscribeProFragment
