/*
 * Drives three rating prompts: the result page's rate dialog after a save, which Remote Config
 * served from the local server can switch off; Settings' rate dialog, whose button leads to the
 * store page only at five stars; and the home popup's close, which asks Play for a review. Each
 * page is built behind its signature check, which stops onCreate, so the tests call the code after
 * the check themselves. fetchServedConfig is shared with other tests and blocks until the fetched
 * config is active.
 */
package com.video.timewarp.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.video.timewarp.Screen;
import com.video.timewarp.activity.MainActivity;
import com.video.timewarp.activity.ResultActivity;
import com.video.timewarp.activity.SettingActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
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
    static void fetchServedConfig() throws InterruptedException {
        Task<Boolean> load = FirebaseRemoteConfig.getInstance().fetchAndActivate();
        // Polls at most 100 times 50 ms, about five seconds; a load still running then fails the
        // success assert instead of hanging.
        for (int i = 0; i < 100 && !load.isComplete(); i++) {
            Thread.sleep(50);
        }
        assertTrue(load.isSuccessful());
    }

    @Test
    public void theResultPageAsksForNoRatingWhenTheServedConfigTurnsItOff() throws Exception {
        LocalServer.start(0);
        byte[] off = "{\"enable_popup_rate\": false}".getBytes("UTF-8");
        // Replaces the served config for this test with one that turns the rate popup off.
        LocalServer.handle("/remote_config.json", exchange -> LocalServer.send(exchange, 200, "application/json", off));
        fetchServedConfig();
        ResultActivity page = ResultJobsTest.stoppedByItsCheck(ResultActivity.class);
        AppPrefs.setSaveCount(page, 1);   // the preview counted the first save (PreviewSaveJobTest: the config on asks)
        AppState.resultBitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        ResultJobsTest.save(page, null);
        // A null handler serves the stub config again; it is set before the asserts, so later
        // tests get the popup on even if one fails.
        LocalServer.handle("/remote_config.json", null);
        assertEquals(1, AppPrefs.getSaveCount(page));
        // With the popup off, the save leaves the count at 1 and shows no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());
        AppState.resultBitmap = null;
    }

    /** Shows Settings' rate dialog and lays its window out on a 1080x1920 screen, saved to look at. */
    private static Dialog shownRateDialog(SettingActivity settings, String look) throws Exception {
        new RateDialogController(settings, 1).showRateDialog(settings, new AppHelper());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View window = dialog.getWindow().getDecorView();
        // EXACTLY specs force the window to 1080x1920 pixels whatever its content asks, so star
        // positions read later are screen positions.
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Screen.save(window, new File("target/look/" + look + ".png"));
        return dialog;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void settingsRateLeadsToTheStorePageOnlyWithFiveStars() throws Exception {
        SettingActivity settings = ResultJobsTest.stoppedByItsCheck(SettingActivity.class);
        // Three stars, then the rate button: the dialog must close and start no activity.
        Dialog fewer = shownRateDialog(settings, "rate_dialog_three");
        Screen.tap(fewer.findViewById(R.id.rate_star_3));
        Screen.tap(fewer.findViewById(R.id.lib_rate_button));
        assertTrue(!fewer.isShowing());
        assertNull(Shadows.shadowOf(settings).getNextStartedActivity());

        Dialog dialog = shownRateDialog(settings, "rate_dialog");
        // One array is reused for every location read; star 1 sets the row's top and the leftmost
        // x.
        int[] at = new int[2];
        dialog.findViewById(R.id.rate_star_1).getLocationOnScreen(at);
        int top = at[1];
        int left = at[0];
        // Each next star must share star 1's top and lie strictly right of the one before: star 1
        // at x 100 needs star 2 at 101 or more.
        for (int id : new int[] {R.id.rate_star_2, R.id.rate_star_3, R.id.rate_star_4, R.id.rate_star_5}) {
            dialog.findViewById(id).getLocationOnScreen(at);
            assertEquals("the stars stand in one row", top, at[1]);
            assertTrue(at[0] > left);
            left = at[0];
        }
        Screen.tap(dialog.findViewById(R.id.rate_star_5));
        Screen.tap(dialog.findViewById(R.id.lib_rate_button));

        // Five stars and the button must start a view intent for the app's own store page, built
        // from its package name.
        Intent store = Shadows.shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + settings.getPackageName(), store.getDataString());
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void closingTheHomePopupAsksPlayForAReviewAndGoesOnWithoutPlay() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // create must throw because the home's check stops onCreate; get still returns the
        // activity for the test to use.
        assertThrows(RuntimeException.class, controller::create);
        MainActivity home = controller.get();
        MagicBgDialog popup = new MagicBgDialog();
        // Gives the popup the home's listener, so its close reaches the home's code.
        popup.listener = home.popupListener;
        popup.show(home.getSupportFragmentManager(), popup.getDialogTag());
        home.getSupportFragmentManager().executePendingTransactions();
        // Drops the logs written while building the page, so the review check below sees only what
        // the close logs.
        ShadowLog.clear();

        new MagicBgCloseClickListener(false, popup).onClick(null);
        // Runs what the close posted to the main looper, so the review's failure and fallback have
        // finished before the asserts.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // no Play Store here: Play's review library fails the request and the home's fallback runs
        assertTrue(ShadowLog.getLogsForTag("InAppReview").stream().anyMatch(log -> log.msg.equals("review not shown (1)")));
        // The fallback marks nothing rated and starts no activity, and the popup is gone.
        assertTrue(!AppDataStore.getBooleanFrom(AppDataStore.Keys.getRatedKey()));
        assertNull(Shadows.shadowOf(home).getNextStartedActivity());
        assertTrue(!popup.isAdded());
    }

    /** The home popup closed and shown once more (showSafely lets the same one be shown again) shows its page in its new window. */
    @Test
    public void theHomePopupShownAgainAfterItsCloseShowsItsPageInItsNewWindow() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        assertThrows(RuntimeException.class, controller::create);
        controller.start().postCreate(null).resume().visible();
        MainActivity home = controller.get();
        MagicBgDialog popup = new MagicBgDialog();
        popup.showSafely(home.getSupportFragmentManager());
        home.getSupportFragmentManager().executePendingTransactions();
        // Dismissed and its transactions run, so the popup is fully removed before it is shown
        // again.
        popup.dismissAllowingStateLoss();
        home.getSupportFragmentManager().executePendingTransactions();

        popup.showSafely(home.getSupportFragmentManager());
        home.getSupportFragmentManager().executePendingTransactions();
        assertTrue(popup.isAdded() && popup.requireDialog().isShowing());
        // The view's root must be the new dialog's decor view, not a window left from the first
        // show.
        assertSame(popup.requireDialog().getWindow().getDecorView(), popup.requireView().getRootView());
    }
}
