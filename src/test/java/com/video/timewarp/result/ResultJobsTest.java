package com.video.timewarp.result;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.FrameLayout;

import com.video.timewarp.activity.ResultActivity;
import com.video.timewarp.databinding.ActivityResultBinding;
import com.video.timewarp.vm.ResultViewModel;

import java.io.File;
import java.nio.file.Files;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import unnamed.AppPrefs;
import unnamed.AppState;
import unnamed.DataEvent;
import unnamed.LoadResultTask;
import unnamed.ProResultFragment;
import unnamed.ResultPreviewFragment;
import unnamed.ShareAdapter;

/** Save (J13), share and replay (J14), begun behind the result page's signature check. */
@RunWith(RobolectricTestRunner.class)
public class ResultJobsTest {

    /** Builds the page: its signature check stops onCreate; the page object is what the code after the check runs on. */
    static <A extends Activity> A stoppedByItsCheck(Class<A> type) {
        org.robolectric.android.controller.ActivityController<A> controller = Robolectric.buildActivity(type);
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
    private static void save(ResultActivity page, String path) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new LoadResultTask(page, path, null).invoke(scope, c));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        page.onChanged((DataEvent) ((ResultViewModel) page.getMViewModel()).events.getValue());
    }

    @Test
    public void aRecordedVideoIsSavedSharedThroughTheFileProviderAndReplayed() throws Exception {
        // as on a device, DCIM lies inside the external storage that the FileProvider's external-path serves
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getParentFile().toPath());
        // FileProvider keeps the roots it read first (an earlier test's storage); let it read this one's
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        ResultActivity page = stoppedByItsCheck(ResultActivity.class);
        File video = new File(page.getCacheDir(), "recordOutput_temp.mp4");
        byte[] bytes = "\0\0\0\u0018ftypmp42 a recorded clip".getBytes("ISO-8859-1");
        Files.write(video.toPath(), bytes);

        save(page, video.getPath());

        assertTrue(page.isVideo);
        File saved = new File(page.filePath);
        assertTrue(saved.getPath(), saved.getParent().endsWith("DCIM/" + page.getString(R.string.app_name)));
        assertTrue(saved.getName().startsWith("VID_") && saved.getName().endsWith(".mp4"));
        assertArrayEquals(bytes, Files.readAllBytes(saved.toPath()));

        ShareAdapter row = new ShareAdapter();
        row.listener = page;
        row.items.add(new ShareAdapter.ShareItem(3, R.drawable.ic_whatsapp, "WhatsApp"));
        ShareAdapter.ShareViewHolder holder = row.onCreateViewHolder(new FrameLayout(page), 0);
        row.onBindViewHolder(holder, 0);
        holder.binding.share.performClick();

        Intent sent = Shadows.shadowOf(page).getNextStartedActivity();
        if (Intent.ACTION_CHOOSER.equals(sent.getAction())) {
            sent = sent.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("video/*", sent.getType());
        Uri uri = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals(page.getPackageName() + ".fileprovider", uri.getAuthority());

        // tapping the thumbnail replays the result full screen
        page.onClick(((ActivityResultBinding) page.getMBinding()).flThumb);
        page.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag(ResultPreviewFragment.class.getName()));
    }

    @Test
    public void aPhotoIsSavedAsJpegCountedAndTheSecondSaveOffersPro() throws Exception {
        ResultActivity page = stoppedByItsCheck(ResultActivity.class);
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(200, 80, 40));
        AppState.resultBitmap = photo;
        save(page, null);

        assertEquals(1, AppPrefs.getSaveCount(page));
        assertTrue(!page.isVideo && page.filePath.endsWith(".jpg"));
        Bitmap saved = BitmapFactory.decodeFile(page.filePath);
        assertNotNull(saved);
        assertEquals(40, saved.getWidth());

        // a free user's second save offers Pro on the result page
        AppState.resultBitmap = photo;
        save(page, null);
        page.getSupportFragmentManager().executePendingTransactions();
        assertEquals(2, AppPrefs.getSaveCount(page));
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag(ProResultFragment.class.getName()));
        AppState.resultBitmap = null;
    }
}
