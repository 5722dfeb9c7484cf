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

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import unnamed.PromotionsUtils;

/** The start's jobs through the app's own screens: launch (J1), language (J2), deep link (J24). */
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
}
