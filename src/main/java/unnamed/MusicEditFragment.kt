package unnamed

/** CameraActivity's name for the preview's song picker, which USE (applyPreviewSong) closes. */
typealias MusicEditFragment = MusicSelectFragment
