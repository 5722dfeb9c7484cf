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
        BindingFragment fragment = this.host.fragment;
        // Clicks are dropped while no fragment is set; otherwise the fragment must implement
        // SongChangeListener or the cast fails.
        if (fragment != null) {
            ((SongChangeListener) fragment).onItemClick(this.position);
        }
    }
}
