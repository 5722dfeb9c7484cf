/*
 * Click handler for a music row: if the item's file is missing it shows a toast and stops,
 * otherwise it reports the row position to the holder's callback.
 */
package unnamed;

import android.view.View;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

public final class ItemClickListener implements View.OnClickListener {
    public final MusicItem adapterHost;
    public final ItemHolder itemHolder;
    public final int position;

    public ItemClickListener(MusicItem musicItem, ItemHolder itemHolder, int i) {
        this.adapterHost = musicItem;
        this.itemHolder = itemHolder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        MusicItem musicItem = this.adapterHost;
        ItemHolder itemHolder = this.itemHolder;

        if (!AudioFileUtils.exists(musicItem.filePath)) {
            ToastHelper.show(R.string.file_not_exist);
            return;
        }
        ItemCallback itemCallback = itemHolder.callback;
        if (itemCallback != null) {
            // Passes the position captured when the listener was built, not one looked up at click
            // time.
            itemCallback.onItemSelected(this.position);
        }
    }
}
