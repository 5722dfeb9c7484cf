package unnamed

/** Posted when the music player was stopped. */
class MusicStopEvent
