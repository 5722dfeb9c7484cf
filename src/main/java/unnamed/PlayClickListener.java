/*
 * Passes a tap on a song row's play control to the owner of the list, choosing the route by the
 * adapter's concrete type and sending the row position captured when the listener was made.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Play/pause on the chosen song's row (MusicEditAdapter's fragment, or MusicAdapter's callback). */
public final class PlayClickListener implements View.OnClickListener {
    public final MusicItem song;
    public final RecyclerView.ViewHolder holder;
    public final RecyclerView.Adapter<?> adapter;
    public final int position;

    public PlayClickListener(MusicItem song, RecyclerView.ViewHolder holder, RecyclerView.Adapter<?> adapter, int position) {
        this.song = song;
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // MusicEditAdapter reports to its helper only when that helper is a SongChangeListener,
        // and MusicAdapter reports to its listener when one is set; any other adapter, or a
        // missing receiver, makes the tap do nothing.
        if (adapter instanceof MusicEditAdapter) {
            BindingFragment helper = ((MusicEditAdapter) adapter).helper;
            if (helper instanceof SongChangeListener) {
                ((SongChangeListener) helper).onSongToggle(position);
            }
        } else if (adapter instanceof MusicAdapter) {
            ItemCallback callback = ((MusicAdapter) adapter).listener;
            if (callback != null) {
                callback.onItemToggled(position);
            }
        }
    }
}
