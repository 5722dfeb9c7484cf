package com.video.timewarp.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.FrameLayout;

import com.video.timewarp.activity.SettingActivity;
import com.video.timewarp.databinding.ActivitySettingBinding;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import localserver.LocalServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import unnamed.BillingManager;
import unnamed.EffectNavigator;
import unnamed.HostActivity;
import unnamed.RewardedAdManager2;
import unnamed.SubscribeProFragment;
import unnamed.SubscribeProViewModel;
import unnamed.SubscriptionManager;

/** Pro: subscribe (J16), restore (J17), unlock by ad (J25). No Play here: nothing loads and the user stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class ProJobsTest {
    /** The app reads its base URL once: point it at the local stand-in server before the first screen runs. */
    @BeforeClass
    public static void localServer() {
        LocalServer.start(0);
    }

    private String failure;

    @After
    public void tearDown() {
        SubscriptionManager.subscribed = false;
        RewardedAdManager2.instance.listener = null;
    }

    private static void waitFor(BooleanSupplier done) {
        for (int waited = 0; !done.getAsBoolean() && waited < 100; waited++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static long proQueries() {
        return ShadowLog.getLogsForTag("BillingEngine").stream().filter(l -> l.msg.contains("queryProSku")).count();
    }

    @Test
    public void theSubscribePageStopsAtItsCheckAndItsPurchaseFindsNoProduct() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        HostActivity host = controller.setup().get();
        FrameLayout proLayout = new FrameLayout(host);
        proLayout.setId(R.id.pro_layout);
        host.setContentView(proLayout);

        EffectNavigator.showFragment(host, SubscribeProFragment.class, null, R.id.pro_layout, true, false, false);
        assertThrows(SecurityException.class, () -> Shadows.shadowOf(Looper.getMainLooper()).idle());

        // Behind the check: Continue on the yearly plan, with no product loaded.
        BillingManager.addSkuDetailListener(new BillingManager.BillingListener() {
            public void onSkuDetailsLoaded() { failure = "loaded"; }

            public void onSkuDetailsFailed(String reason) { failure = reason; }
        });
        long queriesBefore = proQueries();
        new SubscribeProViewModel().launchPurchase(host, true, false);
        waitFor(() -> failure != null && proQueries() > queriesBefore);
        assertTrue(proQueries() > queriesBefore);
        assertTrue(failure != null && !"loaded".equals(failure));
        assertNull(BillingManager.getProProductDetails());
        assertFalse(SubscriptionManager.subscribed);
    }

    @Test
    public void aFailedBillingInitTellsTheProductListeners() {
        List<String> told = new ArrayList<>();
        BillingManager.BillingListener listener = new BillingManager.BillingListener() {
            public void onSkuDetailsLoaded() { told.add("loaded"); }

            public void onSkuDetailsFailed(String reason) { told.add(reason); }
        };
        BillingManager.addSkuDetailListener(listener);
        BillingManager.skuDetailsCallback.onInitFailed("billing unavailable");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        BillingManager.removeSkuDetailListener(listener);
        assertTrue(told.toString(), told.contains("billing unavailable"));
    }

    @Test
    public void settingsRestoreRunsThePurchaseQueryAndFindsNothing() {
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class);
        assertThrows(RuntimeException.class, controller::create);
        SettingActivity settings = controller.get();
        ActivitySettingBinding binding = (ActivitySettingBinding) settings.getMBinding();

        settings.onClick(binding.llRestore);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertNotNull(ShadowToast.getLatestToast());
        assertFalse(SubscriptionManager.subscribed);
        assertEquals(0, binding.llRestore.getVisibility());
    }

    @Test
    public void unlockByAdAsksAFreeUserOnlyAndTakesTheFailedLoadPath() {
        Application app = RuntimeEnvironment.getApplication();
        final int[] requested = {0};
        RewardedAdManager2 slot = RewardedAdManager2.instance;
        slot.listener = new RewardedAdManager2.RewardCallback() {
            public void onAdRequested(android.content.Context context) { requested[0]++; }

            public void onAdFailed(String message) { failure = message; }

            public void onRewarded() { failure = "rewarded"; }
        };
        SubscriptionManager.subscribed = true;
        slot.load(app);
        assertEquals(0, requested[0]);

        SubscriptionManager.subscribed = false;
        slot.load(app);
        assertTrue(slot.loading);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, requested[0]);
        assertTrue(failure != null && !"rewarded".equals(failure));
        assertFalse(slot.loading);
        assertNull(slot.rewardedAd);
    }
}
