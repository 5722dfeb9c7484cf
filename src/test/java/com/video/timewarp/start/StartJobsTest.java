/*
 * Drives the app's start screens under Robolectric at a fixed 360x640dp xxhdpi size with native
 * graphics, so layouts and saved pictures are real bitmaps. The splash (DummyActivity) is built
 * from a launcher or deep-link intent. The activities it starts are collected by advancing the
 * main looper through startsWithin, then built in turn to reach the language screen, its choice
 * and the guide. Five of the six tests go offline first; the update-config test goes online
 * against the local server that the class starts once. Statics such as the preference cache, the
 * default locale, the promotion flags and the store lists outlive a test, so tests reset what they
 * read and restore the locale they change.
 */
package com.video.timewarp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.recyclerview.widget.RecyclerView;

import com.video.timewarp.Screen;

import com.video.timewarp.activity.DummyActivity;
import com.video.timewarp.activity.MultilingualActivity;
import com.video.timewarp.activity.SettingsJobsTest;
import com.video.timewarp.activity.UserGuideActivity;
import com.video.timewarp.databinding.ActivityDummyBinding;
import com.video.timewarp.databinding.ActivityMultilingualBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import localserver.LocalServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import io.flutter.embedding.engine.FlutterEngine;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import unnamed.AdManager2;
import unnamed.AppDataStore;
import unnamed.CloudStoreManager;
import unnamed.ConfigVersions;
import unnamed.MagicBgRedeemJobsTest;
import unnamed.LanguageUtils;
import unnamed.PromotionsUtils;
import unnamed.StartupHelper;

/** The start's jobs through the app's own screens: launch (J1) and its update check, language (J2), deep link (J24). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartJobsTest {
    /** The app reads its base URL once: point it at the local stand-in server before the first screen runs. */
    @BeforeClass
    public static void localServer() {
        // Being @BeforeClass, this runs once for the whole class, so every test here shares one
        // server and whatever state it keeps between requests.
        LocalServer.start(0);
    }


    /** Runs the main looper for the given time and returns the activities started meanwhile. */
    private static List<Intent> startsWithin(Application app, long millis) {
        List<Intent> started = new ArrayList<>();
        // Advances in 250 ms steps, so the looper time run is millis rounded up to a multiple of
        // 250: 500 gives two steps, 5000 gives twenty, and 0 runs none and returns an empty list.
        for (long waited = 0; waited < millis; waited += 250) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Intent next;
            // Drains every start recorded during the step, because the shadow queues them and
            // hands each intent out only once; starts without a component are dropped, so callers
            // can read getComponent without a null check.
            while ((next = Shadows.shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() != null) {
                    started.add(next);
                }
            }
        }
        return started;
    }

    /**
     * Same looper run as startsWithin, reduced to class names; tests also call it only to flush
     * starts they don't care about, such as the 500 ms run before the row tap.
     */
    private static List<String> startedWithin(Application app, long millis) {
        List<String> names = new ArrayList<>();
        startsWithin(app, millis).forEach(next -> names.add(next.getComponent().getClassName()));
        return names;
    }

    /** The language list's row that shows the name, scrolled into view. */
    private static View row(MultilingualActivity screen, String name) {
        RecyclerView list = screen.binding.rvLanguage;
        // Searches the activity's model list rather than the views, because the RecyclerView binds
        // only rows near the visible window; scrolling and laying out again gives the found
        // position a view holder, which is null for a row that is not laid out.
        for (int i = 0; i < screen.languageList.size(); i++) {
            // Items are cast to LanguageItem and matched on their exact display name, e.g.
            // "Deutsch"; the first match wins.
            if (name.equals(((unnamed.LanguageItem) screen.languageList.get(i)).name)) {
                list.scrollToPosition(i);
                Screen.layOut(screen);
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        // A missing name fails with that name here, rather than with a NullPointerException
        // further on.
        throw new AssertionError("no row " + name);
    }

    /**
     * Clears the active network and marks the default network inactive on the shadow
     * ConnectivityManager, so connectivity checks see no connection; the same application is
     * returned for the test to use.
     */
    private static Application offline() {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Shadows.shadowOf(app.getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(false);
        return app;
    }

    @Test
    public void aFirstRunsSplashOpensTheLanguageScreenWithItsList() throws Exception {
        Application app = offline();
        AppDataStore.cache.remove(PreferencesKeys.stringKey(""));   // no language stored yet (the store outlives a test)
        // An explicit launcher intent, so the splash takes its normal start path rather than the
        // VIEW path used in aDeepLinkAsksForThePromotionPage.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, DummyActivity.class);
        // setup() runs create, start, postCreate, resume and visible, so the splash has shown and
        // posted its timed work before the looper is advanced.
        DummyActivity splash = Robolectric.buildActivity(DummyActivity.class, launch).setup().get();
        Screen.save(Screen.layOut(splash), new File("target/look/splash.png"));

        String appName = ((ActivityDummyBinding) splash.getMBinding()).appName.getText().toString();
        // The expected name is upper-cased in the current default locale, so this check depends on
        // the locale that the other tests restore.
        assertEquals(app.getString(R.string.dummy_app_name).toUpperCase(Locale.getDefault()), appName);

        // Five seconds of looper time covers the splash's wait; the first start of the language
        // screen is taken and any other start is ignored.
        Intent next = startsWithin(app, 5000).stream().filter(i -> i.getComponent().getClassName().equals(MultilingualActivity.class.getName()))
                .findFirst().orElse(null);
        assertNotNull(next);
        MultilingualActivity screen = Robolectric.buildActivity(MultilingualActivity.class, next).setup().get();
        View root = Screen.layOut(screen);
        Screen.save(root, new File("target/look/language.png"));
        SettingsJobsTest.assertNoTextMadeFromItsId(root);
        RecyclerView list = screen.binding.rvLanguage;
        assertTrue(list.isShown());
        // The message carries the measured size so a failure shows it; the width must equal the
        // root's exactly and the height must be positive.
        assertTrue(list.getWidth() + "x" + list.getHeight(), list.getWidth() == root.getWidth() && list.getHeight() > 0);   // it spans the screen
        // More than one child means several rows were bound at this screen size, not just one.
        assertTrue(list.getChildCount() > 1);
        assertFalse(((ActivityMultilingualBinding) screen.getMBinding()).layout2.getRoot().isShown());   // the second page comes with the first tap
    }

    @Test
    public void aLanguageRowTapReturnsAndOkStoresAndAppliesItAndTheGuideFollows() throws Exception {
        Application app = offline();
        // Choosing a language changes the JVM default locale, so it is saved here and restored in
        // finally; otherwise later tests would run in German.
        Locale before = Locale.getDefault();
        try {
            AppDataStore.cache.remove(PreferencesKeys.stringKey(""));   // no language stored yet
            MultilingualActivity screen = Robolectric.buildActivity(MultilingualActivity.class,
                    new Intent(app, MultilingualActivity.class)).setup().get();
            Screen.layOut(screen);
            // Flushes starts queued while the screen was built, so the check after OK sees only
            // what the OK tap starts.
            startedWithin(app, 500);
            Screen.tap(row(screen, "Deutsch"));   // waits for Firebase by suspending, not by spinning the main thread
            // After the row tap the activity's binding field points to the second page's binding,
            // which is why screen.binding.btnOk below is that page's button.
            assertSame(((ActivityMultilingualBinding) screen.getMBinding()).layout2, screen.binding);
            // The stored index is the position in LanguageUtils.languageNames, not the adapter
            // position that row() scrolled to.
            assertEquals(LanguageUtils.languageNames.indexOf("Deutsch"), screen.selectedIndex);
            Screen.save(Screen.layOut(screen), new File("target/look/language_chosen.png"));

            // False here and true after OK shows that the OK tap stores the choice, not the row
            // tap.
            assertFalse(StartupHelper.isReady());
            Screen.tap(screen.binding.btnOk);
            assertTrue(StartupHelper.isReady());   // a language is stored: the next start skips the language screen
            // Both the JVM default and the application's resource configuration must carry "de";
            // checking one alone would miss a locale applied to only one of them.
            assertEquals("de", Locale.getDefault().getLanguage());
            assertEquals("de", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
            List<String> started = startedWithin(app, 500);
            assertTrue("started: " + started, started.contains(UserGuideActivity.class.getName()));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void theRestartOpeningFinishesAndClosesWithoutItsList() {
        Application app = offline();
        Locale before = Locale.getDefault();
        try {
            // the restart extra reopens the screen in the stored language and finishes before its list is bound
            ActivityController<MultilingualActivity> restart = Robolectric.buildActivity(MultilingualActivity.class,
                    new Intent(app, MultilingualActivity.class).putExtra("", true)).create();
            assertTrue(restart.get().isFinishing());
            assertTrue(startedWithin(app, 250).contains(MultilingualActivity.class.getName()));
            // Destroys the half-built activity so it does not stay alive in the shared process.
            restart.destroy();
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void aDeepLinkAsksForThePromotionPage() {
        Application app = offline();
        // Both flags are static and keep their values from earlier tests, so they are cleared to
        // make the assertion below depend only on this launch.
        PromotionsUtils.promotionInitialized = false;
        PromotionsUtils.promotionLoaded = false;
        // A VIEW intent with data, aimed explicitly at the splash, sends it down its link handling
        // instead of the launcher path.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(":promotion")).setClass(app, DummyActivity.class);
        Robolectric.buildActivity(DummyActivity.class, link).setup();

        // No promotion is loaded here, so the splash notes the request for the home screen to open it.
        assertTrue(PromotionsUtils.promotionInitialized || PromotionsUtils.promotionLoaded);
    }

    @Test
    public void theSplashsUpdateCheckReadsTheServedUpdateConfig() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Goes online, unlike the other tests, because the update check fetches its files from the
        // local server.
        MagicBgRedeemJobsTest.online();
        // Cleared so a download flag left set by an earlier test cannot make the splash skip its
        // fetch.
        CloudStoreManager.downloadingConfig.set(false);
        List<List<?>> stores = Arrays.asList(CloudStoreManager.getStoreSet().effectItems, CloudStoreManager.getStoreSet().trendItems,
                CloudStoreManager.getMagicBgStore().magicBgItems, CloudStoreManager.getMagicBgStore().musicItems);
        // All four stores are emptied so that each one filling again shows this launch loaded it.
        stores.forEach(List::clear);
        long start = System.currentTimeMillis();
        // -1 marks the time as unset; the check below then needs a time at or after start, so it
        // must be written during this test.
        ConfigVersions.configTime = -1L;

        Robolectric.buildActivity(DummyActivity.class, new Intent(Intent.ACTION_MAIN).setClass(app, DummyActivity.class)).setup();
        // Up to 60 rounds, each of 250 ms looper time and 50 ms real sleep, ending once no store
        // is empty; the downloads need real time while their results arrive on the main looper.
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

    @Test
    public void theSplashMadeAgainKeepsItsFlutterEngine() {
        Application app = offline();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, DummyActivity.class);
        ActivityController<DummyActivity> splash = Robolectric.buildActivity(DummyActivity.class, launch).setup();
        // The engine is held in a static field, so the same reference is still readable after the
        // activity is recreated.
        FlutterEngine engine = AdManager2.engine;
        assertNotNull(engine);
        splash.recreate();   // e.g. the phone turned
        assertSame(engine, AdManager2.engine);   // the process keeps its one engine; no second one is made over it
    }
}
