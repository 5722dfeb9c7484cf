/*
 * Routes the USE tap on a song row by adapter type. For MusicEditAdapter it calls onSongUse on the
 * adapter's helper fragment when that fragment implements SongChangeListener. For MusicAdapter it
 * calls onItemPlay on the adapter's listener when one is set. Any other adapter, or a missing
 * target, makes the tap do nothing.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** USE on a song row: the chosen song goes to the camera or the preview (MusicEditAdapter's fragment, or MusicAdapter's callback). */
public final class UseClickListener implements View.OnClickListener {
    public final MusicItem song;
    public final RecyclerView.ViewHolder holder;
    public final RecyclerView.Adapter<?> adapter;
    /**
     * The position is fixed when the listener is built at bind time and is not read again from the
     * holder.
     */
    public final int position;

    public UseClickListener(MusicItem song, RecyclerView.ViewHolder holder, RecyclerView.Adapter<?> adapter, int position) {
        this.song = song;
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter instanceof MusicEditAdapter) {
            BindingFragment helper = ((MusicEditAdapter) adapter).helper;
            if (helper instanceof SongChangeListener) {
                ((SongChangeListener) helper).onSongUse(position);
            }
        } else if (adapter instanceof MusicAdapter) {
            ItemCallback callback = ((MusicAdapter) adapter).listener;
            if (callback != null) {
                callback.onItemPlay(position);
            }
        }
    }
}
