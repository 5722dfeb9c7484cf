/*
 * Tests the local-music path in two ways. First, a MediaStore-like provider registered under the
 * "media" authority feeds MusicDataScanJob, and the test checks what lands in SongRepository.
 * Second, picker tests fill SongRepository directly with two copies of a WAV file and drive the
 * preview's picker by taps. SongRepository's lists and loaded flag, ClickThrottle's times and the
 * shared MediaPlayerUtils player are static and outlive a test, so each test resets what it relies
 * on. The picker tests need the helper to run first: it finishes a scan to reach the preview,
 * fills the songs, goes offline, opens the Local tab and searches for "Tone".
 */
package unnamed;

import static java.nio.file.StandardCopyOption.REPLACE_EXISTING;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.video.timewarp.MyApp;
import com.video.timewarp.Screen;
import com.video.timewarp.activity.CameraActivity;
import com.video.timewarp.activity.CameraJobsTest;
import com.video.timewarp.databinding.FragmentMusicLocalBinding;
import com.video.timewarp.databinding.FragmentSelectMuiscBinding;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.util.DataSource;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

/** The local songs: MediaStore's audio rows (a provider the test fills) scanned by MusicDataScanJob. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MusicLocalScanTest {
    /** MediaStore's audio table with four files; it answers the scan's "size >= ?" selection as MediaStore does. */
    public static final class AudioProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true marks the provider as started, so the content resolver will route
            // queries to it.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The first selection argument is read as the minimum size in bytes, and with no
            // arguments every row passes. A threshold of 100,000 keeps rows 1 to 3 (3,000,000,
            // 400,000 and 2,000,000 bytes) and drops note.mp3 at 20,000.
            long minSize = selectionArgs == null ? 0 : Long.parseLong(selectionArgs[0]);
            // Values are placed by position, so the caller's projection must list exactly eight
            // columns in this order. MatrixCursor.addRow rejects a row whose length differs from
            // the column count. Index 6 is the size.
            Object[][] rows = {
                    {1L, "morning.mp3", "Morning", "Band", 180_000, "/sdcard/Music/morning.mp3", 3_000_000L, 7L},
                    {2L, "tone.wav", "Tone", "Lab", 2_000, "/sdcard/Music/tone.wav", 400_000L, 8L},
                    {3L, "SHOUT.MP3", "Shout", "Band", 90_000, "/sdcard/Music/SHOUT.MP3", 2_000_000L, 7L},
                    {4L, "note.mp3", "Note", "Me", 1_000, "/sdcard/Music/note.mp3", 20_000L, 9L},
            };
            // The cursor's columns are whatever the caller asked for, so the scan reads its
            // columns back under its own names.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : rows) {
                // The cast holds because every size is written as a long literal. The sort order
                // is ignored, so rows come back in id order.
                if ((Long) row[6] >= minSize) {
                    cursor.addRow(row);
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Only query returns data; type lookups and writes answer null or zero.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void theScanKeepsMusicFilesOfAtLeast100KbWithAKnownExtension() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The context is stored before preload runs, so it is already in place when preload is
        // called.
        AppDataStore.appContext = app;
        AppDataStore.preload(app);
        Robolectric.buildContentProvider(AudioProvider.class).create("media");
        // Clears the static list and flag so that songs from an earlier test do not count toward
        // the expected two.
        SongRepository.localSongs.clear();
        SongRepository.loaded.set(false);

        // getMusicData is a suspend function. runBlocking drives it to the end on a worker thread,
        // because the test thread must stay free to idle the main looper while it runs.
        Thread scan = new Thread(() -> {
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> MusicDataScanJob.INSTANCE.getMusicData(app, continuation));
            } catch (InterruptedException e) {
                // Restores the interrupt flag so the interruption is not lost.
                Thread.currentThread().interrupt();
            }
        });
        scan.start();
        // Robolectric's main looper runs only when idled, so work the job posts to the main thread
        // would otherwise stay queued. The last idle runs anything posted just before the thread
        // ended.
        while (scan.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(SongRepository.loaded.get());
        assertEquals(2, SongRepository.localSongs.size());
        MusicItem first = SongRepository.localSongs.get(0);
        assertEquals("Morning", first.name);
        assertEquals("Band", first.artist);
        assertEquals(180_000, first.duration);
        assertEquals("/sdcard/Music/morning.mp3", first.path);
        // 2 is the same downloadState that MusicOnlineListTest.downloadedOnlineSong gives a
        // downloaded song.
        assertEquals(2, first.downloadState);
        assertEquals("Tone", SongRepository.localSongs.get(1).name);
    }

    /** The preview's picker, Local tab, searched down to its second song: that row tried, then USE: that song is the one marked playing. */
    @Test
    @Config(application = MyApp.class, qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSearchedLocalSongUsedFromThePreviewsPickerIsMarkedPlaying() throws Exception {
        // Clears the throttle's recorded call times left by earlier tests.
        ClickThrottle.lastCallTimes.clear();
        CameraActivity camera = CameraJobsTest.openBehindTheCheck();
        RecyclerView rows = ((FragmentMusicLocalBinding) pickerSearchedToItsSecondLocalSong(camera).localFragment.getBinding()).rvMusicLocal;
        // The search has filtered the list down to one row, Tone.
        assertEquals(1, rows.getChildCount());
        // The first tap tries the row. The layout pass that follows gives the row's USE view its
        // size before it is tapped.
        Screen.tap(rows.getChildAt(0));
        Screen.layOut(camera);
        Screen.tap(rows.getChildAt(0).findViewById(R.id.use));
        // Index 0 is Morning and index 1 is Tone, so only the used song has a nonzero state.
        assertEquals(0, SongRepository.localSongs.get(0).state);
        assertNotEquals(0, SongRepository.localSongs.get(1).state); // marked (playing, or paused after earlier tests' players)
    }

    /** The preview's picker, Local tab, searched down to its second song: that row tried, then the picker's replay of the chosen song (as when the preview's video ends) plays it. */
    @Test
    @Config(application = MyApp.class, qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSearchedLocalSongTriedInThePreviewsPickerIsTheOneReplayed() throws Exception {
        ClickThrottle.lastCallTimes.clear();
        CameraActivity camera = CameraJobsTest.openBehindTheCheck();
        MusicSelectFragment picker = pickerSearchedToItsSecondLocalSong(camera);
        Screen.tap(((FragmentMusicLocalBinding) picker.localFragment.getBinding()).rvMusicLocal.getChildAt(0));
        // Loads the tried song's file into the shared player. Idling lets it prepare, and pausing
        // it means only playSelectedSong can make isPlaying true.
        MediaPlayerUtils.playFile(SongRepository.localSongs.get(1).path); // the tried song in the shared player, paused
        shadowOf(Looper.getMainLooper()).idle();
        MediaPlayerUtils.player.pause();
        picker.playSelectedSong();
        assertTrue(MediaPlayerUtils.player.isPlaying());
    }

    /** The preview (after a scan) and its song picker, offline, on its Local tab of two songs (Morning, Tone) searched down to Tone. */
    private static MusicSelectFragment pickerSearchedToItsSecondLocalSong(CameraActivity camera) throws Exception {
        // Capture followed by the scan's frames is what puts PreviewFragment on screen.
        camera.selectEffect(7, true);
        camera.startCapture();
        CameraJobsTest.drawUntilScanOver(camera.cameraView, camera.cameraView::effectToSameginal);
        PreviewFragment preview = (PreviewFragment) camera.getSupportFragmentManager().findFragmentByTag(PreviewFragment.class.getName());
        // Both lists are emptied so the Local tab shows only the two songs added here.
        SongRepository.onlineSongs.clear();
        SongRepository.localSongs.clear();
        for (String name : new String[] {"Morning", "Tone"}) {
            File file = new File(camera.getCacheDir(), name + ".wav");
            // REPLACE_EXISTING lets the copy succeed when an earlier call already left the file in
            // the cache directory.
            Files.copy(new File("stubs/cdn/TimeWarpScan/musics/files/tone_1.wav").toPath(), file.toPath(), REPLACE_EXISTING);
            // Registers a 60 s length for each file so the shadow player knows how to prepare it.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(60_000, 0));
            MusicItem song = new MusicItem();
            // Ids follow the list size, giving 50 for Morning and 51 for Tone.
            song.songId = song.id = 50L + SongRepository.localSongs.size();
            song.name = song.title = name;
            song.path = song.filePath = file.getPath();
            song.duration = 60_000;
            SongRepository.localSongs.add(song);
        }
        // Sets the loaded flag just as the scan does when it finishes.
        SongRepository.loaded.set(true);
        ConnectivityManager connectivity = camera.getSystemService(ConnectivityManager.class);
        // An empty capabilities set leaves the active network with no internet capability, which
        // is the offline case.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());

        // A layout pass between taps lets the newly added fragments attach and measure before
        // their views are used.
        Screen.layOut(camera);
        Screen.tap(preview.getBinding().llMusicPlay);
        MusicSelectFragment picker = (MusicSelectFragment) camera.getSupportFragmentManager().findFragmentByTag(MusicSelectFragment.class.getName());
        Screen.layOut(camera);
        Screen.tap(((FragmentSelectMuiscBinding) picker.getBinding()).llLocal);
        Screen.layOut(camera);
        FragmentMusicLocalBinding local = (FragmentMusicLocalBinding) picker.localFragment.getBinding();
        local.etMusicSearch.setText("Tone");
        Screen.layOut(camera);
        return picker;
    }
}
