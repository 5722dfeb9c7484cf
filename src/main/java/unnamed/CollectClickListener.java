/*
 * Sends a tap on a song row's favourite star to the adapter's helper as onToggleCollect with the
 * row's position; if the helper is not a SongChangeListener, the tap does nothing.
 */
package unnamed;

import android.view.View;

/** The favourite star of a song row. */
public final class CollectClickListener implements View.OnClickListener {
    public final MusicEditAdapter adapter;
    public final int position;

    public CollectClickListener(MusicEditAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.helper instanceof SongChangeListener) {
            ((SongChangeListener) adapter.helper).onToggleCollect(position);
        }
    }
}
