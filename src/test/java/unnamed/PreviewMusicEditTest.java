package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.timewarp.Screen;
import com.video.timewarp.activity.CameraActivity;
import com.video.timewarp.activity.CameraJobsTest;
import com.video.timewarp.databinding.ActivityCameraKBinding;
import com.video.timewarp.databinding.FragmentEditPlayMusicBinding;
import com.video.timewarp.databinding.FragmentMusicLocalBinding;
import com.video.timewarp.databinding.FragmentMusicOnlineBinding;
import com.video.timewarp.databinding.FragmentPlayMusicBinding;
import com.video.timewarp.databinding.FragmentScanPreviewBinding;
import com.video.timewarp.databinding.FragmentSelectMuiscBinding;
import com.video.timewarp.utils.EditMusicSpectrumBar;
import com.video.timewarp.utils.MusicSpectrumBar;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

/** J12: on the camera's preview, the song is replaced, trimmed, played and reset (behind the camera's check). */
@RunWith(RobolectricTestRunner.class)
public class PreviewMusicEditTest {
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSongOnThePreviewIsReplacedTrimmedPlayedAndReset() throws Exception {
        CameraActivity camera = CameraJobsTest.openBehindTheCheck();
        EffectGLSurfaceView view = camera.cameraView;
        camera.selectEffect(7, true);
        camera.startCapture();
        CameraJobsTest.drawUntilScanOver(view, view::effectToSameginal);
        PreviewFragment preview = (PreviewFragment) camera.getSupportFragmentManager()
                .findFragmentByTag(PreviewFragment.class.getName());
        FragmentScanPreviewBinding previewBinding = preview.getBinding();

        // A local song, played from the list and then used for the preview (what the lists' "use" does).
        File file = new File(camera.getCacheDir(), "tone.wav");
        Files.copy(new File("stubs/cdn/TimeWarpScan/musics/files/tone_1.wav").toPath(), file.toPath());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        MusicItem song = new MusicItem();
        song.id = 42L;
        song.title = "Tone";
        song.path = file.getPath();
        song.filePath = file.getPath();
        song.duration = 60_000;
        SongRepository.localSongs.clear();
        SongRepository.localSongs.add(song);
        MediaPlayerUtils.playFile(song.path);
        shadowOf(Looper.getMainLooper()).idle();
        camera.applyPreviewSong(song);
        assertSame(song, preview.state.song);
        assertEquals("Tone", previewBinding.musicName.getText().toString());
        assertEquals(View.VISIBLE, previewBinding.musicClose.getVisibility());

        // The music bar opens the edit page: play, then trim the start by dragging the spectrum to a quarter.
        Screen.save(Screen.layOut(camera), new File("target/look/preview_song.png"));
        assertSame(camera.getDrawable(R.drawable.ph_compare).getConstantState(), previewBinding.btnCompare.getDrawable().getConstantState());
        assertSame(camera.getDrawable(R.drawable.ph_play).getConstantState(), previewBinding.ivPlay.getDrawable().getConstantState());
        Screen.tap(previewBinding.llMusicPlay);
        EditMusicPlayFragment edit = (EditMusicPlayFragment) camera.getSupportFragmentManager()
                .findFragmentByTag(EditMusicPlayFragment.class.getName());
        assertSame(song, edit.song);
        FragmentEditPlayMusicBinding editBinding = (FragmentEditPlayMusicBinding) edit.getBinding();
        Screen.save(Screen.layOut(camera), new File("target/look/preview_song_edit.png"));
        Screen.tap(editBinding.icon);
        assertTrue(MediaPlayerUtils.player.isPlaying());
        assertEquals(View.GONE, previewBinding.ivPlay.getVisibility());
        editBinding.edPlayMb.seekListener.onStopTrackingTouch(25f);
        assertEquals(15_000, song.playStart);
        assertEquals(15_000, MediaPlayerUtils.seekTarget);
        for (boolean playing : new boolean[] {false, true, false, true}) {
            Screen.tap(editBinding.icon);
            assertEquals(playing, MediaPlayerUtils.player.isPlaying());
        }
        Screen.tap(editBinding.playState); // the Play/Pause word stands on the cover the code answers
        assertFalse(MediaPlayerUtils.player.isPlaying());

        // Back on the preview, the song is taken off.
        edit.onBackPressed();
        Screen.layOut(camera);
        Screen.tap(previewBinding.musicClose);
        assertNull(preview.state.song);
        assertEquals(camera.getString(R.string.edit_add_sound), previewBinding.musicName.getText().toString());

        // Without a song the music bar opens the song picker, its local and online tabs with their words.
        // Offline, so the online tab lists nothing: a not-downloaded row's colour is an erased string that throws.
        SongRepository.onlineSongs.clear();
        SongRepository.loaded.set(true);
        ConnectivityManager connectivity = camera.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        Screen.tap(previewBinding.llMusicPlay);
        MusicSelectFragment picker = (MusicSelectFragment) camera.getSupportFragmentManager()
                .findFragmentByTag(MusicSelectFragment.class.getName());
        Screen.save(Screen.layOut(camera), new File("target/look/preview_song_picker.png"));
        FragmentSelectMuiscBinding pickerBinding = (FragmentSelectMuiscBinding) picker.getBinding();
        assertTrue(pickerBinding.tvLocal.isShown() && pickerBinding.tvOnline.isShown());
        assertEquals(View.INVISIBLE, pickerBinding.flRangTip.getVisibility());

        // In the local tab its rows and no empty-list word above them; the song is tried, then USE: the picker goes and the preview has the song.
        Screen.tap(pickerBinding.llLocal);
        Screen.layOut(camera);
        FragmentMusicLocalBinding localBinding = (FragmentMusicLocalBinding) picker.localFragment.getBinding();
        RecyclerView rows = localBinding.rvMusicLocal;
        assertTrue(rows.getChildCount() > 0);
        assertFalse(localBinding.noLocal.isShown());
        Screen.tap(rows.getChildAt(0));
        Screen.layOut(camera);
        Screen.tap(rows.getChildAt(0).findViewById(R.id.use));
        Screen.save(Screen.layOut(camera), new File("target/look/preview_song_used.png"));
        assertNull(camera.getSupportFragmentManager().findFragmentByTag(MusicSelectFragment.class.getName()));
        assertTrue(previewBinding.getRoot().isShown());
        assertSame(song, preview.state.song);
        assertEquals("Tone", previewBinding.musicName.getText().toString());
    }

    /** J11 from the camera's music page, local tab: a tapped song row shows USE in dark words, and USE puts the song on the music bar. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCamerasLocalSongRowShowsUseAndUseSetsTheSong() throws Exception {
        ClickThrottle.lastCallTimes.clear();
        CameraActivity camera = CameraJobsTest.openBehindTheCheck();
        ActivityCameraKBinding b = camera.getMBinding();
        File file = new File(camera.getCacheDir(), "tone.wav");
        Files.copy(new File("stubs/cdn/TimeWarpScan/musics/files/tone_1.wav").toPath(), file.toPath());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        MusicItem song = new MusicItem();
        song.songId = song.id = 42L;
        song.name = song.title = "Tone";
        song.singer = "Lab";
        song.path = file.getPath();
        song.duration = 60_000;
        SongRepository.localSongs.clear();
        SongRepository.localSongs.add(song);
        SongRepository.loaded.set(true);

        // The music page stops at its check, so its local tab gets no view from it: the tab's view is put in its place,
        // the tab stops at its own check, and what follows the checks is done here.
        Screen.layOut(camera);
        assertThrows(NullPointerException.class, () -> Screen.tap(b.ivMusic)); // its check's `throw null`
        MusicSelectFragment2 picker = (MusicSelectFragment2) camera.getSupportFragmentManager().findFragmentById(R.id.fragment_select_music);
        FragmentSelectMuiscBinding pickerBinding = (FragmentSelectMuiscBinding) picker.getBinding();
        pickerBinding.llLocal.setOnClickListener(picker);
        Screen.layOut(camera);
        Screen.tap(pickerBinding.llLocal);
        LocalMusicFragment local = picker.localFragment;
        FragmentMusicLocalBinding localBinding = (FragmentMusicLocalBinding) local.getBinding();
        pickerBinding.flContent.addView(localBinding.getRoot());
        assertThrows(SecurityException.class, () -> local.onViewCreated(localBinding.getRoot(), null));
        local.layoutManager = new LinearLayoutManager(camera);
        localBinding.rvMusicLocal.setLayoutManager(local.layoutManager);
        local.songs.addAll(SongRepository.allSongs);
        local.adapter = new MusicAdapter(camera, local.songs);
        local.adapter.listener = local.itemListener;
        localBinding.rvMusicLocal.setAdapter(local.adapter);

        Screen.layOut(camera);
        View row = localBinding.rvMusicLocal.getChildAt(0);
        assertFalse(row.findViewById(R.id.use).isShown());
        Screen.tap(row);
        Screen.save(Screen.layOut(camera), new File("target/look/camera_song_list.png"));
        row = localBinding.rvMusicLocal.getChildAt(0);
        TextView use = row.findViewById(R.id.use);
        assertTrue(use.isShown() && use.getWidth() > 0 && use.getHeight() > 0);
        int background = ((ColorDrawable) row.getBackground()).getColor();
        for (int id : new int[] {R.id.name, R.id.singer, R.id.time, R.id.use}) {
            int text = ((TextView) row.findViewById(id)).getCurrentTextColor();
            assertTrue("row text " + id + " unreadable", (Color.luminance(background) + 0.05f) / (Color.luminance(text) + 0.05f) >= 4.5f);
        }
        int bars = ((MusicSpectrumBar) row.findViewById(R.id.mb1)).unplayedColor;
        assertTrue("row waveform unseen", (Color.luminance(background) + 0.05f) / (Color.luminance(bars) + 0.05f) >= 3f);

        Screen.tap(use);
        assertNull(camera.getSupportFragmentManager().findFragmentById(R.id.fragment_select_music));
        assertSame(song, camera.cameraView.getSong());
        assertEquals("Tone", b.musicName.getText().toString());

        // The music bar opens the play page: its waveform shows on its light box, and a tap on the Play/Pause word toggles.
        ClickThrottle.lastCallTimes.clear();
        b.fragmentSelectMusic.removeAllViews(); // the music page stopped at its check, so its going left its view
        Screen.layOut(camera);
        Screen.tap(b.llMusicPlay);
        PlayMusicFragment play = (PlayMusicFragment) camera.getSupportFragmentManager().findFragmentByTag(PlayMusicFragment.class.getName());
        FragmentPlayMusicBinding playBinding = (FragmentPlayMusicBinding) play.getBinding();
        Screen.save(Screen.layOut(camera), new File("target/look/camera_song_play.png"));
        assertTrue("play page waveform unseen", (Color.luminance(Color.parseColor("#EEEEEE")) + 0.05f) / (Color.luminance(playBinding.mb1.unplayedColor) + 0.05f) >= 3f);
        Screen.tap(playBinding.playState);   // the used song plays: Pause
        assertEquals(2, play.selectedSong.state);
        Screen.tap(playBinding.playState);
        assertEquals(1, play.selectedSong.state);
    }

    /**
     * The preview's picker, Online tab: a downloaded song is tried (the row's tap), then USE: the song is on the preview and plays.
     * Its rows take their colours from erased strings that throw, so the song comes after the tab is laid out and the row's calls are made here.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anOnlineSongUsedFromThePreviewsPickerPlays() throws Exception {
        ClickThrottle.lastCallTimes.clear();
        CameraActivity camera = CameraJobsTest.openBehindTheCheck();
        camera.selectEffect(7, true);
        camera.startCapture();
        CameraJobsTest.drawUntilScanOver(camera.cameraView, camera.cameraView::effectToSameginal);
        PreviewFragment preview = (PreviewFragment) camera.getSupportFragmentManager().findFragmentByTag(PreviewFragment.class.getName());
        MusicItem song = MusicOnlineListTest.downloadedOnlineSong(camera);
        ConnectivityManager connectivity = camera.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());

        Screen.layOut(camera);
        Screen.tap(preview.getBinding().llMusicPlay);
        MusicSelectFragment picker = (MusicSelectFragment) camera.getSupportFragmentManager().findFragmentByTag(MusicSelectFragment.class.getName());
        shadowOf(Looper.getMainLooper()).idle();
        Screen.layOut(camera);
        OnlineMusicChildFragment online = (OnlineMusicChildFragment) picker.onlineFragment.getChildFragmentManager().findFragmentByTag("f0");
        SongRepository.onlineSongs.add(song);
        online.onItemClick(0);
        online.onSongUse(0);
        camera.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        Screen.save(Screen.layOut(camera), new File("target/look/preview_online_song_used.png"));
        assertSame(song, preview.state.song);
        assertEquals("Morning Scan", preview.getBinding().musicName.getText().toString());
        assertTrue(MediaPlayerUtils.player.isPlaying());
    }

    /**
     * The preview's picker, Online tab: the Downloaded and Favourites pages' views are made again while their fragments are
     * kept (as off the back stack); each lists its song once. The pages are made empty and the song comes after, as their rows
     * take their colours from erased strings that throw.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thePickersDownloadedAndFavouritePagesMadeAgainListTheirSongOnce() throws Exception {
        ClickThrottle.lastCallTimes.clear();
        CameraActivity camera = CameraJobsTest.openBehindTheCheck();
        MusicItem song = MusicOnlineListTest.downloadedOnlineSong(camera);
        song.collected = true;
        MusicSelectFragment picker = openThePreviewsPicker(camera);
        FragmentManager pages = picker.onlineFragment.getChildFragmentManager();
        MusicDownloadedFragment2 downloaded = (MusicDownloadedFragment2) onlinePage(camera, picker, 1);
        MusicCollectFragment collect = (MusicCollectFragment) onlinePage(camera, picker, 2);
        SongRepository.onlineSongs.add(song);
        for (Fragment page : new Fragment[] {downloaded, collect}) {
            for (int i = 0; i < 2; i++) {
                pages.beginTransaction().detach(page).commitNow();
                pages.beginTransaction().attach(page).commitNow();
            }
        }
        assertEquals(1, downloaded.songs.size());
        assertEquals(1, collect.songs.size());
    }

    /**
     * The camera's music page (stopped at its check), Online tab: its Downloaded page's view made again while its fragment is
     * kept lists its song once. The tab stops at its own check, so its pages get no view from it: the page is put under the
     * tab, and the calls its view's going and making again bring are made here.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theCamerasDownloadedPageMadeAgainListsItsSongOnce() throws Exception {
        ClickThrottle.lastCallTimes.clear();
        CameraActivity camera = CameraJobsTest.openBehindTheCheck();
        SongRepository.onlineSongs.add(MusicOnlineListTest.downloadedOnlineSong(camera));
        Screen.layOut(camera);
        assertThrows(NullPointerException.class, () -> Screen.tap(camera.getMBinding().ivMusic)); // its check's `throw null`
        MusicSelectFragment2 picker = (MusicSelectFragment2) camera.getSupportFragmentManager().findFragmentById(R.id.fragment_select_music);
        FragmentSelectMuiscBinding pickerBinding = (FragmentSelectMuiscBinding) picker.getBinding();
        pickerBinding.llOnline.setOnClickListener(picker);
        Screen.layOut(camera);
        Screen.tap(pickerBinding.llOnline);
        MusicDownloadedFragment downloaded = new MusicDownloadedFragment();
        picker.onlineFragment.getChildFragmentManager().beginTransaction().add(downloaded, null).commitNow();
        View page = downloaded.getBinding().getRoot();
        downloaded.onViewCreated(page, null);
        downloaded.onDestroyView();
        downloaded.onViewCreated(page, null);
        assertEquals(1, downloaded.songs.size());
    }

    /**
     * The preview's picker, Downloaded page: its one row is the second online song (the first is not downloaded); the row's
     * licence mark shows that song's credit. The page is made empty and the songs come after (its rows' colours are erased
     * strings that throw); the download's end lists the song, and the row's call is made here.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theDownloadedRowsLicenceIsItsOwnSongs() throws Exception {
        MusicDownloadedFragment2 downloaded = downloadedPageWithTheSecondOnlineSong();
        downloaded.showSongInfo(0);
        downloaded.getChildFragmentManager().executePendingTransactions();
        SongInfoDialog info = (SongInfoDialog) downloaded.getChildFragmentManager().findFragmentByTag(SongInfoDialog.class.getName());
        // The erased keys leave the last value, the cover's address, under each word.
        assertEquals("covers/morning.png", info.getBinding().link.getText().toString());
    }

    /** The preview's picker, Downloaded page: the row's heart makes its song a favourite, then no more (the row's call is made here). */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theDownloadedRowsHeartTurnsItsSongsFavourite() throws Exception {
        MusicDownloadedFragment2 downloaded = downloadedPageWithTheSecondOnlineSong();
        MusicItem song = downloaded.songs.get(0);
        downloaded.onToggleCollect(0);
        assertTrue(song.collected);
        downloaded.onToggleCollect(0);
        assertFalse(song.collected);
    }

    /** The picker's Downloaded page listing one row: the second online song (the first is not downloaded). */
    private static MusicDownloadedFragment2 downloadedPageWithTheSecondOnlineSong() throws Exception {
        ClickThrottle.lastCallTimes.clear();
        CameraActivity camera = CameraJobsTest.openBehindTheCheck();
        MusicItem song = MusicOnlineListTest.downloadedOnlineSong(camera);
        song.coverUrl = "covers/morning.png";
        MusicItem first = new MusicItem();
        first.songId = first.id = 9000L;
        first.name = first.title = "Evening Scan";
        first.coverUrl = "covers/evening.png";
        MusicSelectFragment picker = openThePreviewsPicker(camera);
        MusicDownloadedFragment2 downloaded = (MusicDownloadedFragment2) onlinePage(camera, picker, 1);
        SongRepository.onlineSongs.add(first);
        SongRepository.onlineSongs.add(song);
        downloaded.onDownloadQueued(song.name);
        assertEquals(1, downloaded.songs.size());
        return downloaded;
    }

    /** The preview (after a scan) and its song picker, opened offline on its Online tab. */
    private static MusicSelectFragment openThePreviewsPicker(CameraActivity camera) throws Exception {
        camera.selectEffect(7, true);
        camera.startCapture();
        CameraJobsTest.drawUntilScanOver(camera.cameraView, camera.cameraView::effectToSameginal);
        PreviewFragment preview = (PreviewFragment) camera.getSupportFragmentManager().findFragmentByTag(PreviewFragment.class.getName());
        ConnectivityManager connectivity = camera.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        Screen.layOut(camera);
        Screen.tap(preview.getBinding().llMusicPlay);
        MusicSelectFragment picker = (MusicSelectFragment) camera.getSupportFragmentManager().findFragmentByTag(MusicSelectFragment.class.getName());
        shadowOf(Looper.getMainLooper()).idle();
        return picker;
    }

    /** The picker's Online tab turned to a page (0 online, 1 downloaded, 2 favourites), which the pager makes. */
    private static Fragment onlinePage(CameraActivity camera, MusicSelectFragment picker, int position) {
        ((FragmentMusicOnlineBinding) picker.onlineFragment.getBinding()).viewPager.setCurrentItem(position, false);
        Screen.layOut(camera);
        return picker.onlineFragment.getChildFragmentManager().findFragmentByTag("f" + position);
    }

    /** A downloaded online song (stored under its name, which has no extension) cut for an AI video: the cut ends with an answer. */
    @Test
    public void anOnlineSongStoredUnderItsNameIsCut() throws Exception {
        CameraActivity camera = CameraJobsTest.openBehindTheCheck();
        File song = new File(AppState.getMusicDir(), "Morning Scan");
        Files.copy(new File("stubs/cdn/TimeWarpScan/musics/files/tone_1.wav").toPath(), song.toPath(), StandardCopyOption.REPLACE_EXISTING);
        ArrayList<Object> answers = clip(camera, song.getPath());
        assertEquals(1, answers.size());
    }

    /** A song that cannot be decoded, cut a second time: the cut fails, and the first cut's file is not handed back. */
    @Test
    public void aSecondCutThatFailsHandsBackNoEarlierCut() throws Exception {
        CameraActivity camera = CameraJobsTest.openBehindTheCheck();
        File song = new File(AppState.getMusicDir(), "broken.mp3");
        Files.write(song.toPath(), new byte[1024]);
        Files.write(new File(FileUtils.getAudioDir(), "broken.aac").toPath(), new byte[1024]);   // the first cut
        ArrayList<Object> answers = clip(camera, song.getPath());
        assertEquals(1, answers.size());
        assertTrue(answers.get(0) instanceof String);   // onError's message, not onResults' list
    }

    /** The song cut from 0 to 2 s (MusicClipKt.clipAudioToAac); the answers: onError's message or onResults' list. */
    private static ArrayList<Object> clip(CameraActivity camera, String path) throws InterruptedException {
        ArrayList<Object> answers = new ArrayList<>();
        MusicClipKt.clipAudioToAac(camera, path, 0, 2000, new ResultCallback3() {
            @Override
            public void onError(String message) {
                answers.add(message);
            }

            @Override
            public void onResults(ArrayList list) {
                answers.add(list);
            }

            @Override
            public void onComplete() {
            }
        });
        for (int i = 0; i < 500 && answers.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return answers;
    }

    /** The preview's picker: its range tip shown again for a shorter song; the tip's bar then follows that song, not the first. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thePickersRangeTipShownAgainFollowsTheNewSong() throws Exception {
        ClickThrottle.lastCallTimes.clear();
        CameraActivity camera = CameraJobsTest.openBehindTheCheck();
        SongRepository.onlineSongs.clear(); // the picker's online rows take their colours from erased strings that throw
        MusicSelectFragment picker = openThePreviewsPicker(camera);
        picker.videoDuration = 10_000; // the preview's player gives no length here
        playPausedAt(camera, 3_000);
        picker.showRangeTip(songOf(60_000), 0, new int[2]);
        picker.showRangeTip(songOf(30_000), 1, new int[2]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10f, ((FragmentSelectMuiscBinding) picker.getBinding()).mb2.currentValue, 0.5f);
    }

    /** The camera's music page (stopped at its check): its range tip shown again for a shorter song; the bar follows that song. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCamerasRangeTipShownAgainFollowsTheNewSong() throws Exception {
        ClickThrottle.lastCallTimes.clear();
        CameraActivity camera = CameraJobsTest.openBehindTheCheck();
        Screen.layOut(camera);
        assertThrows(NullPointerException.class, () -> Screen.tap(camera.getMBinding().ivMusic)); // its check's `throw null`
        MusicSelectFragment2 picker = (MusicSelectFragment2) camera.getSupportFragmentManager().findFragmentById(R.id.fragment_select_music);
        playPausedAt(camera, 3_000);
        picker.showRangeTip(songOf(60_000), 0, new int[2]);
        picker.showRangeTip(songOf(30_000), 1, new int[2]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10f, ((FragmentSelectMuiscBinding) picker.getBinding()).mb1.currentValue, 0.5f);
    }

    /** The preview's picker: a song shorter than the video, its range shown, dragged and let go; the range and the song's start stay at 0. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSongShorterThanTheVideoKeepsItsStartAtZero() throws Exception {
        ClickThrottle.lastCallTimes.clear();
        CameraActivity camera = CameraJobsTest.openBehindTheCheck();
        SongRepository.onlineSongs.clear(); // the picker's online rows take their colours from erased strings that throw
        MusicSelectFragment picker = openThePreviewsPicker(camera);
        picker.videoDuration = 20_000; // the preview's player gives no length here
        playPausedAt(camera, 0);
        MusicItem song = songOf(10_000);
        picker.showRangeTip(song, 0, new int[2]);
        assertEquals("00:00-00:10", ((FragmentSelectMuiscBinding) picker.getBinding()).time2.getText().toString());
        EditMusicSpectrumBar bar = ((FragmentSelectMuiscBinding) picker.getBinding()).mb2;
        bar.seekListener.onStartTrackingTouch();
        bar.seekListener.onProgressChanged(50f, true);
        assertEquals(0, song.playStart);
        bar.seekListener.onStopTrackingTouch(50f);
        assertEquals(0, song.playStart);
    }

    /** The preview's picker: a song started at 5 s, its range tip shown while the shared player stands late in another song; the tip times the song's chosen part. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thePickersRangeTipTimesTheSongsChosenPartWhileThePlayerIsLate() throws Exception {
        ClickThrottle.lastCallTimes.clear();
        CameraActivity camera = CameraJobsTest.openBehindTheCheck();
        SongRepository.onlineSongs.clear(); // the picker's online rows take their colours from erased strings that throw
        MusicSelectFragment picker = openThePreviewsPicker(camera);
        picker.videoDuration = 10_000; // the preview's player gives no length here
        playPausedAt(camera, 55_000);
        MusicItem song = songOf(60_000);
        song.playStart = MediaPlayerUtils.lastSeekTo = 5_000; // as its range's last drag leaves it
        picker.showRangeTip(song, 0, new int[2]);
        assertEquals("00:05-00:15", ((FragmentSelectMuiscBinding) picker.getBinding()).time2.getText().toString());
    }

    /** The shared player on a 60 s tone, paused at ms. */
    private static void playPausedAt(CameraActivity camera, int ms) throws Exception {
        File file = new File(camera.getCacheDir(), "tone.wav");
        Files.copy(new File("stubs/cdn/TimeWarpScan/musics/files/tone_1.wav").toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        MediaPlayerUtils.playFile(file.getPath());
        shadowOf(Looper.getMainLooper()).idle();
        MediaPlayerUtils.player.seekTo(ms);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A song of that length. */
    private static MusicItem songOf(int duration) {
        MusicItem song = new MusicItem();
        song.songId = song.id = 500L + duration;
        song.duration = duration;
        return song;
    }
}
