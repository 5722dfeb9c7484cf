/*
 * Tests the online music list. The view model's load fills SongRepository.onlineSongs from
 * musics.json served by LocalServer. A download is saved into the music folder and then listed as
 * downloaded. The camera's music page is also wired by hand up to a tapped, playing online row.
 * Static state (SongRepository's lists, EventBus2 listeners, ClickThrottle times and the shared
 * player) is cleared where a test depends on it. The download test reuses the first test as its
 * setup and runs it again to reload the list. PreviewMusicEditTest also uses downloadedOnlineSong
 * and the row helpers.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import androidx.recyclerview.widget.RecyclerView;

import com.video.timewarp.MyApp;
import com.video.timewarp.Screen;
import com.video.timewarp.activity.CameraActivity;
import com.video.timewarp.activity.CameraJobsTest;
import com.video.timewarp.databinding.ActivityCameraKBinding;
import com.video.timewarp.databinding.FragmentOnlineChlidBinding;
import com.video.timewarp.databinding.FragmentPlayMusicBinding;
import com.video.timewarp.databinding.FragmentSelectMuiscBinding;
import com.video.timewarp.fragment.music.MusicOnlineChildFragment$initView$2$1;
import com.video.timewarp.vm.MusicOnlineModel;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

/** The online music list: musics.json from the local stand-in server, read by the app's own view model, with the stored favourites. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MusicOnlineListTest {
    @Test
    public void theOnlineSongsComeFromTheServersMusicsJson() throws Exception {
        LocalServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        // The test runs under a plain Application, so both the companion's context and
        // AppDataStore's are set by hand.
        MyApp.Companion.setAppContext(app);
        AppDataStore.appContext = app;
        AppDataStore.preload(app);
        SongRepository.onlineSongs.clear();
        // A favourite, stored as the lists store it (OnlineMusicChildFragment.onToggleCollect).
        PlaybackSettings.setTimestamp(1002L, true);

        // loadSongs finishes asynchronously. The loop idles the main looper for up to 200 × 25 ms,
        // about 5 s, and stops as soon as the list has any song.
        new MusicOnlineModel().loadSongs();
        for (int i = 0; i < 200 && SongRepository.onlineSongs.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }

        // The second song is expected to be collected because of the favourite stored for id 1002,
        // while the first song, id 1001, is not.
        assertEquals(3, SongRepository.onlineSongs.size());
        MusicItem first = SongRepository.onlineSongs.get(0);
        assertEquals(1001L, first.id);
        assertEquals("Morning Scan", first.name);
        assertEquals("Local Tones", first.singer);
        assertEquals(1_000, first.duration);
        // The url is relative; the download request later prefixes it with FontResources.baseUrl.
        assertEquals("TimeWarpScan/musics/files/tone_1.wav", first.url);
        assertEquals(0, first.downloadState);
        assertFalse(first.collected);
        assertTrue(SongRepository.onlineSongs.get(1).collected);
    }

    @Test
    public void aDownloadedSongIsKeptInTheMusicFolderAndListedAsDownloaded() throws Exception {
        // Runs the first test as setup, so the server is up and the three songs are listed.
        theOnlineSongsComeFromTheServersMusicsJson();
        MusicItem song = SongRepository.onlineSongs.get(2);
        // The file is named after the song, with no extension, and deleted first so that a file
        // from an earlier run cannot satisfy the assertions.
        File file = new File(AppState.getMusicDir(), song.name);
        file.delete();
        // A one-element array lets the anonymous listener set the flag. Both success and failure
        // end the wait, so a failed download shows up in the file assertions rather than in a 10 s
        // wait.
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
        // The song's name serves as both the request's name and the listener tag.
        DownloadManager.getInstance().download(request, song.name);
        // Waits up to 400 × 25 ms, about 10 s.
        for (int i = 0; i < 400 && !done[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }

        assertTrue(file.isFile());
        // The byte count must equal that of tone_3.wav, the file served for the third song.
        assertEquals(new File("stubs/cdn/TimeWarpScan/musics/files/tone_3.wav").length(), file.length());
        // Reloads the list. The third song is now downloaded (state 2), while the first keeps
        // state 0.
        theOnlineSongsComeFromTheServersMusicsJson();
        assertEquals(2, SongRepository.onlineSongs.get(2).downloadState);
        assertEquals(0, SongRepository.onlineSongs.get(0).downloadState);
    }

    /** With the Local tab opened, an online row's tap, favourite, Pause and Play answer, and Pause pauses the player. */
    @Test
    @Config(application = MyApp.class, qualifiers = "w360dp-h640dp-xxhdpi")
    public void withTheLocalTabOpenedAnOnlineRowTapFavouriteAndPauseAnswer() throws Exception {
        CameraActivity camera = CameraJobsTest.openBehindTheCheck();
        RecyclerView rows = openOnlineRowWithTheLocalTabOpened(camera);
        // The helper leaves the row playing, so the first play-icon tap pauses and the second
        // resumes.
        Screen.tap(row(rows).iconView);
        assertTrue(SongRepository.onlineSongs.get(0).collected);
        Screen.tap(row(rows).playIconView);
        assertFalse(MediaPlayerUtils.player.isPlaying());
        Screen.tap(row(rows).playIconView);
        assertTrue(MediaPlayerUtils.player.isPlaying());
    }

    /** USE on an online song, then the music bar: the play page shows the song's name and length, and Pause then Play answer. */
    @Test
    @Config(application = MyApp.class, qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void afterUseOnAnOnlineSongThePlayPageShowsItAndPausesAndPlays() throws Exception {
        CameraActivity camera = CameraJobsTest.openBehindTheCheck();
        RecyclerView rows = openOnlineRowWithTheLocalTabOpened(camera);
        View pickerView = ((MusicSelectFragment2) camera.getSupportFragmentManager().findFragmentById(R.id.fragment_select_music)).requireView();
        // Tapping the status view on a downloaded song uses it for the music bar.
        Screen.tap(row(rows).statusView);
        // The page its check stopped was never known to have a view: as on a device, its view goes with it.
        ((ViewGroup) pickerView.getParent()).removeView(pickerView);
        // Advances the looper 300 ms so the delayed posts that follow the use run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Screen.layOut(camera);
        Screen.tap(camera.getMBinding().llMusicPlay);
        PlayMusicFragment page = (PlayMusicFragment) camera.getSupportFragmentManager().findFragmentByTag(PlayMusicFragment.class.getName());
        FragmentPlayMusicBinding pb = (FragmentPlayMusicBinding) page.getBinding();
        Screen.save(Screen.layOut(camera), new File("target/look/online_song_play_page.png"));
        assertEquals("Morning Scan", pb.name.getText().toString());
        // The 60,000 ms length registered in downloadedOnlineSong is shown as 01:00.
        assertEquals("01:00", pb.time.getText().toString());
        Screen.tap(pb.icon);
        assertFalse(MediaPlayerUtils.player.isPlaying());
        Screen.tap(pb.icon);
        assertTrue(MediaPlayerUtils.player.isPlaying());
    }

    /**
     * The camera's music page with its Local tab opened, then its Online tab with one downloaded song, tapped: it plays.
     * The pages stop at their checks; what each does after its check (the local list's registration, the online list's
     * rows and registration) is done here.
     */
    static RecyclerView openOnlineRowWithTheLocalTabOpened(CameraActivity camera) throws Exception {
        // Clears bus listeners so fragments from earlier tests do not receive this test's events.
        ClickThrottle.lastCallTimes.clear();
        EventBus2.getInstance().listeners.clear();
        SongRepository.onlineSongs.add(downloadedOnlineSong(camera));

        ActivityCameraKBinding b = camera.getMBinding();
        Screen.layOut(camera);
        assertThrows(NullPointerException.class, () -> Screen.tap(b.ivMusic)); // the music page's check
        MusicSelectFragment2 picker = (MusicSelectFragment2) camera.getSupportFragmentManager().findFragmentById(R.id.fragment_select_music);
        FragmentSelectMuiscBinding pickerBinding = (FragmentSelectMuiscBinding) picker.getBinding();
        // The picker handles tab clicks itself, but it gets no listeners of its own, so they are
        // attached here.
        pickerBinding.llLocal.setOnClickListener(picker);
        pickerBinding.llOnline.setOnClickListener(picker);
        Screen.layOut(camera);
        Screen.tap(pickerBinding.llLocal);
        EventBus2.Holder.registry().register(picker.localFragment);
        Screen.tap(pickerBinding.llOnline);

        SongListFragment list = new SongListFragment();
        // commitNow creates the list's binding at once, and its root is then placed in flContent
        // so layout passes reach it.
        picker.onlineFragment.getChildFragmentManager().beginTransaction().add(list, null).commitNow();
        FragmentOnlineChlidBinding listBinding = (FragmentOnlineChlidBinding) list.getBinding();
        pickerBinding.flContent.addView(listBinding.getRoot());
        list.layoutManager = new MusicOnlineChildFragment$initView$2$1(camera);
        listBinding.rvOnline.setLayoutManager(list.layoutManager);
        // With no item animator, rebound rows take their final state without animation, so the
        // next layout's children are current.
        listBinding.rvOnline.setItemAnimator(null);
        list.adapter = new CollectSongAdapter(camera, SongRepository.songs);
        // The fragment receives the adapter's row callbacks and bus events, the two ways a row tap
        // reaches the player.
        list.adapter.listener = list;
        listBinding.rvOnline.setAdapter(list.adapter);
        EventBus2.getInstance().register(list);

        Screen.layOut(camera);
        Screen.tap(listBinding.rvOnline.getChildAt(0));
        // Idling lets the player finish preparing before the playing assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MediaPlayerUtils.player.isPlaying());
        return listBinding.rvOnline;
    }

    static MusicItemViewHolder row(RecyclerView rows) {
        // Lays out first so that position 0 has a bound holder; findViewHolderForAdapterPosition
        // returns null when none exists.
        Screen.layOut((android.app.Activity) rows.getContext());
        return (MusicItemViewHolder) rows.findViewHolderForAdapterPosition(0);
    }

    /** A downloaded online song (its file served by the stand-in CDN), the song lists emptied, storage granted; not yet listed. */
    static MusicItem downloadedOnlineSong(CameraActivity camera) throws Exception {
        SongRepository.localSongs.clear();
        SongRepository.onlineSongs.clear();
        File file = new File(camera.getCacheDir(), "tone_1.wav");
        // This copy has no REPLACE_EXISTING, so it throws if tone_1.wav already exists in the
        // cache directory.
        Files.copy(new File("stubs/cdn/TimeWarpScan/musics/files/tone_1.wav").toPath(), file.toPath());
        // The 60 s registered length lets the shadow player prepare the file and gives the play
        // page its 01:00.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        MusicItem song = new MusicItem();
        song.songId = song.id = 9001L;
        song.name = song.title = song.tag = "Morning Scan";
        song.singer = song.artist = "Local Tones";
        song.path = song.filePath = song.localPath = file.getPath();
        song.duration = 60_000;
        // State 2 marks the song as downloaded, as the reloaded list marks a song whose file
        // exists.
        song.downloadState = 2;
        SongRepository.loaded.set(true);
        // Grants the storage permissions the app requests, so paths that check them go ahead.
        shadowOf(camera.getApplication()).grantPermissions(StoragePermissions.PERMISSIONS);
        return song;
    }
}
