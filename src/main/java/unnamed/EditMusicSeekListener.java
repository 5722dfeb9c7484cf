/*
 * Keeps a track's play window in step with a spectrum seek bar, where bar values are percents of
 * the track duration. While playEnabled is false, onProgressChanged seeks the shared player live
 * and updates the interval. onStopTrackingTouch fixes the start point, the seek targets and the
 * interval. Positions are capped at duration minus the fragment's startOffset, and each change is
 * copied onto every SongRepository song that has the same id.
 */
package unnamed;

import com.video.timewarp.databinding.FragmentEditPlayMusicBinding;
import com.video.timewarp.utils.EditMusicSpectrumBar;

import java.util.Iterator;

public final class EditMusicSeekListener implements EditMusicSpectrumBar.EditSpectrumSeekListener
{
    public final EditMusicPlayFragment owner;

    public final MusicItem track;

    public EditMusicSeekListener(EditMusicPlayFragment owner, MusicItem track)
    {
        this.owner = owner;
        this.track = track;
    }

    /**
     * Applies the final bar position. When the shared player is null, nothing changes except
     * playEnabled.
     */
    @Override
    public void onStopTrackingTouch(float value)
    {
        MusicItem dataBean = track;
        int left = dataBean.duration;
        long id = dataBean.id;
        int duration = dataBean.duration;
        float max = (float) left;
        // A bar value of 80 becomes a progress of 0.8.
        float progress = value / 100.0F;
        EditMusicPlayFragment dialog = owner;
        // Beyond the cap the position is clamped. With duration 10000, startOffset 3000 and value
        // 80, 8000 is greater than 7000, so start and interval become 7000 and the ratio becomes
        // 0.7.
        if (max * progress > (float) (left - dialog.startOffset))
        {
            if (MediaPlayerUtils.player != null)
            {
                MediaPlayerUtils.player.getCurrentPosition();
                float ratio;
                // If startOffset is at or above the duration the span would be negative, so the
                // ratio and the start fall back to 0.
                if ((long) duration > dialog.startOffset)
                {
                    ratio = ((long) duration - dialog.startOffset) * 1.0F / (float) duration;
                }
                else
                {
                    ratio = 0.0F;
                }

                int start;
                if (duration > dialog.startOffset)
                {
                    start = (int) (duration - dialog.startOffset);
                }
                else
                {
                    start = 0;
                }

                dataBean.playStart = start;
                MediaPlayerUtils.progress = ratio;
                int playerDuration = 0;
                if (MediaPlayerUtils.player != null)
                {
                    playerDuration = MediaPlayerUtils.player.getDuration();
                }

                // The seek position scales the ratio by the player's own duration, which can
                // differ from the item's. For example, a ratio of 0.7 with a player duration of
                // 9000 gives 6300.
                MediaPlayerUtils.seekPosition = (int) (ratio * (float) playerDuration);
                MediaPlayerUtils.lastSeekTo = start;
                MediaPlayerUtils.seekTarget = start;
                dataBean.playInterval = (int) (duration - dialog.startOffset);
                ((FragmentEditPlayMusicBinding) dialog.getBinding()).edPlayMb.setPlayInterval((int) (duration - dialog.startOffset));
                // Matching repository entries get the same start and interval, so the list stays
                // in step with the bar.
                final Iterator songIterator = SongRepository.songs.iterator();

                while (songIterator.hasNext())
                {
                    MusicItem song = (MusicItem) songIterator.next();
                    if (song.id == id)
                    {
                        song.playInterval = dataBean.playInterval;
                        song.playStart = dataBean.playStart;
                    }
                }
            }
        }
        else if (MediaPlayerUtils.player != null)
        {
            MediaPlayerUtils.player.getCurrentPosition();
            MediaPlayerUtils.progress = progress;
            int playerDuration = 0;
            if (MediaPlayerUtils.player != null)
            {
                playerDuration = MediaPlayerUtils.player.getDuration();
            }

            MediaPlayerUtils.seekPosition = (int) (progress * (float) playerDuration);
            // Inside the cap, both the start and the interval equal duration times progress.
            int start = (int) ((float) left * progress);
            MediaPlayerUtils.lastSeekTo = start;
            dataBean.playStart = start;
            MediaPlayerUtils.seekTarget = start;
            dataBean.playInterval = (int) ((float) left * progress);
            Iterator songIterator = SongRepository.songs.iterator();

            while (songIterator.hasNext())
            {
                MusicItem song = (MusicItem) songIterator.next();
                if (song.id == id)
                {
                    song.playInterval = dataBean.playInterval;
                    song.playStart = dataBean.playStart;
                }
            }

            ((FragmentEditPlayMusicBinding) dialog.getBinding()).edPlayMb.setPlayInterval((int) ((float) left * progress));
        }

        // Setting this ends the live-seek mode that onStartTrackingTouch began.
        owner.playEnabled = true;
    }

    @Override
    public void onStartTrackingTouch()
    {
        owner.playEnabled = false;
    }

    /**
     * Seeks only while playEnabled is false. Changes made by the user are always posted to the
     * main handler as a MusicSeekRunnable.
     */
    @Override
    public void onProgressChanged(float value, boolean fromUser)
    {
        EditMusicPlayFragment main = owner;
        if (!main.playEnabled)
        {
            MusicItem dataBean = track;
            final EditMusicPlayFragment fragment = main;
            float left = (float) dataBean.duration;
            float progress = value / 100.0F;
            // This test uses >= where onStopTrackingTouch uses >. Landing exactly on the cap gives
            // the same seek value either way.
            if (left * progress >= (float) ((long) dataBean.duration - fragment.startOffset))
            {
                int seekTo = (int) ((long) dataBean.duration - fragment.startOffset);
                if (MediaPlayerUtils.player != null)
                {
                    MediaPlayerUtils.player.seekTo(seekTo);
                }
            }
            else
            {
                int seekTo = (int) (progress * left);
                if (MediaPlayerUtils.player != null)
                {
                    MediaPlayerUtils.player.seekTo(seekTo);
                }
            }

            long current;
            if (MediaPlayerUtils.player != null)
            {
                // If the player position plus startOffset passes the duration, the interval is
                // held at duration minus startOffset.
                current = MediaPlayerUtils.player.getCurrentPosition() + fragment.startOffset;
                if (current > (long) dataBean.duration)
                {
                    dataBean.playInterval = (int) ((long) dataBean.duration - fragment.startOffset);
                    ((FragmentEditPlayMusicBinding) fragment.getBinding()).edPlayMb.setPlayInterval((int) ((long) dataBean.duration - fragment.startOffset));
                }
                else
                {
                    dataBean.playInterval = (int) (progress * left);
                    ((FragmentEditPlayMusicBinding) fragment.getBinding()).edPlayMb.setPlayInterval((int) (progress * left));
                }

                // Only playInterval is copied here; playStart changes only in onStopTrackingTouch.
                Iterator songIterator = SongRepository.songs.iterator();

                while (songIterator.hasNext())
                {
                    MusicItem song = (MusicItem) songIterator.next();
                    if (song.id == dataBean.id)
                    {
                        song.playInterval = dataBean.playInterval;
                    }
                }
            }
            else
            {
                // With no player, the interval is reset to 0 and the bar shows that value.
                dataBean.playInterval = 0;
                ((FragmentEditPlayMusicBinding) fragment.getBinding()).edPlayMb.setPlayInterval(dataBean.playInterval);
            }
        }

        if (fromUser)
        {
            MainHandler.MAIN_HANDLER.post(new MusicSeekRunnable(track, value, owner));
        }

    }
}
