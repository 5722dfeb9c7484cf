/*
 * Shows a song's selected time range on a view holder. The start is percent of the duration, the
 * end is the start plus the item's rangeDuration, and both are formatted with
 * SongRepository.formatTime.
 */
package unnamed;

import android.net.Uri;

import androidx.appcompat.widget.AppCompatTextView;

public final class TimeRangeUpdater implements Runnable {
   public final MusicItem song;
   public final float percent;
   public final ItemHolder item;
   public final ItemHolder.SongViewHolder viewHolder;

   public TimeRangeUpdater(MusicItem song, float percent, ItemHolder item, ItemHolder.SongViewHolder viewHolder) {
      this.song = song;
      this.percent = percent;
      this.item = item;
      this.viewHolder = viewHolder;
   }

   @Override
   public final void run() {
      int duration = this.song.duration;
      float total = duration;
      // Example: duration 200000, percent 25 and range 30000 give a start of 50000 and show
      // 50000-80000. With percent 90 the start is 180000, and 180000 plus 30000 exceeds 200000, so
      // 170000-200000 is shown.
      float start = this.percent / 100.0F * total;
      long range = this.item.rangeDuration;
      ItemHolder.SongViewHolder viewHolder = this.viewHolder;
      // Near the end the shown range is pinned to the last part of the song.
      if (range + start > total) {
         AppCompatTextView tvRange = viewHolder.tvRange;
         Uri uri = SongRepository.contentUri;
         tvRange.setText(SongRepository.formatTime((int) (duration - range)) + "-" + SongRepository.formatTime(duration));
         return;
      }
      AppCompatTextView tvRange = viewHolder.tvRange;
      Uri uri = SongRepository.contentUri;
      tvRange.setText(SongRepository.formatTime((int) start) + "-" + SongRepository.formatTime((int) (start + range)));
   }
}
