package unnamed

/** The Kotlin files' name for MusicItem. */
typealias Song = MusicItem
