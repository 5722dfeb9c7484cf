package unnamed;

/**
 * What the music lists tell each other and what their adapters tell them (song chosen, played,
 * paused, collected, removed, progress; item taps). The lists name these events differently, so
 * each has a default that ignores it; a list overrides the ones it handles.
 */
public interface SongEventListener {
    default void onCollectToggled(int position) {
    }

    default void onEmpty(int position) {
    }

    default void onItemClick(int position) {
    }

    default void onItemPlay(int position) {
    }

    default void onItemPlayed(int position) {
    }

    default void onItemPreview(int position) {
    }

    default void onItemReleased(int position) {
    }

    default void onItemRevealed(int position) {
    }

    default void onItemSelected(int position) {
    }

    default void onItemSwipe(int position) {
    }

    default void onItemToggled(int position) {
    }

    default void onItemVisible(int position) {
    }

    default void onPageScrolled(int position) {
    }

    default void onQueryChanged(String text) {
    }

    default void onScrollToItem(int position) {
    }

    default void onSearchTextChanged(String text) {
    }

    default void onSelectSong(int position) {
    }

    default void onSongAdded(MusicItem song) {
    }

    default void onSongChanged(MusicItem song) {
    }

    default void onSongChosen(int position) {
    }

    default void onSongCollected(MusicItem song) {
    }

    default void onSongDataChanged(MusicItem song) {
    }

    default void onSongDeselected(MusicItem song) {
    }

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

    default void onSongPlay(int position) {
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

    default void onSongRemoved(MusicItem song) {
    }

    default void onSongRemoved(int position) {
    }

    default void onSongRenamed(MusicItem song) {
    }

    default void onSongSelected(MusicItem song) {
    }

    default void onSongSelected(int position) {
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

    default void onUseSongClick(int position) {
    }
}
