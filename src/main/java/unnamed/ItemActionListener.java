/*
 * Callbacks for MusicItem add, remove, play, stop, progress, position change, download and
 * selection, plus a string error.
 */
package unnamed;

public interface ItemActionListener {
    void onItemAdded(MusicItem item);
    void onItemRemoved(MusicItem item);
    void onItemStopped(MusicItem item);
    void onItemPlayed(MusicItem item);
    void onItemProgress(MusicItem item, float progress);
    void onItemPositionChanged(MusicItem item, int newPosition);
    void onItemDownloaded(MusicItem item);
    void onItemSelected(MusicItem item);
    void onError(String error);
}
