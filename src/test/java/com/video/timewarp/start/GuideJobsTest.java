package com.video.timewarp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import androidx.datastore.preferences.core.Preferences;

import com.video.timewarp.Screen;
import com.video.timewarp.activity.GuideLoadingActivity;
import com.video.timewarp.activity.MainActivity;
import com.video.timewarp.activity.UserGuideActivity;
import com.video.timewarp.databinding.ActivityMainBinding;
import com.video.timewarp.databinding.ActivityUserGuideBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;

import localserver.LocalServer;
import unnamed.ActivityAction;
import unnamed.AppDataStore;
import unnamed.ContinueClickListener;
import unnamed.GuideRunnable;

/** The guide (J3): both guide screens stop at their signature checks; behind them Continue leads to the loading screen, whose end opens home. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GuideJobsTest {
    /** The app reads its base URL once: point it at the local stand-in server before the first screen runs. */
    @BeforeClass
    public static void localServer() {
        LocalServer.start(0);
    }


    @Test
    public void theChecksStopTheGuideAndItsStepsLeadHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<UserGuideActivity> guide = Robolectric.buildActivity(UserGuideActivity.class);
        assertThrows(NullPointerException.class, guide::create);
        assertTrue(ShadowLog.getLogsForTag("IntegrityChecker").stream().anyMatch(l -> l.msg.contains("signature check failed")));

        ActivityController<GuideLoadingActivity> loading = Robolectric.buildActivity(GuideLoadingActivity.class);
        assertThrows(SecurityException.class, loading::create);

        // Behind the check: the guide's Continue button, as UserGuideActivity wires it, tapped on the laid-out screen.
        guide.start().postCreate(null).resume().visible();
        UserGuideActivity screen = guide.get();
        ActivityUserGuideBinding binding = (ActivityUserGuideBinding) screen.getMBinding();
        binding.tvDesc.setText(screen.getString(timewarpscanner.facescan.timewarp.timewarpscan.R.string.user_guide_desc_1));
        binding.tvContinue.setText(screen.getString(timewarpscanner.facescan.timewarp.timewarpscan.R.string.user_guide_btn_text_1));
        binding.btnContinue.setOnClickListener(new ContinueClickListener(screen));
        Screen.save(Screen.layOut(screen), new File("target/look/guide.png"));
        Screen.tap(binding.btnContinue);
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(GuideLoadingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());

        // The loading screen's last step (posted after its three ticks) opens home.
        new ActivityAction(loading.get(), 4).run();
        next = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void homesGuideStepsOnWithEachTapAndLeavesHomeReady() throws Exception {
        AppDataStore.set((Preferences.Key) AppDataStore.Keys.weeklyRetainShown.getValue(), false);   // static store: no weekly offer started yet
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class);
        assertThrows(NullPointerException.class, home::create);   // home's signature check
        home.start().postCreate(null).resume().visible();
        MainActivity main = home.get();
        ActivityMainBinding binding = (ActivityMainBinding) main.getMBinding();
        Screen.save(Screen.layOut(main), new File("target/look/home.png"));
        assertFalse(binding.guideLayout.isShown());   // no guide, tip or countdown until the code shows it
        assertFalse(binding.tvEffectTip.isShown() || binding.tvCameraTip.isShown() || binding.tvTrendTip.isShown() || binding.tvGuideEffect.isShown());
        assertFalse(binding.weeklyFloatWidget.getRoot().isShown());
        new GuideRunnable(main, 1).run();   // the guide's effects step, as home shows it on a first run
        Screen.save(Screen.layOut(main), new File("target/look/home_guide.png"));
        assertTrue(binding.tvEffectTip.isShown());
        assertFalse(main.ready);
        Screen.tap(binding.guideLayout);
        assertTrue(binding.tvCameraTip.isShown());   // on to the camera step
        assertFalse(binding.tvEffectTip.isShown());
        Screen.tap(binding.guideLayout);
        assertFalse(binding.guideLayout.isShown());
        assertTrue(main.ready);
    }
}
