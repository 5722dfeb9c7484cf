package unnamed;

import android.view.View;

/** A row of the preview's song lists: a song not downloaded yet is downloaded, else it is chosen. */
public final class SongItemClickListener implements View.OnClickListener {
    public final MusicItem song;
    public final MusicEditAdapter adapter;
    public final int position;

    public SongItemClickListener(MusicItem song, MusicEditAdapter adapter, int position) {
        this.song = song;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (!(adapter.helper instanceof SongChangeListener)) {
            return;
        }
        SongChangeListener listener = (SongChangeListener) adapter.helper;
        if (song.downloadState == 0) {
            listener.onSongDownload(position);
        } else if (song.downloadState == 2) {
            listener.onItemClick(position);
        }
    }
}
