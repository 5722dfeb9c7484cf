package unnamed

/** The camera's music picker (CameraActivity's name for it). */
typealias SelectMusicFragment = MusicSelectFragment2
