package unnamed

/** CameraActivity's name for the music trim page of the preview. */
typealias MusicEditFragment = EditMusicPlayFragment
