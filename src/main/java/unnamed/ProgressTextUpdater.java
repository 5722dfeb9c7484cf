/*
 * Runnable that turns a percentage into a time-range label on a song row. The percent picks a
 * start point within the item's duration, and the holder's videoDuration sets the window length.
 * The window is pinned to end at the duration when it would otherwise run past it.
 */
package unnamed;

import android.net.Uri;

import androidx.appcompat.widget.AppCompatTextView;

public final class ProgressTextUpdater implements Runnable {
    public final SongViewHolder holder;
    public final float percent;
    public final MusicItem state;

    public ProgressTextUpdater(MusicItem state, float percent, SongViewHolder holder) {
        this.state = state;
        this.percent = percent;
        this.holder = holder;
    }

    @Override
    public final void run() {
        int duration = this.state.duration;
        float durationFloat = duration;
        // Example: duration 60000, percent 50 and videoDuration 10000 give elapsed 30000 and an
        // end of 40000, so the label spans 30000 to 40000.
        float elapsed = this.percent / 100.0F * durationFloat;
        long startPosition = this.holder.videoDuration;
        float projectedEnd = startPosition + elapsed;
        AppCompatTextView target = this.holder.timeText;
        // With percent 95 the end would be 67000, so the range becomes 50000 to 60000 and keeps
        // its length.
        if (projectedEnd > durationFloat) {
            Uri invalidUri = SongRepository.baseUri;
            String remainingTime = SongRepository.formatTime((int) (duration - startPosition));
            String endTime = SongRepository.formatTime(duration);
            TimeTokens.setRangeText(remainingTime, "-", endTime, target);
            return;
        }
        Uri invalidUri2 = SongRepository.baseUri;
        String newStartTime = SongRepository.formatTime((int) elapsed);
        String newEndTime = SongRepository.formatTime((int) (elapsed + this.holder.videoDuration));
        target.setText(newStartTime + "-" + newEndTime);
    }
}
