/*
 * Checks that ad requests depend on the static SubscriptionManager.subscribed flag. With the flag
 * false, an interstitial slot and the shared banner manager each start a load that finishes on the
 * main looper with no ad. With the flag true, no load starts. Each test runs on a fresh
 * AppCompatActivity after the banner singleton's state is cleared, and the flag is reset to false
 * afterwards so it doesn't leak into later tests.
 */
package com.video.timewarp.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.video.timewarp.MyApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.AppDataStore;
import unnamed.BannerAdManager;
import unnamed.SubscriptionManager;

/** Ads are asked for free users only: a Pro user (SubscriptionManager.subscribed) gets no request. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdGatingTest {
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        // Both static contexts must point at the Robolectric application before any ad or store
        // code reads them.
        MyApp.Companion.setAppContext(RuntimeEnvironment.getApplication());
        AppDataStore.appContext = RuntimeEnvironment.getApplication();
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // AppCompatActivity won't create without an AppCompat theme, so the theme goes on the
        // unstarted instance before setup() runs onCreate.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        activity = controller.setup().get();
        // BannerAdManager.instance is shared by every test, so destroying it and clearing pending
        // keeps a request left by an earlier test from deciding the pending assertions.
        BannerAdManager.instance.destroy(activity);
        BannerAdManager.instance.loader.pending = null;
    }

    @After
    public void tearDown() {
        SubscriptionManager.subscribed = false;
    }

    /**
     * The loads finish on the main looper, so any state checked before this call is the state
     * while the request is still in flight.
     */
    private static void idleMain() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aFreeUserIsAskedAnInterstitialAndTakesTheNoAdPath() {
        SubscriptionManager.subscribed = false;
        InterstitialSlot slot = new InterstitialSlot() {
        };
        slot.load(activity);
        assertTrue(slot.isLoading());
        // With no ad network in Robolectric, the posted result takes the no-ad path: loading ends,
        // no ad is held, and show returns false.
        idleMain();
        assertFalse(slot.isLoading());
        assertFalse(slot.hasAd());
        assertFalse(slot.show(activity));
    }

    @Test
    public void aProUserIsAskedNoInterstitial() {
        SubscriptionManager.subscribed = true;
        InterstitialSlot slot = new InterstitialSlot() {
        };
        slot.load(activity);
        // A Pro user's load never starts, so there is nothing to idle for.
        assertFalse(slot.isLoading());
        assertFalse(slot.show(activity));
    }

    @Test
    public void aFreeUserIsAskedABannerAndAProUserNone() {
        LinearLayout container = new LinearLayout(activity);

        SubscriptionManager.subscribed = false;
        BannerAdManager.instance.loadBanner(activity, container);
        assertNotNull(BannerAdManager.instance.loader.pending);
        idleMain();
        assertNull(BannerAdManager.instance.loader.pending);
        assertEquals(0, container.getChildCount());

        SubscriptionManager.subscribed = true;
        // This placeholder child shows that a Pro user's loadBanner also empties the container,
        // rather than only skipping the add.
        container.addView(new View(activity));
        BannerAdManager.instance.loadBanner(activity, container);
        assertNull(BannerAdManager.instance.loader.pending);
        assertEquals(0, container.getChildCount());
    }
}
