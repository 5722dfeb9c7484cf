package com.video.timewarp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.video.timewarp.activity.GuideLoadingActivity;
import com.video.timewarp.activity.MainActivity;
import com.video.timewarp.activity.UserGuideActivity;
import com.video.timewarp.databinding.ActivityUserGuideBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import localserver.LocalServer;
import unnamed.ActivityAction;
import unnamed.ContinueClickListener;

/** The guide (J3): both guide screens stop at their signature checks; behind them Continue leads to the loading screen, whose end opens home. */
@RunWith(RobolectricTestRunner.class)
public class GuideJobsTest {
    /** The app reads its base URL once: point it at the local stand-in server before the first screen runs. */
    @BeforeClass
    public static void localServer() {
        LocalServer.start(0);
    }


    @Test
    public void theChecksStopTheGuideAndItsStepsLeadHome() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<UserGuideActivity> guide = Robolectric.buildActivity(UserGuideActivity.class);
        assertThrows(NullPointerException.class, guide::create);
        assertTrue(ShadowLog.getLogsForTag("IntegrityChecker").stream().anyMatch(l -> l.msg.contains("signature check failed")));

        ActivityController<GuideLoadingActivity> loading = Robolectric.buildActivity(GuideLoadingActivity.class);
        assertThrows(SecurityException.class, loading::create);

        // Behind the check: the guide's Continue button, as UserGuideActivity wires it.
        UserGuideActivity screen = guide.get();
        ActivityUserGuideBinding binding = (ActivityUserGuideBinding) screen.getMBinding();
        new ContinueClickListener(screen).onClick(binding.btnContinue);
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(GuideLoadingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());

        // The loading screen's last step (posted after its three ticks) opens home.
        new ActivityAction(loading.get(), 4).run();
        next = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
