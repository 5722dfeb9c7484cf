/*
 * Click handler bound to one list position; on a click it forwards that position to the host
 * adapter's listener, which is read at click time rather than at creation.
 */
package unnamed;

import android.view.View;

public final class ItemClickListener2 implements View.OnClickListener {
    public final CollectSongAdapter host;
    public final int position;

    public ItemClickListener2(CollectSongAdapter host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SongChangeListener listener = this.host.listener;
        // Clicks are dropped while no listener is set.
        if (listener != null) {
            listener.onItemClick(this.position);
        }
    }
}
