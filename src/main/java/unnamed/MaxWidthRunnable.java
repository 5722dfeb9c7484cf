/*
 * Runnable that caps a music row's title and subtitle widths and starts the title marquee. Each
 * width is maxWidth minus 172 dp minus the status view's current width. It must therefore run
 * after the status view is laid out, since an unmeasured view reports width 0. Example: maxWidth
 * 1080 px, 172 dp at density 3 (516 px) and a 100 px status view give 464 px.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public final class MaxWidthRunnable implements Runnable {
    public final MusicItemViewHolder holder;
    public final int maxWidth;

    public MaxWidthRunnable(MusicItemViewHolder holder, int maxWidth) {
        this.holder = holder;
        this.maxWidth = maxWidth;
    }

    @Override
    public final void run() {
        TextView subtitleView = this.holder.subtitleView;
        Context context = this.holder.context;
        subtitleView.setMaxWidth(this.maxWidth - DimensionUtils.dpToPx(context, 172.0f) - this.holder.statusView.getWidth());
        AppCompatTextView titleView = this.holder.titleView;
        Context context2 = this.holder.context;
        titleView.setMaxWidth(this.maxWidth - DimensionUtils.dpToPx(context2, 172.0f) - this.holder.statusView.getWidth());
        // A marquee only scrolls while its view is selected.
        this.holder.titleView.setSelected(true);
        this.holder.titleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
    }
}
