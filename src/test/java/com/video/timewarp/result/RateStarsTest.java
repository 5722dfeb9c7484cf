/*
 * Tests the rate dialog's star rules on its real layout without showing a dialog: the fields the
 * star listener reads are filled from an inflated layout_rate_dialog, and the listener is called
 * directly. A tap sets the count, the stars' checked states and the button's enabled state and
 * label. An option flag makes counting start from the other end, and isIndonesian decides by
 * language or by country.
 */
package com.video.timewarp.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import com.video.timewarp.rate.view.StarRatingAnimator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import unnamed.AnimationCallback;
import unnamed.CaptureOptions;
import unnamed.RateDialog;

/** The rate dialog's star rules (RateDialog.StarClickListener, updateRateState) on its own layout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RateStarsTest {
    /**
     * Inflates the layout unattached and wires its stars, button and button background into a bare
     * RateDialog, plus an animator over the five stars in order, so no window is needed.
     */
    private RateDialog dialog() {
        View view = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.layout_rate_dialog, null);
        RateDialog d = new RateDialog();
        d.starView1 = view.findViewById(R.id.rate_star_1);
        d.starView2 = view.findViewById(R.id.rate_star_2);
        d.starView3 = view.findViewById(R.id.rate_star_3);
        d.starView4 = view.findViewById(R.id.rate_star_4);
        d.starView5 = view.findViewById(R.id.rate_star_5);
        d.rateButton = view.findViewById(R.id.lib_rate_button);
        d.rateButtonContainer = view.findViewById(R.id.lib_rate_button_bg);
        d.ratingCallback = new StarRatingAnimator(new ArrayList<>(Arrays.asList(d.starView1, d.starView2, d.starView3, d.starView4, d.starView5)));
        return d;
    }

    /**
     * A callback that does nothing, for the listener's animation hooks.
     */
    private static final AnimationCallback NONE = new AnimationCallback() {
        @Override
        public void onStart() {
        }

        @Override
        public void onStop() {
        }
    };

    @Test
    public void aTapSetsTheStarsAndOnlyFiveStarsLeadToTheStore() {
        RateDialog d = dialog();
        // Default CaptureOptions: stars count from the left, as the counts below show.
        RateDialog.StarClickListener stars = d.new StarClickListener(new CaptureOptions(), NONE);
        String rate = RuntimeEnvironment.getApplication().getString(R.string.rate_btn_rate);
        String market = RuntimeEnvironment.getApplication().getString(R.string.rate_btn_go_market);

        // Three stars: only up to the third is checked, the button is enabled and shows the rate
        // label.
        stars.onClick(d.starView3);
        assertEquals(3, d.selectedStars);
        assertTrue(d.starView3.checked);
        assertFalse(d.starView4.checked);
        assertTrue(d.rateButton.isEnabled());
        assertEquals(rate, d.rateButton.getText().toString());

        // Five stars switch the label to the store text.
        stars.onClick(d.starView5);
        assertEquals(5, d.selectedStars);
        assertEquals(market, d.rateButton.getText().toString());

        // tapping the star at the current count steps down by one
        stars.onClick(d.starView5);
        assertEquals(4, d.selectedStars);
        assertFalse(d.starView5.checked);
        assertEquals(rate, d.rateButton.getText().toString());

        // From 4, star 1 sets the count to 1; tapping it again at count 1 steps down to 0, which
        // disables the button.
        stars.onClick(d.starView1);
        stars.onClick(d.starView1);
        assertEquals(0, d.selectedStars);
        assertFalse(d.rateButton.isEnabled());
    }

    @Test
    public void anRtlLanguageWithoutRtlLayoutCountsFromTheOtherEnd() {
        RateDialog d = dialog();
        CaptureOptions options = new CaptureOptions();
        // With isActive set, tapping the first star is expected to give five stars, counting from
        // the other end.
        options.isActive = true;
        d.new StarClickListener(options, NONE).onClick(d.starView1);
        assertEquals(5, d.selectedStars);
        assertTrue(d.starView5.checked);
    }

    @Test
    public void indonesianUsersGetNoDialog() {
        // The language code "in" or the country "ID" alone is enough; a US locale is not.
        assertTrue(RateDialog.isIndonesian(new Locale("in", "ID")));
        assertTrue(RateDialog.isIndonesian(new Locale("en", "ID")));
        assertFalse(RateDialog.isIndonesian(Locale.US));
    }
}
