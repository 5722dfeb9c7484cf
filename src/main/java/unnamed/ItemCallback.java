package unnamed;

/** What a local music list's adapter tells its fragment (taps on a row, play/pause, USE). */
public interface ItemCallback {
    /** The row was tapped: the song is chosen. */
    void onItemSelected(int position);

    /** Play/pause of the chosen song. */
    void onItemToggled(int position);

    /** USE: the chosen song goes to the camera or the preview. */
    void onItemPlay(int position);

    /** The chosen row should be shown whole. */
    void onScrollToItem(int position);
}
