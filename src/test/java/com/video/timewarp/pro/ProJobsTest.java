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
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.datastore.preferences.core.Preferences;

import com.video.timewarp.Screen;
import com.video.timewarp.activity.MainActivity;
import com.video.timewarp.activity.SettingActivity;
import com.video.timewarp.activity.SettingsJobsTest;
import com.video.timewarp.databinding.ActivityMainBinding;
import com.video.timewarp.databinding.ActivitySettingBinding;
import com.video.timewarp.databinding.DialogProFreeTryBinding;
import com.video.timewarp.databinding.FragmentExtraTrialProBottomBinding;
import com.video.timewarp.databinding.FragmentPromotionProBinding;
import com.video.timewarp.databinding.FragmentSubscribeProBinding;

import org.json.JSONObject;
import org.junit.After;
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
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import localserver.LocalServer;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import unnamed.AppDataStore;
import unnamed.AppState;
import unnamed.BillingManager;
import unnamed.CategoryStore;
import unnamed.ClickGuard;
import unnamed.CloudStoreManager;
import unnamed.EffectNavigator;
import unnamed.ExtraTrialProBottomFragment;
import unnamed.HostActivity;
import unnamed.MagicBgRedeemJobsTest;
import unnamed.ProFreeTryLoadingDialogFragment;
import unnamed.PromotionProFragment;
import unnamed.ProVideoSamplesFragment;
import unnamed.PromotionsUtils;
import unnamed.RewardedAdManager2;
import unnamed.SubscribeProFragment;
import unnamed.SubscriptionManager;
import unnamed.TrendGroup;
import unnamed.WeeklyRetainFragment;

/** Pro: subscribe (J16), restore (J17), unlock by ad (J25), laid out at 1080x1920 and tapped. No Play here: nothing loads and the user stays unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

    /** A Pro page as the app shows it in its host's pro_layout: its signature check stops onViewCreated. */
    private static HostActivity showBehindItsCheck(Class<? extends androidx.fragment.app.Fragment> page) {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        HostActivity host = controller.setup().get();
        FrameLayout proLayout = new FrameLayout(host);
        proLayout.setId(R.id.pro_layout);
        host.setContentView(proLayout);

        EffectNavigator.showFragment(host, page, null, R.id.pro_layout, true, false, false);
        assertThrows(SecurityException.class, () -> Shadows.shadowOf(Looper.getMainLooper()).idle());
        ClickGuard.lastViewHash = 0L;
        return host;
    }

    private static int colourGap(View a, View b) {
        int x = ((GradientDrawable) a.getBackground()).getColor().getDefaultColor();
        int y = ((GradientDrawable) b.getBackground()).getColor().getDefaultColor();
        return Math.abs((x >> 16 & 0xff) - (y >> 16 & 0xff)) + Math.abs((x >> 8 & 0xff) - (y >> 8 & 0xff)) + Math.abs((x & 0xff) - (y & 0xff));
    }

    /** The colour at the middle of the view's left edge, as drawn (a plan's border). */
    private static int edgeColour(View view) {
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        return drawn.getPixel(2, view.getHeight() / 2);
    }

    @Test
    public void thePromotionPageStopsAtItsCheckAndMarksTheTappedPlan() throws Exception {
        PromotionsUtils.promotionsBean = null;
        MagicBgRedeemJobsTest.online();
        CloudStoreManager.updateServerPromotions();   // the served promotion_activity_config.json, as the splash fetches it
        for (int i = 0; i < 200 && (PromotionsUtils.promotionsBean == null || PromotionsUtils.promotionsBean.proButtonText.isEmpty()); i++) {
            Thread.sleep(50);
        }
        assertEquals("Continue", PromotionsUtils.promotionsBean.proButtonText.get("en"));
        HostActivity host = showBehindItsCheck(PromotionProFragment.class);
        PromotionProFragment page = (PromotionProFragment) host.getSupportFragmentManager().findFragmentById(R.id.pro_layout);
        FragmentPromotionProBinding pro = (FragmentPromotionProBinding) page.getBinding();
        // What onViewCreated does after the check for the plans.
        pro.llYearly.setOnClickListener(page);
        pro.llMonthly.setOnClickListener(page);
        Screen.layOut(host);
        Screen.tap(pro.llYearly);
        // the plans' borders take the config's colours
        assertEquals(Color.parseColor("#FFB300"), edgeColour(pro.llYearly));
        assertEquals(Color.parseColor("#757575"), edgeColour(pro.llMonthly));
        Screen.save(Screen.layOut(host), new File("target/look/promotion_pro.png"));
        SettingsJobsTest.assertNoTextMadeFromItsId(host.getWindow().getDecorView());
        Screen.tap(pro.llMonthly);   // the plans' keys were erased alike: either row marks the first plan
        assertEquals(Color.parseColor("#FFB300"), edgeColour(pro.llYearly));
        PromotionsUtils.promotionsBean = null;
    }

    @Test
    public void theSubscribePageStopsAtItsCheckAndItsPurchaseFindsNoProduct() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        HostActivity host = showBehindItsCheck(SubscribeProFragment.class);

        // Behind the check: what onViewCreated does after it for the plans and Continue, then the user picks the yearly plan
        // and taps Continue, with no product loaded.
        SubscribeProFragment page = (SubscribeProFragment) host.getSupportFragmentManager().findFragmentById(R.id.pro_layout);
        FragmentSubscribeProBinding pro = (FragmentSubscribeProBinding) page.getBinding();
        pro.llYearly.setOnClickListener(page);
        pro.llMonthly.setOnClickListener(page);
        pro.btnContinue.setOnClickListener(page);
        SettingsJobsTest.assertNoTextMadeFromItsId(Screen.layOut(host));   // before a plan's tap sets Continue in capitals
        // selectPlan marks the plan, then reads the bonus line's colour, which the first commit erased to "" (by design here).
        assertThrows(StringIndexOutOfBoundsException.class, () -> Screen.tap(pro.llYearly));
        assertTrue(colourGap(pro.llYearly, pro.llMonthly) > 90);
        assertEquals(R.drawable.icon_pro_selected, Shadows.shadowOf(pro.ivYearlySelect.getDrawable()).getCreatedFromResId());   // its mark reads Selected
        assertEquals(R.drawable.icon_pro_unselected, Shadows.shadowOf(pro.ivMonthlySelect.getDrawable()).getCreatedFromResId());
        Screen.save(Screen.layOut(host), new File("target/look/subscribe_pro.png"));

        BillingManager.addSkuDetailListener(new BillingManager.BillingListener() {
            public void onSkuDetailsLoaded() { failure = "loaded"; }

            public void onSkuDetailsFailed(String reason) { failure = reason; }
        });
        long queriesBefore = proQueries();
        Screen.tap(pro.btnContinue);
        waitFor(() -> failure != null && proQueries() > queriesBefore);
        assertTrue(proQueries() > queriesBefore);
        assertTrue(failure != null && !"loaded".equals(failure));
        assertNull(BillingManager.getProProductDetails());
        assertFalse(SubscriptionManager.subscribed);
    }

    @Test
    public void closingTheProPageStartsTheWeeklyOfferWhoseCountdownHomeShows() throws Exception {
        AppDataStore.set((Preferences.Key) AppDataStore.Keys.weeklyRetainShown.getValue(), null);   // static store: a new install's
        AppDataStore.set(AppDataStore.Keys.retainStartTimeKey(), null);
        HostActivity host = showBehindItsCheck(SubscribeProFragment.class);
        SubscribeProFragment page = (SubscribeProFragment) host.getSupportFragmentManager().findFragmentById(R.id.pro_layout);
        FragmentSubscribeProBinding pro = (FragmentSubscribeProBinding) page.getBinding();
        pro.close.setOnClickListener(page);   // as onViewCreated sets it after the check
        Screen.layOut(host);
        Screen.tap(pro.close);   // a free user's first close: the weekly retain offer is added to the Pro page
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.Fragment offer = page.getChildFragmentManager().findFragmentByTag(WeeklyRetainFragment.class.getName());
        assertNotNull(offer);
        // the stopped Pro page makes no view for it: the offer is shown on the host as it; it starts its clock, then
        // its price's gradient colours (erased strings, by design) throw
        EffectNavigator.showFragment(host, WeeklyRetainFragment.class, offer.getArguments(), R.id.pro_layout, true, false, false);
        assertThrows(StringIndexOutOfBoundsException.class, () -> Shadows.shadowOf(Looper.getMainLooper()).idle());
        Screen.save(Screen.layOut(host), new File("target/look/weekly_retain.png"));
        SettingsJobsTest.assertNoTextMadeFromItsId(host.getWindow().getDecorView());

        // home, behind its own check, shows the offer's countdown as it resumes
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class);
        assertThrows(NullPointerException.class, home::create);
        home.start().postCreate(null).resume().visible();
        ActivityMainBinding bar = (ActivityMainBinding) home.get().getMBinding();
        Screen.save(Screen.layOut(home.get()), new File("target/look/home_weekly_countdown.png"));
        assertTrue(bar.weeklyFloatWidget.llWeeklyFloatWidget.isShown());
        assertEquals(R.drawable.ph_offer, Shadows.shadowOf(bar.weeklyFloatWidget.lvClockBtn.getDrawable()).getCreatedFromResId());   // its word is its image
        String left = bar.weeklyFloatWidget.tvCountdown.getText().toString();
        assertTrue(left, left.matches("01:59:\\d\\d"));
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
        SettingActivity settings = SettingsJobsTest.openBehindTheCheck();
        ActivitySettingBinding binding = (ActivitySettingBinding) settings.getMBinding();

        Screen.tap(binding.llRestore);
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

    /** Pro samples: scrolling through a store of 20 templates keeps players only for the rows near the one shown. */
    @Test
    public void scrollingTheProSamplesReleasesThePlayersOfTheRowsLeftBehind() throws Exception {
        TrendGroup all = new TrendGroup(new JSONObject("{\"id\":\"all\",\"type\":\"all\"}"));
        for (int i = 0; i < 20; i++) {
            all.trends.add(CategoryStore.createDefaultTemplates().get(i % 4));
        }
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        FrameLayout proLayout = new FrameLayout(host);
        proLayout.setId(R.id.pro_layout);
        host.setContentView(proLayout);
        CategoryStore.groups.add(0, all);   // the page lists the first group's templates
        try {
            EffectNavigator.openPreview(host, null, false);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            ProVideoSamplesFragment page = (ProVideoSamplesFragment) host.getSupportFragmentManager().findFragmentById(R.id.pro_layout);
            assertEquals(20, page.adapter.getItemCount());
            for (int i = 0; i < 20; i++) {
                page.getBinding().rvVideos.scrollToPosition(i);
                Screen.layOut(host);
            }
            assertTrue(page.adapter.players.keySet().toString(), page.adapter.players.size() <= 6);
        } finally {
            CategoryStore.groups.remove(all);
        }
    }

    @Test
    public void theFreeTrialLoadingTitleGoesOnAfterItsViewIsReattached() {
        // the free-trial loading page as ProPurchaseCoroutine adds it over the Pro page (fl_free), its first line faded in
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        HostActivity host = controller.setup().get();
        FrameLayout flFree = new FrameLayout(host);
        flFree.setId(R.id.fl_free);
        host.setContentView(flFree);
        ProFreeTryLoadingDialogFragment loading = new ProFreeTryLoadingDialogFragment();
        host.getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_free, loading, ProFreeTryLoadingDialogFragment.class.getName()).commitAllowingStateLoss();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals("Start your 3 days free trial", ((DialogProFreeTryBinding) loading.getBinding()).tvTitle.getText().toString());
        View page = loading.requireView();
        flFree.removeView(page);
        flFree.addView(page);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));   // the next line fades in
        assertEquals("No payment required now", ((DialogProFreeTryBinding) loading.getBinding()).tvTitle.getText().toString());
    }

    @Test
    public void theTrialSheetOpensAndClosesWithNoCustomAnimation() throws Exception {
        AppDataStore.set((Preferences.Key) AppDataStore.Keys.freeTryCount.getValue(), null);   // static store: a new install's
        HostActivity host = showBehindItsCheck(SubscribeProFragment.class);
        SubscribeProFragment page = (SubscribeProFragment) host.getSupportFragmentManager().findFragmentById(R.id.pro_layout);
        FragmentSubscribeProBinding pro = (FragmentSubscribeProBinding) page.getBinding();
        pro.close.setOnClickListener(page);   // as onViewCreated sets it after the check
        page.freeTrial = true;   // as a loaded plan with a free trial sets it
        boolean weekly = AppState.weeklySubscribeEnabled;
        AppState.weeklySubscribeEnabled = true;
        androidx.fragment.app.Fragment added;
        try {
            Screen.layOut(host);
            Screen.tap(pro.close);   // the first close of a free trial's Pro page: the trial sheet is added, with no custom animation
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            added = page.getChildFragmentManager().findFragmentByTag(ExtraTrialProBottomFragment.class.getName());
            assertNotNull(added);
        } finally {
            AppState.weeklySubscribeEnabled = weekly;
        }
        // the stopped Pro page makes no view for it: the sheet is added as it adds it (fl_free, no custom animation) on a host of
        // its own, then closed
        HostActivity sheetHost = Robolectric.buildActivity(HostActivity.class).setup().get();
        FrameLayout flFree = new FrameLayout(sheetHost);
        flFree.setId(R.id.fl_free);
        sheetHost.setContentView(flFree);
        EffectNavigator.showFragment(sheetHost, ExtraTrialProBottomFragment.class, added.getArguments(), R.id.fl_free, false, false, false);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ExtraTrialProBottomFragment sheet = (ExtraTrialProBottomFragment) sheetHost.getSupportFragmentManager().findFragmentById(R.id.fl_free);
        assertTrue(sheet.isVisible());
        Screen.tap(((FragmentExtraTrialProBottomBinding) sheet.getBinding()).ivClose);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isAdded());
    }
}
