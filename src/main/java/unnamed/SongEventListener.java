/*
 * Every method has an empty default, except onSongRemoved(int), so an implementer handles only the
 * events it overrides. A method whose name or parameter types differ slightly from these does not
 * override anything, and the event is silently dropped; @Override turns that mistake into a
 * compile error. Nothing returns a value, so callers never learn whether an event was handled.
 */
package unnamed;

/**
 * What the music lists tell each other through EventBus2 (song chosen, played, paused, collected,
 * removed, progress, download ended) and what their adapters tell them (item taps: onItemClick,
 * onSongToggle, onSongUse, onToggleCollect, onSongDownload, onPageScrolled, showSongInfo). The
 * lists name the bus events differently, so each has a default that ignores it; a list overrides
 * the ones it handles.
 */
public interface SongEventListener {
    default void refreshSong(MusicItem song) {
    }

    default void updateSongState(MusicItem song, int value) {
    }

    default void onDownloadFinished(String tag) {
    }

    default void onDownloadQueued(String tag) {
    }

    /**
     * SongItemClickListener calls this with its row position when the song's downloadState is 2.
     */
    default void onItemClick(int position) {
    }

    default void onItemPlay(int position) {
    }

    default void onItemSelected(int position) {
    }

    default void onItemToggled(int position) {
    }

    /**
     * Overriding this also handles onSongRemoved(int), which forwards here.
     */
    default void onPageScrolled(int position) {
    }

    default void onQueryChanged(String text) {
    }

    default void onScrollToItem(int position) {
    }

    default void onSearchTextChanged(String text) {
    }

    default void onSongAdded(MusicItem song) {
    }

    default void onSongChanged(MusicItem song) {
    }

    default void onSongCollected(MusicItem song) {
    }

    default void onSongDataChanged(MusicItem song) {
    }

    default void onSongDeselected(MusicItem song) {
    }

    /**
     * SongItemClickListener calls this with its row position when the song's downloadState is 0;
     * any other state calls neither method.
     */
    default void onSongDownload(int position) {
    }

    default void onSongDownloaded(MusicItem song) {
    }

    default void onSongEditRequested(MusicItem song) {
    }

    default void onSongInfoUpdated(MusicItem song) {
    }

    default void onSongListChanged(MusicItem song) {
    }

    default void onSongLoaded(MusicItem song) {
    }

    default void onSongMoved(MusicItem song, int value) {
    }

    default void onSongPending(MusicItem song) {
    }

    default void onSongPicked(MusicItem song) {
    }

    default void onSongPlayEnd(MusicItem song) {
    }

    default void onSongPlayed(MusicItem song) {
    }

    default void onSongPositionChanged(MusicItem song, int value) {
    }

    default void onSongPrepare(MusicItem song) {
    }

    default void onSongPrepared(MusicItem song) {
    }

    default void onSongPreview(MusicItem song) {
    }

    default void onSongProgress(MusicItem song, float progress) {
    }

    default void onSongRefreshed(MusicItem song) {
    }

    default void onSongReleased(MusicItem song) {
    }

    /**
     * Overload resolution picks between this and onSongRemoved(int) by argument type; this
     * MusicItem form is not forwarded anywhere.
     */
    default void onSongRemoved(MusicItem song) {
    }

    /** The adapter's name (MusicEditAdapter's first-use tip, ActionRunnable) for onPageScrolled. */
    default void onSongRemoved(int position) {
        // An implementer that overrides onSongRemoved(int) cuts this forward, and onPageScrolled
        // is no longer reached from this path.
        onPageScrolled(position);
    }

    default void onSongRenamed(MusicItem song) {
    }

    default void onSongSelected(MusicItem song) {
    }

    default void onSongStarted(MusicItem song) {
    }

    default void onSongStateChanged(MusicItem song, int value) {
    }

    default void onSongStopped(MusicItem song) {
    }

    default void onSongToggle(int position) {
    }

    default void onSongUnselected(MusicItem song) {
    }

    default void onSongUpdated(MusicItem song) {
    }

    default void onSongUse(int position) {
    }

    default void onSongsChanged(MusicItem song) {
    }

    default void onSpectrumUpdate(MusicItem song, float progress) {
    }

    default void onTitleChanged(String text) {
    }

    default void onToggleCollect(int position) {
    }

    default void showSongInfo(int position) {
    }
}
