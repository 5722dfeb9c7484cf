package unnamed;

import android.view.View;

/** The copyright mark of a song row: the song's licence is shown. */
public final class DownloadClickListener implements View.OnClickListener {
    public final MusicEditAdapter adapter;
    public final int position;

    public DownloadClickListener(MusicEditAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.helper instanceof SongChangeListener) {
            ((SongChangeListener) adapter.helper).showSongInfo(position);
        }
    }
}
