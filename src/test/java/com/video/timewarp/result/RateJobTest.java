package com.video.timewarp.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.video.timewarp.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import unnamed.AppHelper;
import unnamed.RateDialogController;

/** Rate (J15): Settings -> Rate, begun behind the settings page's signature check. */
@RunWith(RobolectricTestRunner.class)
public class RateJobTest {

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
}
