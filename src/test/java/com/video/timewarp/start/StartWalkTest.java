/*
 * Walks one first run by touch, from whichever activity the manifest gives for the launcher intent
 * through the language screen, the user guide, the loading screen and the home screen with its
 * tabs and buttons, saving a numbered picture at each stop. Each next screen is found by draining
 * the started-activity queue until the expected class shows up, then built with Robolectric. Where
 * the guide, loading and home activities throw inside create, the test runs the rest of the
 * lifecycle by hand and puts in place what it needs, such as texts, click listeners or the
 * loading's last step, before tapping on.
 */
package com.video.timewarp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.video.timewarp.Screen;
import com.video.timewarp.activity.CameraActivity;
import com.video.timewarp.activity.GuideLoadingActivity;
import com.video.timewarp.activity.MainActivity;
import com.video.timewarp.activity.MultilingualActivity;
import com.video.timewarp.activity.SettingActivity;
import com.video.timewarp.activity.UserGuideActivity;
import com.video.timewarp.databinding.ActivityMainBinding;
import com.video.timewarp.databinding.ActivityMultilingualBinding;
import com.video.timewarp.databinding.ActivityUserGuideBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;
import java.util.Locale;

import localserver.LocalServer;
import timewarpscanner.facescan.timewarp.timewarpscan.R;
import unnamed.ActivityAction;
import unnamed.AppDataStore;
import unnamed.ContinueClickListener;
import unnamed.EffectListFragment;
import unnamed.PromotionProFragment;
import unnamed.SubscribeProFragment;
import unnamed.TrendingGroupFragment;

/** A first run walked by touch from the launcher: language, guide, loading, home and its tabs and buttons, each screen saved. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartWalkTest {
    /**
     * Counter for picture names; it starts at 0, so the first picture is walk_1, and being static
     * it keeps counting for as long as the class stays loaded.
     */
    private static int shot;

    /** Lays the screen out and saves its picture as the walk's next step. */
    private static void look(Activity screen, String name) throws Exception {
        // The pre-increment numbers the files in walk order: walk_1_splash.png,
        // walk_2_language.png and so on.
        Screen.save(Screen.layOut(screen), new File("target/look/walk_" + ++shot + "_" + name + ".png"));
    }

    /** Runs the main looper until the app starts the activity, as it would on its own time, and returns its intent. */
    private static Intent started(Application app, Class<?> next) {
        // Checks the queue before each looper step, so an activity already started is returned
        // without idling; after 20 steps of 250 ms, 5 s of looper time, the walk fails.
        for (int waited = 0; waited < 5000; waited += 250) {
            Intent intent;
            while ((intent = Shadows.shadowOf(app).getNextStartedActivity()) != null) {
                // Starts of other classes are read and dropped on the way, so a later call cannot
                // see them.
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(next.getName())) {
                    return intent;
                }
            }
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        throw new AssertionError(next.getSimpleName() + " was not started");
    }

    @Test
    public void aFirstRunWalksByTouchFromTheLauncherToHomeAndItsButtons() throws Exception {
        // Started inside the test, since this class has no @BeforeClass setup.
        LocalServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        // Only the active network is cleared here; StartJobsTest.offline also marks the default
        // network inactive.
        Shadows.shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        AppDataStore.cache.remove(PreferencesKeys.stringKey(""));   // a first run: no language stored
        Locale before = Locale.getDefault();
        // The launcher activity is resolved through the package manager rather than named, so the
        // walk begins wherever the manifest points; the first match is taken.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        launch.setClassName(app, app.getPackageManager().queryIntentActivities(launch, 0).get(0).activityInfo.name);
        // The class name is loaded by reflection and narrowed to Activity so that buildActivity
        // accepts it.
        look(Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get(), "splash");

        MultilingualActivity language = Robolectric.buildActivity(MultilingualActivity.class, started(app, MultilingualActivity.class)).setup().get();
        look(language, "language");
        RecyclerView list = language.binding.rvLanguage;
        // Child 0 is the top bound row, so it needs no scroll to be tapped.
        Screen.tap(list.getChildAt(0));   // the first row: the language in use
        assertTrue(((ActivityMultilingualBinding) language.getMBinding()).layout2.getRoot().isShown());   // the page with its OK
        look(language, "language_chosen");
        Screen.tap(language.binding.btnOk);
        // The OK tap changed the JVM default locale; it is put back here, before the next screens
        // are built.
        Locale.setDefault(before);

        ActivityController<UserGuideActivity> guide = Robolectric.buildActivity(UserGuideActivity.class, started(app, UserGuideActivity.class));
        assertThrows(NullPointerException.class, guide::create);   // its signature check; behind it, what onCreate sets after it
        // The lifecycle goes on from start after the failed create; the next lines set the first
        // guide step's texts and its continue listener by hand.
        guide.start().postCreate(null).resume().visible();
        ActivityUserGuideBinding steps = (ActivityUserGuideBinding) guide.get().getMBinding();
        steps.tvDesc.setText(R.string.user_guide_desc_1);
        steps.tvContinue.setText(R.string.user_guide_btn_text_1);
        // This listener, bound to the guide activity, is what makes the tap below start
        // GuideLoadingActivity.
        steps.btnContinue.setOnClickListener(new ContinueClickListener(guide.get()));
        look(guide.get(), "guide");
        Screen.tap(steps.btnContinue);

        ActivityController<GuideLoadingActivity> loading = Robolectric.buildActivity(GuideLoadingActivity.class, started(app, GuideLoadingActivity.class));
        // Here create is expected to throw SecurityException; the remaining lifecycle then runs as
        // for the guide.
        assertThrows(SecurityException.class, loading::create);
        loading.start().postCreate(null).resume().visible();
        look(loading.get(), "loading");
        new ActivityAction(loading.get(), 4).run();   // the loading's last step, posted after its three ticks

        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, started(app, MainActivity.class));
        assertThrows(NullPointerException.class, home::create);   // its signature check; behind it, the listeners onCreate sets
        home.start().postCreate(null).resume().visible();
        MainActivity main = home.get();
        ActivityMainBinding bar = (ActivityMainBinding) main.getMBinding();
        // Making the activity the listener of each bar view routes these taps to MainActivity's
        // own onClick, in place of the listeners create did not reach.
        for (View button : new View[] {bar.ivCamera, bar.llTrending, bar.llEffect, bar.ivSetting, bar.ivPro}) {
            button.setOnClickListener(main);
        }
        main.checkStartupDialogs(false);   // no startup dialog: home is ready
        look(main, "home");
        bar.tvTitle.setText(null);   // the trending tab is open already: its tap sets the title again
        Screen.tap(bar.llTrending);
        // The title can only match if the tap set it, since it was cleared just before.
        assertEquals(main.getString(R.string.main_video_title), bar.tvTitle.getText().toString());
        Fragment trending = main.getSupportFragmentManager().findFragmentByTag(TrendingGroupFragment.class.getName());
        assertTrue(trending != null && trending.isVisible());
        look(main, "home_trending");
        assertThrows(NullPointerException.class, () -> Screen.tap(bar.llEffect));   // the Effects tab's own check stops its view
        Fragment effects = main.getSupportFragmentManager().findFragmentByTag(EffectListFragment.class.getName());
        // The Effects fragment was added and shown and Trending hidden, even though the tap threw.
        assertTrue(effects != null && !effects.isHidden() && trending.isHidden());
        look(main, "home_effects");
        Screen.tap(bar.ivSetting);
        // Each button is checked right after its tap, reading the start that tap made from the
        // activity's shadow queue.
        assertEquals(SettingActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Screen.tap(bar.ivCamera);
        assertEquals(CameraActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertThrows(SecurityException.class, () -> Screen.tap(bar.ivPro));   // the Pro page's own check stops its view
        Fragment pro = main.getSupportFragmentManager().findFragmentById(R.id.pro_layout);
        // Either Pro fragment type is accepted in the pro_layout container; the value is printed
        // in the message if neither is there.
        assertTrue(String.valueOf(pro), pro instanceof SubscribeProFragment || pro instanceof PromotionProFragment);
        look(main, "home_pro");
    }
}
