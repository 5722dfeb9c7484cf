/*
 * Runs after a page change in the media list and tells the user when they are on the last video.
 * If the pager's current item is the last media item, a bottom toast with the video_empty text is
 * shown, but only once the activity's debounce interval has passed since the last toast; otherwise
 * the skip is logged. If the user has already moved elsewhere, only the current position is
 * logged.
 */
package unnamed;

import android.view.Gravity;

import com.video.timewarp.activity.MediaListActivity;
import com.video.timewarp.databinding.ActivityShortVideoBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

public final class PageSelectRunnable implements Runnable {

    public final MediaListActivity activity;
    /**
     * Appears only in the log text; the check itself uses the pager's current item, not this
     * value.
     */
    public final int position;

    public PageSelectRunnable(MediaListActivity mediaListActivity, int i) {
        this.activity = mediaListActivity;
        this.position = i;
    }

    @Override
    public final void run() {
        MediaListActivity activity = this.activity;
        ActivityShortVideoBinding activityShortVideoBinding =
                (ActivityShortVideoBinding) activity.getMBinding();
        int currentItem = activityShortVideoBinding.viewPager2.getCurrentItem();
        if (currentItem == activity.mediaItems.size() - 1) {
            long currentTimeMillis = System.currentTimeMillis();
            // For example, with a debounce of 2000 ms, a call 1500 ms after the last toast is only
            // logged, while a call at 2000 ms or later shows the toast.
            if (currentTimeMillis - activity.lastToastTimeMs >= activity.toastDebounceMs) {
                // The timestamp is updated before the toast is shown, so a quick repeat is
                // suppressed.
                activity.lastToastTimeMs = currentTimeMillis;
                Logger4.logInfo(
                        activity.getTag(), "显示 toast: 在最后一个视频(" + this.position + ")");
                Frame frame = new Frame();
                frame.text = ToastHelper.context.getString(R.string.video_empty);
                frame.view =
                        new ViewInflatingItem(R.layout.item_white_toast, Gravity.BOTTOM, 250);
                ToastHelper.show(frame);
                return;
            }
            Logger4.logInfo(
                    activity.getTag(),
                    "防抖中，距离上次显示 "
                            + (currentTimeMillis - activity.lastToastTimeMs)
                            + "ms");
            return;
        }
        Logger4.logInfo(
                activity.getTag(),
                "用户已滑动到其他位置: "
                        + ((ActivityShortVideoBinding) activity.getMBinding())
                        .viewPager2
                        .getCurrentItem());
    }
}
