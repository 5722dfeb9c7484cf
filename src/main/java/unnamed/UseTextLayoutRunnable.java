package unnamed;

/** Once USE is laid out, the singer line takes the width left beside it. */
public final class UseTextLayoutRunnable implements Runnable {
    public final SongViewHolder holder;
    public final int screenWidth;

    public UseTextLayoutRunnable(SongViewHolder holder, int screenWidth) {
        this.holder = holder;
        this.screenWidth = screenWidth;
    }

    @Override
    public void run() {
        int width = screenWidth - holder.useText.getWidth() - DimensionUtils.dpToPx(106.0f);
        if (width > 0) {
            holder.singer.getLayoutParams().width = width;
            holder.singer.requestLayout();
        }
    }
}
