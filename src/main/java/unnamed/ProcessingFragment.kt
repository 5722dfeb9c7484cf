package unnamed

/** CameraActivity's name for the page shown while an AI effect result is made. */
typealias ProcessingFragment = AiEffectLoadingFragment
