package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The music lists' time rules (musics.json "time", the rows' mm:ss) the preview's trim of the chosen song, a decoded track's resampling and the rename that puts it in place. */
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

    /** A decoded 22050 Hz track is resampled to 44100 Hz in a temp file that then takes the track's place. */
    @Test
    public void aResampledTrackReplacesTheDecodedOne() throws Exception {
        File pcm = new File(RuntimeEnvironment.getApplication().getCacheDir(), "song.pcm");
        Files.write(pcm.toPath(), new byte[4 * 100]);   // 100 stereo 16-bit frames
        AudioUtils.convertFile(22050, pcm.getPath());
        assertEquals(4 * 200, pcm.length());
        assertFalse(new File(pcm.getPath() + "new").exists());
    }

    /** The rename that puts a resampled track in place of the decoded one: with no file to rename, the decoded one stays. */
    @Test
    public void aRenameWithNothingToRenameKeepsTheFileInPlace() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File decoded = new File(dir, "song.pcm");
        Files.write(decoded.toPath(), new byte[4 * 100]);
        File resampled = new File(dir, "song.pcmnew");
        resampled.delete();
        DurationKt.renameFile(resampled.getPath(), decoded.getPath());
        assertEquals(4 * 100, decoded.length());
    }
}
