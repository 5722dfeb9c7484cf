package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The music lists' time rules (musics.json "time", the rows' mm:ss) and the preview's trim of the chosen song. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MusicRulesTest {
    @Test
    public void songTimesAreReadAndShownAsMinutesAndSeconds() {
        assertEquals(65_000, SongRepository.parseTime("01:05"));
        assertEquals(3_725_000, SongRepository.parseTime("1:02:05"));
        assertEquals(0, SongRepository.parseTime("1:xx"));
        assertEquals(0, SongRepository.parseTime(null));
        assertEquals("01:05", SongRepository.formatTime(65_000));
        assertEquals("00:00", SongRepository.formatTime(999));
    }

    @Test
    public void draggingTheSpectrumMovesTheSongStartWithinTheSong() {
        Context context = RuntimeEnvironment.getApplication();
        SongViewHolder holder = new SongViewHolder(new View(context));
        holder.timeText = new AppCompatTextView(context);
        holder.videoDuration = 10_000;
        MusicItem song = new MusicItem();
        song.duration = 60_000;
        SpectrumSeekListener listener = new SpectrumSeekListener(holder, song);

        listener.onProgressChanged(50f, true);
        assertEquals("00:30-00:40", holder.timeText.getText().toString());
        // The range ends with the song when the video is longer than what is left of it.
        listener.onProgressChanged(95f, true);
        assertEquals("00:57-01:00", holder.timeText.getText().toString());

        listener.onStopTrackingTouch(25f);
        assertEquals(15_000, song.playStart);
        assertEquals(15_000, MediaPlayerUtils.seekTarget);
        assertEquals(15_000, MediaPlayerUtils.lastSeekTo);
    }
}
