/*
 * Implements the shared playback commands on top of the concrete player. Every method casts this
 * to e, so only e instances may extend this class, and most read e's fields directly. The seek
 * commands (seekToNext, seekToPrevious, seekBack, seekForward, seekTo and seekToDefaultPosition)
 * each work out a target item index and position, then end in the abstract seekToWindowInternal.
 * Queries about the current item pass the one window field to getWindow rather than allocating a
 * window per call.
 */
package unnamed;

import android.util.Pair;

import androidx.media3.exoplayer.e;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePlayerControls implements PlayerCommands {
   /**
    * Handed to getWindow by the isCurrentWindow* queries and getContentDuration, so one object is
    * reused across all of them.
    */
   public final Node.Window window = new Node.Window();

   /**
    * Every seek ends here; the flag is true only when previous/next navigation resolves to the
    * index that is already current.
    */
   public abstract void seekToWindowInternal(long positionMs, int mediaItemIndex, boolean isRepeatingCurrentItem);

   @Override
   public final void addMediaItem(MediaItem mediaItem) {
      // The single item is wrapped in a list so the per-item loop below can be used; each item
      // goes through q.a, and the collected results go to W in one call.
      List list = ImmutableList.of(mediaItem);
      e exoPlayer = (e)this;
      exoPlayer.f0();
      ArrayList mediaSources = new ArrayList<>();
      for (int i = 0; i < list.size(); i++) {
         MediaItem item = (MediaItem)list.get(i);
         mediaSources.add(exoPlayer.q.a(item));
      }
      exoPlayer.W(mediaSources);
   }

   public final void clearMediaItems() {
      e exoPlayer = (e)this;
      exoPlayer.f0();
      ArrayList holders = exoPlayer.o;
      int size = holders.size();
      // Math.min with Integer.MAX_VALUE always equals size, so toIndex covers the whole list and
      // the guard only skips an empty one.
      int toIndex = Math.min(Integer.MAX_VALUE, size);
      if (size > 0 && toIndex != 0) {
         PlaybackInfo playbackInfo = exoPlayer.i0;
         // Index, content position and old timeline are taken before the list changes, because the
         // new position is mapped from them.
         int currentIndex = exoPlayer.P(playbackInfo);
         long contentPositionMs = exoPlayer.N(playbackInfo);
         Node oldTimeline = playbackInfo.timeline;
         int oldSize = holders.size();
         exoPlayer.H++;
         // Removing from the back means earlier indices don't shift while the loop runs.
         for (int i = toIndex - 1; i >= 0; i--) {
            holders.remove(i);
         }
         // L is replaced by its cloneAndRemove(toIndex) result, and that value is paired with the
         // trimmed holder list to build the new timeline.
         exoPlayer.L = exoPlayer.L.cloneAndRemove(toIndex);
         PlaylistTimeline newTimeline = new PlaylistTimeline(holders, exoPlayer.L);
         Pair pair;
         // With items on both sides, the old period at currentIndex and contentPositionMs
         // (converted to microseconds) is looked up; if its uid still exists in the new timeline,
         // that pair is kept.
         if (!oldTimeline.isEmpty() && !newTimeline.isEmpty()) {
            Node.Period period = exoPlayer.n;
            long positionUs = ArrayUtil.msToUs(contentPositionMs);
            pair = oldTimeline.getPeriodPositionUs(exoPlayer.window, period, currentIndex, positionUs);
            Object periodUid = pair.first;
            // The period is gone: the index returned by g.G from F, G, the uid and both timelines
            // is used with that window's defaultPositionUs in ms, or -1 with Long.MIN_VALUE + 1 if
            // it returns -1.
            if (newTimeline.getIndexOfPeriod(periodUid) == -1) {
               int repeatMode = exoPlayer.F;
               boolean shuffleModeEnabled = exoPlayer.G;
               int newIndex = androidx.media3.exoplayer.g.G(exoPlayer.window, exoPlayer.n, repeatMode, shuffleModeEnabled, periodUid, oldTimeline, newTimeline);
               if (newIndex != -1) {
                  Node.Window currentWindow = exoPlayer.window;
                  newTimeline.getWindow(newIndex, currentWindow, 0L);
                  pair = exoPlayer.S(newTimeline, newIndex, ArrayUtil.usToMs(currentWindow.defaultPositionUs));
               } else {
                  pair = exoPlayer.S(newTimeline, -1, -9223372036854775807L);
               }
            }
         } else {
            // If either timeline is empty, going from items to none gives index -1 and position
            // Long.MIN_VALUE + 1, and otherwise the old index and position are kept. Example: 3
            // items to 0 gives (-1, Long.MIN_VALUE + 1).
            boolean becameEmpty = !oldTimeline.isEmpty() && newTimeline.isEmpty();
            pair = exoPlayer.S(newTimeline, becameEmpty ? -1 : currentIndex, becameEmpty ? -9223372036854775807L : contentPositionMs);
         }

         PlaybackInfo newPlaybackInfo = exoPlayer.R(playbackInfo, newTimeline, pair);
         int state = newPlaybackInfo.playbackState;
         // Everything up to and past the current item was removed: the player ends.
         if (state != 1 && state != 4 && toIndex > 0 && toIndex == oldSize && currentIndex >= newPlaybackInfo.timeline.getWindowCount()) {
            newPlaybackInfo = newPlaybackInfo.copyWithPlaybackState(4);
         }
         PlaylistShuffleOrder shuffleOrder = exoPlayer.L;
         exoPlayer.k.h.c(toIndex, shuffleOrder).b();
         // The third argument is true only when the new period uid differs from the one in i0 as
         // read at this point.
         exoPlayer.d0(newPlaybackInfo, 0, !newPlaybackInfo.periodId.periodUid.equals(exoPlayer.i0.periodId.periodUid), 4, exoPlayer.O(newPlaybackInfo), -1, false);
      }
   }

   public final boolean hasNextWindow() {
      e exoPlayer = (e)this;
      Node timeline = exoPlayer.getCurrentTimeline();
      if (timeline.isEmpty()) {
         return false;
      } else {
         int currentIndex = exoPlayer.t();
         exoPlayer.f0();
         int repeatMode = exoPlayer.F;
         // An F of 1 is passed on as 0 and other values unchanged; getNextWindowIndex returning -1
         // means there is no next item.
         if (repeatMode == 1) {
            repeatMode = 0;
         }
         exoPlayer.f0();
         return timeline.getNextWindowIndex(currentIndex, repeatMode, exoPlayer.G) != -1;
      }
   }

   public final boolean hasPreviousWindow() {
      e exoPlayer = (e)this;
      Node timeline = exoPlayer.getCurrentTimeline();
      if (timeline.isEmpty()) {
         return false;
      } else {
         int currentIndex = exoPlayer.t();
         exoPlayer.f0();
         int repeatMode = exoPlayer.F;
         // Same mapping as hasNextWindow, here used for the previous index.
         if (repeatMode == 1) {
            repeatMode = 0;
         }
         exoPlayer.f0();
         return timeline.getPreviousWindowIndex(currentIndex, repeatMode, exoPlayer.G) != -1;
      }
   }

   @Override
   public final boolean isCommandAvailable(int command) {
      e exoPlayer = (e)this;
      exoPlayer.f0();
      // The answer is whatever N.a.a holds at the command's index.
      return exoPlayer.N.a.a.get(command);
   }

   public final boolean isCurrentWindowDynamic() {
      e exoPlayer = (e)this;
      Node timeline = exoPlayer.getCurrentTimeline();
      // Short-circuits to false on an empty timeline, so getWindow is only called when a window
      // exists.
      return !timeline.isEmpty() && timeline.getWindow(exoPlayer.t(), this.window, 0L).isDynamic;
   }

   public final boolean isCurrentWindowLive() {
      e exoPlayer = (e)this;
      Node timeline = exoPlayer.getCurrentTimeline();
      return !timeline.isEmpty() && timeline.getWindow(exoPlayer.t(), this.window, 0L).isLive();
   }

   public final boolean isCurrentWindowSeekable() {
      e exoPlayer = (e)this;
      Node timeline = exoPlayer.getCurrentTimeline();
      return !timeline.isEmpty() && timeline.getWindow(exoPlayer.t(), this.window, 0L).isSeekable;
   }

   @Override
   public final void pause() {
      e exoPlayer = (e)this;
      exoPlayer.setPlayWhenReady(false);
   }

   @Override
   public final void play() {
      e exoPlayer = (e)this;
      exoPlayer.setPlayWhenReady(true);
   }

   @Override
   public final void seekTo(long positionMs) {
      this.seekToCurrentWindowInternal(5, positionMs);
   }

   @Override
   public final void seekTo(int mediaItemIndex, long positionMs) {
      // The hook takes the position first and the index second, and false is passed for the
      // repeat-current-item flag.
      this.seekToWindowInternal(positionMs, mediaItemIndex, false);
   }

   public final void verifyApplicationThread() {
      ((e)this).f0();
   }

   public final void seekToCurrentWindowInternal(int command, long positionMs) {
      e exoPlayer = (e)this;
      this.seekToWindowInternal(positionMs, exoPlayer.t(), false);
   }

   public final void seekToOffsetInternal(int command, long offsetMs) {
      e exoPlayer = (e)this;
      // Target is the current position plus the offset, capped at the duration when there is one,
      // then floored at 0. Example: position 8000 with offset -10000 gives 0, and with offset
      // +60000 and duration 60000 it gives 60000.
      long positionMs = exoPlayer.getCurrentPosition() + offsetMs;
      long duration = exoPlayer.getDuration();
      // When the duration equals Long.MIN_VALUE + 1, only the floor at 0 applies.
      if (duration != -9223372036854775807L) {
         positionMs = Math.min(positionMs, duration);
      }

      this.seekToCurrentWindowInternal(command, Math.max(positionMs, 0L));
   }

   @Override
   public final void seekBack() {
      e exoPlayer = (e)this;
      exoPlayer.f0();
      // The offset is u negated, so the seek goes back by u.
      this.seekToOffsetInternal(11, -exoPlayer.u);
   }

   @Override
   public final void seekToPrevious() {
      e exoPlayer = (e)this;
      // With an empty timeline or an ad playing, only verifyApplicationThread runs and no seek
      // happens.
      if (!exoPlayer.getCurrentTimeline().isEmpty() && !exoPlayer.isPlayingAd()) {
         boolean hasPreviousMediaItem = this.hasPreviousWindow();
         // A live item that isn't seekable never reaches the restart-at-0 fallback at the end: it
         // either moves to the previous index or stops.
         if (this.isCurrentWindowLive() && !this.isCurrentWindowSeekable()) {
            if (!hasPreviousMediaItem) {
               this.verifyApplicationThread();
            } else {
               Node timeline = exoPlayer.getCurrentTimeline();
               int i;
               // Same previous-index lookup as hasPreviousWindow, repeated inline.
               if (timeline.isEmpty()) {
                  i = -1;
               } else {
                  int currentIndex = exoPlayer.t();
                  exoPlayer.f0();
                  i = exoPlayer.F;
                  if (i == 1) {
                     i = 0;
                  }

                  exoPlayer.f0();
                  i = timeline.getPreviousWindowIndex(currentIndex, i, exoPlayer.G);
               }

               if (i == -1) {
                  this.verifyApplicationThread();
               } else if (i == exoPlayer.t()) {
                  this.seekToWindowInternal(-9223372036854775807L, exoPlayer.t(), true);
               } else {
                  this.seekToWindowInternal(-9223372036854775807L, i, false);
               }
            }

            return;
         } else if (hasPreviousMediaItem) {
            long currentPosition = exoPlayer.getCurrentPosition();
            exoPlayer.f0();
            // Within w of the start, the previous item is chosen; past it, control falls through
            // to restarting the current item at 0. Example: with w 3000, position 2000 goes back
            // and position 5000 restarts.
            if (currentPosition <= exoPlayer.w) {
               Node timeline = exoPlayer.getCurrentTimeline();
               int i;
               if (timeline.isEmpty()) {
                  i = -1;
               } else {
                  int currentIndex = exoPlayer.t();
                  exoPlayer.f0();
                  i = exoPlayer.F;
                  if (i == 1) {
                     i = 0;
                  }

                  exoPlayer.f0();
                  i = timeline.getPreviousWindowIndex(currentIndex, i, exoPlayer.G);
               }

               if (i == -1) {
                  this.verifyApplicationThread();
               } else if (i == exoPlayer.t()) {
                  this.seekToWindowInternal(-9223372036854775807L, exoPlayer.t(), true);
               } else {
                  this.seekToWindowInternal(-9223372036854775807L, i, false);
               }

               return;
            }
         }

         // Reached when there is no previous item or the position is past w.
         this.seekToCurrentWindowInternal(7, 0L);
      } else {
         this.verifyApplicationThread();
      }
   }

   @Override
   public final void seekForward() {
      e exoPlayer = (e)this;
      exoPlayer.f0();
      // Seeks forward by v through the same clamping as seekBack.
      this.seekToOffsetInternal(12, exoPlayer.v);
   }

   @Override
   public final boolean isPlaying() {
      e exoPlayer = (e)this;
      // True only when the state is 3, play-when-ready is set and k() returns 0.
      return exoPlayer.getPlaybackState() == 3 && exoPlayer.getPlayWhenReady() && exoPlayer.k() == 0;
   }

   @Override
   public final void seekToNext() {
      e exoPlayer = (e)this;
      if (!exoPlayer.getCurrentTimeline().isEmpty() && !exoPlayer.isPlayingAd()) {
         if (this.hasNextWindow()) {
            Node timeline = exoPlayer.getCurrentTimeline();
            int i;
            if (timeline.isEmpty()) {
               i = -1;
            } else {
               int currentIndex = exoPlayer.t();
               exoPlayer.f0();
               i = exoPlayer.F;
               if (i == 1) {
                  i = 0;
               }

               exoPlayer.f0();
               i = timeline.getNextWindowIndex(currentIndex, i, exoPlayer.G);
            }

            if (i == -1) {
               this.verifyApplicationThread();
            } else if (i == exoPlayer.t()) {
               this.seekToWindowInternal(-9223372036854775807L, exoPlayer.t(), true);
            } else {
               this.seekToWindowInternal(-9223372036854775807L, i, false);
            }

         } else {
            // With no next item, a live and dynamic item is seeked to its default position on the
            // same index; otherwise only the thread check runs.
            if (this.isCurrentWindowLive() && this.isCurrentWindowDynamic()) {
               this.seekToWindowInternal(-9223372036854775807L, exoPlayer.t(), false);
            } else {
               this.verifyApplicationThread();
            }

         }
      } else {
         this.verifyApplicationThread();
      }
   }

   @Override
   public final void seekToDefaultPosition() {
      e exoPlayer = (e)this;
      this.seekToWindowInternal(-9223372036854775807L, exoPlayer.t(), false);
   }

   @Override
   public final long getContentDuration() {
      e exoPlayer = (e)this;
      Node timeline = exoPlayer.getCurrentTimeline();
      // An empty timeline returns Long.MIN_VALUE + 1, the same value seekToOffsetInternal treats
      // as having no duration.
      return timeline.isEmpty() ? -9223372036854775807L : ArrayUtil.usToMs(timeline.getWindow(exoPlayer.t(), this.window, 0L).durationUs);
   }
}
