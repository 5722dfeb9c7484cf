package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.io.File;

import com.video.timewarp.MyApp;
import com.video.timewarp.vm.MusicOnlineModel;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The online music list: musics.json from the local stand-in server, read by the app's own view model, with the stored favourites. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MusicOnlineListTest {
    @Test
    public void theOnlineSongsComeFromTheServersMusicsJson() throws Exception {
        LocalServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        MyApp.Companion.setAppContext(app);
        AppDataStore.appContext = app;
        AppDataStore.preload(app);
        SongRepository.onlineSongs.clear();
        // A favourite, stored as the lists store it (OnlineMusicChildFragment.onToggleCollect).
        PlaybackSettings.setTimestamp(1002L, true);

        new MusicOnlineModel().loadSongs();
        for (int i = 0; i < 200 && SongRepository.onlineSongs.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }

        assertEquals(3, SongRepository.onlineSongs.size());
        MusicItem first = SongRepository.onlineSongs.get(0);
        assertEquals(1001L, first.id);
        assertEquals("Morning Scan", first.name);
        assertEquals("Local Tones", first.singer);
        assertEquals(1_000, first.duration);
        assertEquals("TimeWarpScan/musics/files/tone_1.wav", first.url);
        assertEquals(0, first.downloadState);
        assertFalse(first.collected);
        assertTrue(SongRepository.onlineSongs.get(1).collected);
    }

    @Test
    public void aDownloadedSongIsKeptInTheMusicFolderAndListedAsDownloaded() throws Exception {
        theOnlineSongsComeFromTheServersMusicsJson();
        MusicItem song = SongRepository.onlineSongs.get(2);
        File file = new File(AppState.getMusicDir(), song.name);
        file.delete();
        boolean[] done = {false};
        DownloadManager.getInstance().addListener(new DownloadManager.Listener() {
            @Override
            public void onDownloadStart(String tag) {
            }

            @Override
            public void onDownloadProgress(int progress, String tag) {
            }

            @Override
            public void onDownloadSuccess(String tag) {
                done[0] = true;
            }

            @Override
            public void onDownloadFailed(String tag, DownloadError error) {
                done[0] = true;
            }
        });
        // The request OnlineMusicChildFragment.onSongDownload makes.
        DownloadRequest request = new DownloadRequest(StringHelper.concat(FontResources.baseUrl, song.url),
                AppState.getMusicDir() + "/" + song.name, song.name, false);
        DownloadManager.getInstance().download(request, song.name);
        for (int i = 0; i < 400 && !done[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }

        assertTrue(file.isFile());
        assertEquals(new File("stubs/cdn/TimeWarpScan/musics/files/tone_3.wav").length(), file.length());
        theOnlineSongsComeFromTheServersMusicsJson();
        assertEquals(2, SongRepository.onlineSongs.get(2).downloadState);
        assertEquals(0, SongRepository.onlineSongs.get(0).downloadState);
    }
}
