package com.video.timewarp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.media3.ui.PlayerView;

import com.video.timewarp.databinding.ActivityShortVideoBinding;
import com.video.timewarp.domain.MediaItem;
import com.video.timewarp.vm.MediaPageViewModel;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import unnamed.ApiConfig;
import unnamed.ClickGuard;
import unnamed.CloudStoreManager;
import unnamed.MediaItemsCallback;
import unnamed.MediaPagerAdapter;
import unnamed.SubscribeDialog;
import unnamed.SubscribeProFragment;
import unnamed.SubscriptionManager;
import unnamed.VideoPlayManager;
import unnamed.ViewModelTask;

/** J5: the trending video page behind its signature check: play, try, Pro template, share. */
@RunWith(RobolectricTestRunner.class)
public class MediaListJobsTest {
    private MediaListActivity page;
    private ActivityShortVideoBinding ui;

    @Before
    public void openBehindTheCheck() throws Exception {
        SubscriptionManager.subscribed = false;
        ClickGuard.lastClickTime = 0L;   // static; the fake clock starts over in each test
        JSONObject config = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/cdn/TimeWarpScan/trending/trending_config.json")), "UTF-8"));
        CloudStoreManager.getStoreSet().trendLoader.parseJson(config);
        ActivityController<MediaListActivity> controller = Robolectric.buildActivity(MediaListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MediaListActivity.class).putExtra("", 0));
        // The page's signature check stops it (no expected signature here); the test drives what follows it.
        assertThrows(NullPointerException.class, controller::create);
        page = controller.get();
        ui = (ActivityShortVideoBinding) page.getMBinding();
        page.mediaAdapter = new MediaPagerAdapter();   // as onCreate sets it up after the check
        page.mediaAdapter.context = page;
        page.mediaAdapter.items = new ArrayList<>();
        MediaPageViewModel model = (MediaPageViewModel) page.getMViewModel();
        new ViewModelTask(model, 3).run();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        new MediaItemsCallback(page).invoke(model.mediaItems.getValue());
        while (Shadows.shadowOf(page).getNextStartedActivity() != null) {
            // the restart of the splash that BaseActivity asks for without a task
        }
    }

    @After
    public void forgetTheConfig() {
        CloudStoreManager.getStoreSet().trendItems.clear();
    }

    private MediaItem showFirst(boolean pro, boolean bundled) {
        for (int i = 0; i < page.mediaItems.size(); i++) {
            if (page.mediaItems.get(i).isPro() == pro && page.mediaItems.get(i).isLocal() == bundled) {
                page.mediaItems.add(0, page.mediaItems.remove(i));
                return page.mediaItems.get(0);
            }
        }
        throw new AssertionError("no item with isPro=" + pro);
    }

    @Test
    public void aTemplatePlaysAndTryOpensTheCamera() {
        assertEquals(6, page.mediaItems.size());       // 4 bundled + the 2 config items meant for this app version
        MediaItem item = showFirst(false, false);
        MediaListActivity.bindPlayer(page, 0, new PlayerView(page));
        VideoPlayManager.startPlay$default(VideoPlayManager.Companion.getInstance(), 0, 3);
        assertNotNull(VideoPlayManager.Companion.getInstance().player);
        String played = VideoPlayManager.Companion.getInstance().player.getCurrentMediaItem().localConfiguration.uri.toString();
        assertEquals(ApiConfig.baseUrl + item.getUrl(), played);   // a config template plays from the server base

        page.onClick(ui.llTry);
        Intent camera = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals(item.getScanType(), camera.getIntExtra("", -1));
        assertTrue(page.isFinishing());
    }

    @Test
    public void aProTemplateOpensTheProPageAndSwipesBringTheSubscribePrompt() {
        MediaItem item = showFirst(true, false);
        page.onClick(ui.llTry);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.pro_layout) instanceof SubscribeProFragment);
        assertEquals(null, Shadows.shadowOf(page).getNextStartedActivity());
        assertFalse(page.isFinishing());

        showFirst(false, true);           // swipes over bundled videos (no network here)
        page.subscribeTriggerCount = 2;   // onCreate draws 2-5 swipes
        page.pageChangeListener.onPageSelected(1);
        page.pageChangeListener.onPageSelected(2);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, page.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SubscribeDialog).count());
    }

    @Test
    public void shareOffersTheBundledVideoThroughTheFileProvider() {
        MediaItem item = showFirst(false, true);
        page.onClick(ui.flShare);
        Intent chooser = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri video = share.getParcelableExtra("");
        assertEquals(page.getPackageName() + ".fileprovider", video.getAuthority());
        File copied = new File(unnamed.GlobalData.storageDir, new File(item.getUrl()).getName());
        assertTrue(copied.length() > 0);
    }
}
