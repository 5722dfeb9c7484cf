package com.video.timewarp.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.video.timewarp.activity.MainActivity;
import com.video.timewarp.activity.ResultActivity;
import com.video.timewarp.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import localserver.LocalServer;
import timewarpscanner.facescan.timewarp.timewarpscan.R;
import unnamed.AppDataStore;
import unnamed.AppPrefs;
import unnamed.AppState;
import unnamed.AppHelper;
import unnamed.MagicBgCloseClickListener;
import unnamed.MagicBgDialog;
import unnamed.RateDialogController;

/** Rate (J15): the result page's rate dialog (Remote Config), Settings -> Rate and the home in-app review, begun behind the pages' signature checks. */
@RunWith(RobolectricTestRunner.class)
public class RateJobTest {

    /** Loads Remote Config from the local server as MyApp does at start, and waits for it. */
    private static void fetchServedConfig() throws InterruptedException {
        Task<Boolean> load = FirebaseRemoteConfig.getInstance().fetchAndActivate();
        for (int i = 0; i < 100 && !load.isComplete(); i++) {
            Thread.sleep(50);
        }
        assertTrue(load.isSuccessful());
    }

    @Test
    public void theResultPageAsksForARatingAtTheFirstSaveOnlyWhenTheServedConfigTurnsItOn() throws Exception {
        LocalServer.start(0);
        byte[] off = "{\"enable_popup_rate\": false}".getBytes("UTF-8");
        LocalServer.handle("/remote_config.json", exchange -> LocalServer.send(exchange, 200, "application/json", off));
        fetchServedConfig();
        ResultActivity page = ResultJobsTest.stoppedByItsCheck(ResultActivity.class);
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        AppState.resultBitmap = photo;
        ResultJobsTest.save(page, null);
        assertEquals(1, AppPrefs.getSaveCount(page));
        assertNull(ShadowDialog.getLatestDialog());

        LocalServer.handle("/remote_config.json", null);   // the served stubs/cdn/remote_config.json: on
        fetchServedConfig();
        AppPrefs.setSaveCount(page, 0);
        AppState.resultBitmap = photo;
        ResultJobsTest.save(page, null);
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        assertNotNull(rate.findViewById(R.id.lib_rate_button));
        AppState.resultBitmap = null;
    }

    @Test
    public void settingsRateWithFiveStarsOpensTheStorePage() {
        SettingActivity settings = ResultJobsTest.stoppedByItsCheck(SettingActivity.class);
        new RateDialogController(settings, 1).showRateDialog(settings, new AppHelper());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.rate_star_5).performClick();
        dialog.findViewById(R.id.lib_rate_button).performClick();

        Intent store = Shadows.shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + settings.getPackageName(), store.getDataString());
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void fewerStarsOnlyCloseTheDialog() {
        SettingActivity settings = ResultJobsTest.stoppedByItsCheck(SettingActivity.class);
        new RateDialogController(settings, 1).showRateDialog(settings, new AppHelper());
        Dialog dialog = ShadowDialog.getLatestDialog();

        dialog.findViewById(R.id.rate_star_3).performClick();
        dialog.findViewById(R.id.lib_rate_button).performClick();

        assertTrue(!dialog.isShowing());
        assertNull(Shadows.shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void closingTheHomePopupAsksPlayForAReviewAndGoesOnWithoutPlay() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        assertThrows(RuntimeException.class, controller::create);
        MainActivity home = controller.get();
        MagicBgDialog popup = new MagicBgDialog();
        popup.listener = home.popupListener;
        popup.show(home.getSupportFragmentManager(), popup.getDialogTag());
        home.getSupportFragmentManager().executePendingTransactions();
        ShadowLog.clear();

        new MagicBgCloseClickListener(false, popup).onClick(null);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // no Play Store here: Play's review library fails the request and the home's fallback runs
        assertTrue(ShadowLog.getLogsForTag("InAppReview").stream().anyMatch(log -> log.msg.equals("review not shown (1)")));
        assertTrue(!AppDataStore.getBooleanFrom(AppDataStore.Keys.getRatedKey()));
        assertNull(Shadows.shadowOf(home).getNextStartedActivity());
        assertTrue(!popup.isAdded());
    }
}
