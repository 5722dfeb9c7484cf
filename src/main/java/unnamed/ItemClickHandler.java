/*
 * Handles a tap on one music row: it stops the row's countdown timer unless the item's state is 1,
 * then reports the row position to the adapter's listener.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

public final class ItemClickHandler implements View.OnClickListener {
    public final MusicItem item;
    public final MusicAdapter.MusicViewHolder holder;
    public final MusicAdapter adapter;
    public final int position;

    public ItemClickHandler(MusicItem item, MusicAdapter.MusicViewHolder holder, MusicAdapter adapter, int position) {
        this.item = item;
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // A missing file shows a toast and ends the click, so the listener is not notified.
        if (!AudioFileUtils.exists(this.item.path)) {
            ToastHelper.show(R.string.file_not_exist);
            return;
        }
        if (this.item.state != 1) {
            CountDownTimer countDownTimer = this.holder.countDownTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // The field is cleared even when no timer existed, so the holder never keeps a
            // cancelled timer.
            this.holder.countDownTimer = null;
        }
        ItemCallback itemCallback = this.adapter.listener;
        if (itemCallback != null) {
            itemCallback.onItemSelected(this.position);
        }
    }
}
