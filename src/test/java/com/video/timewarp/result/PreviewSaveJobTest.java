package com.video.timewarp.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaFormat;
import android.os.Looper;
import android.view.View;

import com.video.timewarp.Screen;
import com.video.timewarp.activity.CameraActivity;
import com.video.timewarp.activity.CameraJobsTest;
import com.video.timewarp.activity.ResultActivity;
import com.video.timewarp.activity.SettingsJobsTest;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

import localserver.LocalServer;
import unnamed.AppPrefs;
import unnamed.EffectGLSurfaceView;
import unnamed.FileUtils;
import unnamed.ImageViewModel;
import unnamed.MusicItem;
import unnamed.PreviewFragment;
import unnamed.ProResultFragment;

/** J13 as the app joins it: the camera's scan photo, the preview's save, the result page opened and the save counted once; a recording's mix with its song opened in the preview; the magic background's composed photo. */
@RunWith(RobolectricTestRunner.class)
public class PreviewSaveJobTest {
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void oneSaveOfAScanPhotoCountsOneAndTheResultPageThenAsksForARating() throws Exception {
        LocalServer.start(0);
        LocalServer.handle("/remote_config.json", null);   // the served stubs/cdn/remote_config.json: the rate popup on
        RateJobTest.fetchServedConfig();
        CameraActivity camera = CameraJobsTest.openBehindTheCheck();
        AppPrefs.setSaveCount(camera, 0);
        EffectGLSurfaceView view = camera.cameraView;
        camera.selectEffect(0, true);
        camera.startCapture();
        CameraJobsTest.drawUntilScanOver(view, view::effectNoClip);
        PreviewFragment preview = (PreviewFragment) camera.getSupportFragmentManager()
                .findFragmentByTag(PreviewFragment.class.getName());
        assertNotNull(preview);
        View screen = Screen.layOut(camera);
        Screen.save(screen, new File("target/look/preview_photo.png"));
        SettingsJobsTest.assertNoTextMadeFromItsId(screen);
        assertTrue(!preview.getPreviewDelegate().binding.llMagicVideoNum.isShown());   // no magic background here

        Screen.tap(preview.getPreviewDelegate().binding.flSave);

        Intent result = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(1, AppPrefs.getSaveCount(camera));

        // the result page (behind its check) writes the photo and is told: still one save, so the rate dialog and no Pro card
        ResultActivity page = ResultJobsTest.stoppedByItsCheck(Robolectric.buildActivity(ResultActivity.class, result));
        ResultJobsTest.save(page, result.getStringExtra(""));
        page.getSupportFragmentManager().executePendingTransactions();
        assertTrue(page.filePath.endsWith(".jpg"));
        assertEquals(1, AppPrefs.getSaveCount(page));
        Dialog rate = ShadowDialog.getLatestDialog();
        assertNotNull(rate);
        assertTrue(rate.isShowing());
        assertNull(page.getSupportFragmentManager().findFragmentByTag(ProResultFragment.class.getName()));
    }

    /** A recording mixed with its song opens the preview on the mixed video, also when the song was unchosen while the mix ran. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aRecordingWhoseSongIsUnchosenDuringTheMixOpensThePreviewOfTheMix() throws Exception {
        CameraActivity camera = CameraJobsTest.openBehindTheCheck();
        EffectGLSurfaceView view = camera.cameraView;
        File recorded = track(camera, "recorded.mp4", MediaFormat.createVideoFormat("video/avc", 720, 1280));
        MusicItem song = new MusicItem();
        song.path = track(camera, "song.m4a", MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2)).getPath();
        view.setSong(song);
        view.getAudioComposite().start();
        view.getAudioComposite().compositeAudioAndVideo(recorded.getPath());
        view.setSong(null);
        PreviewFragment preview = null;
        for (int i = 0; i < 500 && preview == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            preview = (PreviewFragment) camera.getSupportFragmentManager().findFragmentByTag(PreviewFragment.class.getName());
        }
        assertNotNull(preview);
        assertEquals(FileUtils.createCompositeTempVideoFile(), preview.requireArguments().getString("path"));
    }

    /** The magic background over a second photo of the first one's size: that photo is composed, not the first one taken from the cache. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSecondPhotoOfTheSameSizeOverTheSameBackgroundIsComposedItself() {
        Bitmap mask = Bitmap.createBitmap(6, 5, Bitmap.Config.ARGB_8888);
        mask.eraseColor(Color.WHITE);
        Bitmap first = Bitmap.createBitmap(6, 5, Bitmap.Config.ARGB_8888);
        first.eraseColor(Color.RED);
        Bitmap second = Bitmap.createBitmap(6, 5, Bitmap.Config.ARGB_8888);
        second.eraseColor(Color.BLUE);
        assertEquals(Color.RED, ImageViewModel.compose(first, mask, "", "beach").getPixel(2, 2));
        assertEquals(Color.BLUE, ImageViewModel.compose(second, mask, "", "beach").getPixel(2, 2));
    }

    /** A file whose one track the media extractor reads. */
    private static File track(CameraActivity camera, String name, MediaFormat format) throws Exception {
        File file = new File(camera.getCacheDir(), name);
        Files.write(file.toPath(), new byte[64]);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(file.getPath()), format, new byte[64]);
        return file;
    }
}
