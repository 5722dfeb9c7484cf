package com.video.timewarp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;

import com.video.timewarp.activity.DummyActivity;
import com.video.timewarp.activity.MainActivity;
import com.video.timewarp.activity.MultilingualActivity;
import com.video.timewarp.activity.UserGuideActivity;
import com.video.timewarp.databinding.ActivityDummyBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import localserver.LocalServer;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import unnamed.CloudStoreManager;
import unnamed.ConfigVersions;
import unnamed.MagicBgRedeemJobsTest;
import unnamed.PromotionsUtils;

/** The start's jobs through the app's own screens: launch (J1) and its update check, language (J2), deep link (J24). */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /** The app reads its base URL once: point it at the local stand-in server before the first screen runs. */
    @BeforeClass
    public static void localServer() {
        LocalServer.start(0);
    }


    /** Runs the main looper for the given time and returns the activities started meanwhile. */
    private static List<String> startedWithin(Application app, long millis) {
        List<String> started = new ArrayList<>();
        for (long waited = 0; waited < millis; waited += 250) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Intent next;
            while ((next = Shadows.shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() != null) {
                    started.add(next.getComponent().getClassName());
                }
            }
        }
        return started;
    }

    private static Application offline() {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Shadows.shadowOf(app.getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(false);
        return app;
    }

    @Test
    public void launchShowsTheSplashAndGoesOnByItself() {
        Application app = offline();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, DummyActivity.class);
        DummyActivity splash = Robolectric.buildActivity(DummyActivity.class, launch).setup().get();

        String appName = ((ActivityDummyBinding) splash.getMBinding()).appName.getText().toString();
        assertEquals(app.getString(R.string.dummy_app_name).toUpperCase(Locale.getDefault()), appName);

        List<String> started = startedWithin(app, 5000);
        assertTrue("started: " + started, started.contains(MultilingualActivity.class.getName())
                || started.contains(UserGuideActivity.class.getName())
                || started.contains(MainActivity.class.getName()));
    }

    @Test
    public void aChosenLanguageIsAppliedAndTheGuideFollows() {
        Application app = offline();
        Locale before = Locale.getDefault();
        try {
            MultilingualActivity screen = Robolectric.buildActivity(MultilingualActivity.class,
                    new Intent(app, MultilingualActivity.class)).setup().get();
            startedWithin(app, 500);
            screen.selectedIndex = 2; // Deutsch
            screen.binding.btnOk.performClick();

            assertEquals("de", Locale.getDefault().getLanguage());
            assertEquals("de", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
            List<String> started = startedWithin(app, 500);
            assertTrue("started: " + started, started.contains(UserGuideActivity.class.getName()));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void aDeepLinkAsksForThePromotionPage() {
        Application app = offline();
        PromotionsUtils.promotionInitialized = false;
        PromotionsUtils.promotionLoaded = false;
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(":promotion")).setClass(app, DummyActivity.class);
        Robolectric.buildActivity(DummyActivity.class, link).setup();

        // No promotion is loaded here, so the splash notes the request for the home screen to open it.
        assertTrue(PromotionsUtils.promotionInitialized || PromotionsUtils.promotionLoaded);
    }

    @Test
    public void theSplashsUpdateCheckReadsTheServedUpdateConfig() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MagicBgRedeemJobsTest.online();
        CloudStoreManager.downloadingConfig.set(false);
        List<List<?>> stores = Arrays.asList(CloudStoreManager.getStoreSet().effectItems, CloudStoreManager.getStoreSet().trendItems,
                CloudStoreManager.getMagicBgStore().magicBgItems, CloudStoreManager.getMagicBgStore().musicItems);
        stores.forEach(List::clear);
        long start = System.currentTimeMillis();
        ConfigVersions.configTime = -1L;

        Robolectric.buildActivity(DummyActivity.class, new Intent(Intent.ACTION_MAIN).setClass(app, DummyActivity.class)).setup();
        for (int i = 0; i < 60 && stores.stream().anyMatch(List::isEmpty); i++) {
            startedWithin(app, 250);
            Thread.sleep(50);
        }
        startedWithin(app, 500);   // the loads end on the main thread: let them, so none is left half done
        // the served update_config.json is kept, read (its time stored) and applied: the effect list it names is fetched
        assertEquals(new String(Files.readAllBytes(Paths.get("stubs/cdn/TimeWarpScan/update_config.json")), "UTF-8"),
                new String(Files.readAllBytes(app.getFileStreamPath("update_config.json").toPath()), "UTF-8"));
        assertTrue(ConfigVersions.configTime >= start);
        assertTrue(!CloudStoreManager.getStoreSet().effectItems.isEmpty());
    }
}
