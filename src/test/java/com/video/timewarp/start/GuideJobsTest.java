package com.video.timewarp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.datastore.preferences.core.Preferences;

import com.video.timewarp.Screen;
import com.video.timewarp.activity.GuideLoadingActivity;
import com.video.timewarp.activity.MainActivity;
import com.video.timewarp.activity.SettingsJobsTest;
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
import java.time.Duration;
import java.util.stream.Stream;

import localserver.LocalServer;
import timewarpscanner.facescan.timewarp.timewarpscan.R;
import unnamed.ActivityAction;
import unnamed.AppDataStore;
import unnamed.ContinueClickListener;
import unnamed.TrendGuideRunnable;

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
        SettingsJobsTest.assertNoTextMadeFromItsId(screen.getWindow().getDecorView());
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
        assertEquals(R.drawable.ph_offer, Shadows.shadowOf(binding.promotionLottieView.getDrawable()).getCreatedFromResId());   // the offer button's word
        assertEquals(R.drawable.ph_pro, Shadows.shadowOf(binding.ivProMark.getDrawable()).getCreatedFromResId());   // a subscriber's Pro mark reads PRO
        int proY = windowY(binding.ivPro);
        new TrendGuideRunnable(main).run();   // the guide's first step, as home shows it on a first run
        guideStep(main, binding.tvTrendTip, binding.ivTrendDown, binding.llTrending, "home_guide_trend.png", proY);
        Screen.tap(binding.guideLayout);
        guideStep(main, binding.tvEffectTip, binding.ivEffectDown, binding.llEffect, "home_guide.png", proY);   // on to the effects step
        assertFalse(main.ready);
        Screen.tap(binding.guideLayout);
        guideStep(main, binding.tvCameraTip, binding.ivCameraDown, binding.ivCamera, "home_guide_camera.png", proY);   // on to the camera step
        Screen.tap(binding.guideLayout);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));   // the close hides the veil after 500 ms
        View root = Screen.layOut(main);
        Screen.save(root, new File("target/look/home_guide_done.png"));
        for (View left : new View[] {binding.guideLayout, binding.flCamera, binding.tvTrendTip, binding.ivTrendDown, binding.tvEffectTip, binding.ivEffectDown, binding.tvCameraTip, binding.ivCameraDown}) {
            assertFalse(left + " stays after the guide", left.isShown());
        }
        assertTrue(main.ready);
        SettingsJobsTest.assertNoTextMadeFromItsId(root);
        assertFalse(binding.clSelectRecordType.isShown());   // the camera's record-type bar: home never fills it
    }

    private static int windowY(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /** One guide step: its tip and arrow alone show, drawn over the veil above the control they point down at, and the top bar stays where it was. */
    private static void guideStep(MainActivity main, View tip, View arrow, View control, String png, int proY) throws Exception {
        ActivityMainBinding binding = (ActivityMainBinding) main.getMBinding();
        Screen.save(Screen.layOut(main), new File("target/look/" + png));
        assertTrue(binding.guideLayout.isShown() && tip.isShown() && arrow.isShown());
        assertEquals(1, Stream.of(binding.tvTrendTip, binding.tvEffectTip, binding.tvCameraTip).filter(View::isShown).count());
        assertEquals(1, Stream.of(binding.ivTrendDown, binding.ivEffectDown, binding.ivCameraDown).filter(View::isShown).count());
        ViewGroup home = (ViewGroup) binding.guideLayout.getParent();
        assertTrue(home.indexOfChild(tip) > home.indexOfChild(binding.guideLayout) && home.indexOfChild(arrow) > home.indexOfChild(binding.guideLayout));
        assertEquals(proY, windowY(binding.ivPro));
        int[] at = new int[2];
        int[] to = new int[2];
        arrow.getLocationInWindow(at);
        control.getLocationInWindow(to);
        assertEquals(to[0] + control.getWidth() / 2, at[0] + arrow.getWidth() / 2, 1);
        assertTrue(at[1] + arrow.getHeight() <= to[1] && at[1] + arrow.getHeight() > to[1] - 200);
        tip.getLocationInWindow(to);
        assertEquals(at[1], to[1] + tip.getHeight());
    }
}
