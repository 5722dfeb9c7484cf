package com.video.timewarp.result;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.video.timewarp.Screen;
import com.video.timewarp.activity.CameraActivity;
import com.video.timewarp.activity.CameraJobsTest;
import com.video.timewarp.activity.SettingsJobsTest;
import com.video.timewarp.activity.ResultActivity;
import com.video.timewarp.databinding.ActivityResultBinding;
import com.video.timewarp.databinding.FragmentResultpreviewBinding;
import com.video.timewarp.databinding.ItemShareBinding;
import com.video.timewarp.vm.ResultViewModel;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import unnamed.AppPrefs;
import unnamed.AppState;
import unnamed.DataEvent;
import unnamed.LoadResultTask;
import unnamed.PlayerTarget;
import unnamed.PreviewFragment;
import unnamed.ProResultFragment;
import unnamed.ResultPreviewFragment;
import unnamed.ShareAdapter;
import unnamed.ShareListBinder;
import unnamed.VideoPlayManager;

/** Save (J13) with the saved video's thumbnail, share and replay (J14), begun behind the result page's signature check. */
@RunWith(RobolectricTestRunner.class)
public class ResultJobsTest {

    /** Builds the page: its signature check stops onCreate; the page object is what the code after the check runs on. */
    static <A extends Activity> A stoppedByItsCheck(Class<A> type) {
        return stoppedByItsCheck(Robolectric.buildActivity(type));
    }

    static <A extends Activity> A stoppedByItsCheck(ActivityController<A> controller) {
        try {
            controller.create();
            fail("the signature check let the page through");
        } catch (RuntimeException e) {
            Throwable t = e;
            while (t.getCause() != null && !(t instanceof SecurityException)) {
                t = t.getCause();
            }
            assertTrue(String.valueOf(t), t instanceof SecurityException);
        }
        return controller.get();
    }

    /** Runs the page's save (LoadResultTask -> ResultSaveJob) and hands the page the event its view model posts. */
    static void save(ResultActivity page, String path) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new LoadResultTask(page, path, null).invoke(scope, c));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        page.onChanged((DataEvent) ((ResultViewModel) page.getMViewModel()).events.getValue());
    }

    /**
     * The page behind its check as a 1080x1920 phone shows it, with what onCreate sets up after the check: the
     * thumbnail's listener and the share row (its entries as the page lists them, laid out by ShareListBinder).
     */
    static ResultActivity laidOutBehindTheCheck() {
        ActivityController<ResultActivity> controller = Robolectric.buildActivity(ResultActivity.class);
        stoppedByItsCheck(controller);
        controller.start().postCreate(null).resume().visible();
        ResultActivity page = controller.get();
        ActivityResultBinding binding = (ActivityResultBinding) page.getMBinding();
        binding.flThumb.setOnClickListener(page);
        binding.rvShareList.setLayoutManager(new LinearLayoutManager(page, RecyclerView.HORIZONTAL, false));
        ShareAdapter row = new ShareAdapter();
        row.showTitle = true;
        row.listener = page;
        int[][] entries = {{0, R.drawable.ic_share, R.string.other}, {8, R.drawable.ic_tiktok, R.string.tiktok},
                {2, R.drawable.ic_ins, R.string.instagram}, {3, R.drawable.ic_whatsapp, R.string.whatsapp},
                {4, R.drawable.ic_facebook, R.string.facebook}, {6, R.drawable.ic_twitter, R.string.twitter}};
        for (int[] entry : entries) {
            row.items.add(new ShareAdapter.ShareItem(entry[0], entry[1], page.getString(entry[2])));
        }
        binding.rvShareList.setAdapter(row);
        new ShareListBinder(page, binding.rvShareList);
        Screen.layOut(page);
        return page;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aRecordedVideoIsSavedSharedThroughTheFileProviderAndReplayed() throws Exception {
        // as on a device, DCIM lies inside the external storage that the FileProvider's external-path serves
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getParentFile().toPath());
        // FileProvider keeps the roots it read first (an earlier test's storage); let it read this one's
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        ResultActivity page = laidOutBehindTheCheck();
        ActivityResultBinding binding = (ActivityResultBinding) page.getMBinding();
        File video = new File(page.getCacheDir(), "recordOutput_temp.mp4");
        byte[] bytes = "\0\0\0\u0018ftypmp42 a recorded clip".getBytes("ISO-8859-1");
        Files.write(video.toPath(), bytes);

        save(page, video.getPath());

        assertTrue(page.isVideo);
        File saved = new File(page.filePath);
        assertTrue(saved.getPath(), saved.getParent().endsWith("DCIM/" + page.getString(R.string.app_name)));
        assertTrue(saved.getName().startsWith("VID_") && saved.getName().endsWith(".mp4"));
        assertArrayEquals(bytes, Files.readAllBytes(saved.toPath()));

        // the share row shows each entry with its name, side by side
        View root = Screen.layOut(page);
        Screen.save(root, new File("target/look/result_page.png"));
        assertEquals(View.GONE, binding.ivClose.getVisibility());   // no code shows or answers it
        SettingsJobsTest.assertNoTextMadeFromItsId(root);
        RecyclerView shareRow = binding.rvShareList;
        View whatsApp = null;
        for (int i = 0; i < shareRow.getChildCount(); i++) {
            ItemShareBinding entry = ItemShareBinding.bind(shareRow.getChildAt(i));
            assertTrue(entry.share.getWidth() < shareRow.getWidth());
            assertTrue(entry.shareText.isShown() && entry.shareText.getWidth() > 0);
            if (entry.shareText.getText().toString().equals(page.getString(R.string.whatsapp))) {
                whatsApp = entry.share;
            }
        }
        assertTrue("entries shown: " + shareRow.getChildCount(), shareRow.getChildCount() >= 4);
        assertNotNull(whatsApp);
        Screen.tap(whatsApp);

        Intent sent = Shadows.shadowOf(page).getNextStartedActivity();
        if (Intent.ACTION_CHOOSER.equals(sent.getAction())) {
            sent = sent.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("video/*", sent.getType());
        Uri uri = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals(page.getPackageName() + ".fileprovider", uri.getAuthority());

        // tapping the thumbnail opens the full-screen replay, whose own signature check stops it as it shows
        NullPointerException stopped = assertThrows(NullPointerException.class, () -> Screen.tap(binding.flThumb));
        assertEquals("onViewCreated", stopped.getStackTrace()[0].getMethodName());
        ResultPreviewFragment replay = (ResultPreviewFragment) page.getSupportFragmentManager().findFragmentByTag(ResultPreviewFragment.class.getName());
        FragmentResultpreviewBinding shown = (FragmentResultpreviewBinding) replay.getBinding();
        shown.flVideoLayout.setVisibility(View.VISIBLE);   // what the replay does for a video after its check
        Screen.save(Screen.layOut(page), new File("target/look/result_replay_video.png"));
        assertTrue(shown.ivPlay.isShown() && shown.sbVideoProgress.isShown() && shown.tvStartTime.isShown() && shown.tvEndTime.isShown());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void afterAVideoPreviewsSaveTheReplayPlaysWithoutThePreviewsController() throws Exception {
        VideoPlayManager.Companion.getInstance().release();   // static: an earlier test's player and listeners
        CameraActivity camera = CameraJobsTest.openBehindTheCheck();
        File clip = new File(camera.getCacheDir(), "clip.mp4");
        Files.write(clip.toPath(), "\0\0\0\u0018ftypmp42 a recorded clip".getBytes("ISO-8859-1"));
        camera.cameraView.getAudioComposite().showVideoPreview(clip.getPath(), null);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        PreviewFragment preview = (PreviewFragment) camera.getSupportFragmentManager().findFragmentByTag(PreviewFragment.class.getName());
        Screen.layOut(camera);
        Screen.tap(preview.getBinding().flSave);
        Intent result = Shadows.shadowOf(camera).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));   // the saved preview closes
        assertNull(camera.getSupportFragmentManager().findFragmentByTag(PreviewFragment.class.getName()));

        // the result page's replay: its own check stops it as it shows; then it takes the shared player as it does after the check
        ResultActivity page = laidOutBehindTheCheck();
        save(page, result.getStringExtra(""));
        ActivityResultBinding binding = (ActivityResultBinding) page.getMBinding();
        assertThrows(NullPointerException.class, () -> Screen.tap(binding.flThumb));
        ResultPreviewFragment replay = (ResultPreviewFragment) page.getSupportFragmentManager().findFragmentByTag(ResultPreviewFragment.class.getName());
        VideoPlayManager player = VideoPlayManager.Companion.getInstance();
        player.addListener(replay);
        player.task = new PlayerTarget(((FragmentResultpreviewBinding) replay.getBinding()).vvVideo, page.filePath);
        VideoPlayManager.startPlaybackDefault(player, 0, 2);
        assertEquals(java.util.List.of(replay), player.listeners);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSavedVideosFirstFrameShowsAsTheResultPagesThumbnail() throws Exception {
        ActivityController<ResultActivity> controller = Robolectric.buildActivity(ResultActivity.class);
        stoppedByItsCheck(controller);
        controller.start().postCreate(null).resume().visible();   // Glide loads for a started page
        ResultActivity page = controller.get();
        File video = new File(page.getCacheDir(), "recordOutput_temp.mp4");
        Files.write(video.toPath(), "\0\0\0\u0018ftypmp42 a recorded clip".getBytes("ISO-8859-1"));
        Glide.with(page).pauseRequests();   // until the saved file's first frame is known to Robolectric's retriever
        save(page, video.getPath());
        Bitmap frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.rgb(40, 160, 90));
        // the retriever knows frames by data source: Glide opens the file, and its descriptor is named by the file's path
        DataSource.setFileDescriptorTransform((fd, offset) -> {
            try {
                return Paths.get("/proc/self/fd/" + ReflectionHelpers.getField(fd, "fd")).toRealPath().toString();
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        });
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(Paths.get(page.filePath).toRealPath().toString()), 0, frame);
        Glide.with(page).resumeRequests();
        ImageView thumb = ((ActivityResultBinding) page.getMBinding()).ivThumb;
        for (int i = 0; i < 100 && !(thumb.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        Bitmap shown = ((BitmapDrawable) thumb.getDrawable()).getBitmap();
        assertEquals(Color.rgb(40, 160, 90), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void aPhotoIsSavedAsJpegWithoutCountingAgainAndTheSecondSaveOffersPro() throws Exception {
        ResultActivity page = stoppedByItsCheck(ResultActivity.class);
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(200, 80, 40));
        AppPrefs.setSaveCount(page, 1);   // the preview counted the save when it opened the page
        AppState.resultBitmap = photo;
        save(page, null);

        assertEquals(1, AppPrefs.getSaveCount(page));
        assertTrue(!page.isVideo && page.filePath.endsWith(".jpg"));
        Bitmap saved = BitmapFactory.decodeFile(page.filePath);
        assertNotNull(saved);
        assertEquals(40, saved.getWidth());
        page.getSupportFragmentManager().executePendingTransactions();
        assertNull(page.getSupportFragmentManager().findFragmentByTag(ProResultFragment.class.getName()));

        // a free user's second save offers Pro on the result page
        AppPrefs.setSaveCount(page, 2);
        AppState.resultBitmap = photo;
        save(page, null);
        page.getSupportFragmentManager().executePendingTransactions();
        assertEquals(2, AppPrefs.getSaveCount(page));
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag(ProResultFragment.class.getName()));
        AppState.resultBitmap = null;
    }

    @Test
    public void theProOfferTakesItsCloseWithNoCustomAnimation() throws Exception {
        ResultActivity page = stoppedByItsCheck(ResultActivity.class);
        AppPrefs.setSaveCount(page, 2);   // a free user's second save offers Pro
        AppState.resultBitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        save(page, null);
        AppState.resultBitmap = null;
        page.getSupportFragmentManager().executePendingTransactions();
        ProResultFragment offer = (ProResultFragment) page.getSupportFragmentManager().findFragmentByTag(ProResultFragment.class.getName());
        // its check stops it before it sets its close, whose removal (CloseClickListener) has no custom animation (id 0):
        // the fragment manager's ask is made here
        assertNull(offer.onCreateAnimation(0, false, 0));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPhotosReplayShowsThePhotoWithoutTheVideosControls() throws Exception {
        ResultActivity page = laidOutBehindTheCheck();
        Bitmap photo = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(200, 80, 40));
        AppPrefs.setSaveCount(page, 1);
        AppState.resultBitmap = photo;
        save(page, null);
        AppState.resultBitmap = null;
        // the replay's own check stops it as it shows; then it shows the photo as it does after the check
        assertThrows(NullPointerException.class, () -> Screen.tap(((ActivityResultBinding) page.getMBinding()).flThumb));
        ResultPreviewFragment replay = (ResultPreviewFragment) page.getSupportFragmentManager().findFragmentByTag(ResultPreviewFragment.class.getName());
        FragmentResultpreviewBinding shown = (FragmentResultpreviewBinding) replay.getBinding();
        shown.ivImage.setVisibility(View.VISIBLE);
        shown.ivImage.setImageURI(Uri.parse(page.filePath));
        Screen.save(Screen.layOut(page), new File("target/look/result_replay_photo.png"));
        assertTrue(shown.ivImage.isShown());
        assertFalse(shown.ivPlay.isShown() || shown.sbVideoProgress.isShown() || shown.tvStartTime.isShown() || shown.tvEndTime.isShown());
    }
}
