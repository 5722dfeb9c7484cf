/*
 * Tests the trending video page under Robolectric without letting its signature check finish
 * onCreate. openBehindTheCheck parses the stub trending config into the shared store, builds the
 * activity and lets create throw. It then wires by hand the adapter, the listeners, the swipe tip
 * and the view-model observer that onCreate would have set up. The fields controller, page, ui and
 * loaded are set there and read by every helper, so a test that reopens the page from a tapped
 * home card replaces all four. open brings the page to the front, swipe drags the pager, and
 * assertThePlayerIsOnTheCurrentPage checks that the one shared player follows the current page.
 */
package com.video.timewarp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.video.timewarp.Screen;
import com.video.timewarp.databinding.ActivityShortVideoBinding;
import com.video.timewarp.databinding.FragmentTrendingBinding;
import com.video.timewarp.databinding.FragmentTrendingGroupBinding;
import com.video.timewarp.domain.MediaItem;
import com.video.timewarp.vm.MediaPageViewModel;

import org.json.JSONObject;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import unnamed.ApiConfig;
import unnamed.ClickGuard;
import unnamed.CloudStoreManager;
import unnamed.FunctionObserver;
import unnamed.MediaItemsCallback;
import unnamed.MediaPagerAdapter;
import unnamed.PlayerViewHolder;
import unnamed.Prefs;
import unnamed.SubscribeDialog;
import unnamed.SubscribeProFragment;
import unnamed.SubscriptionManager;
import unnamed.SwipeTipClickListener;
import unnamed.TrendingFragment;
import unnamed.TrendingGroupFragment;
import unnamed.UrlUtils;
import unnamed.VideoPlayManager;
import unnamed.ViewModelTask;

/** J5: the trending video page behind its signature check: its pages play their own videos, try, Pro template, share. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaListJobsTest {
    /**
     * Kept so open can drive the lifecycle past create once the test has wired the page by hand.
     */
    private ActivityController<MediaListActivity> controller;
    private MediaListActivity page;
    private ActivityShortVideoBinding ui;
    /**
     * The view model's list as it stood after the first idle; tests reorder it in place, through
     * showFirst or directly, before open lets the page receive it.
     */
    private List<MediaItem> loaded;

    @Before
    public void openBehindTheCheck() throws Exception {
        // Starts each test unsubscribed, so Pro items stay locked and the subscribe dialog can be
        // triggered by swipes.
        SubscriptionManager.subscribed = false;
        ClickGuard.lastClickTime = 0L;   // static; the fake clock starts over in each test
        // Gives the active network the internet capability in the shadow, so code that checks
        // connectivity sees the device online.
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), online);
        // The config is read as UTF-8 from the repository's stub tree and parsed into the static
        // store; forgetTheConfig clears its items after each test.
        JSONObject config = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/cdn/TimeWarpScan/trending/trending_config.json")), "UTF-8"));
        CloudStoreManager.getStoreSet().trendLoader.parseJson(config);
        openBehindTheCheck(new Intent(RuntimeEnvironment.getApplication(), MediaListActivity.class).putExtra("", 0));
    }

    private void openBehindTheCheck(Intent intent) throws Exception {
        // Releasing the static manager first means the listener added below is the only page it
        // calls back.
        VideoPlayManager.Companion.getInstance().release();   // static: the last test's player, page and listeners
        controller = Robolectric.buildActivity(MediaListActivity.class, intent);
        // The page's signature check stops it (no expected signature here); the test runs what onCreate does after it.
        assertThrows(NullPointerException.class, controller::create);
        page = controller.get();
        ui = (ActivityShortVideoBinding) page.getMBinding();
        page.entryType = intent.getIntExtra("", 0);
        ui.ivBack.setOnClickListener(page);
        ui.flShare.setOnClickListener(page);
        ui.llTry.setOnClickListener(page);
        // A limit of 1 keeps one neighbour page bound beside the current one, which
        // assertThePlayerIsOnTheCurrentPage relies on when it asks for at least two children.
        ui.viewPager2.setOffscreenPageLimit(1);
        // A fresh adapter with an empty list; the items reach it only through the observer
        // registered below.
        page.mediaAdapter = new MediaPagerAdapter();
        page.mediaAdapter.context = page;
        page.mediaAdapter.items = new ArrayList<>();
        ui.viewPager2.setAdapter(page.mediaAdapter);
        // The page's own change callback and player listener, so a selected page drives which view
        // the player attaches to.
        ui.viewPager2.registerOnPageChangeCallback(page.pageChangeListener);
        VideoPlayManager.Companion.getInstance().addListener(page);
        ui.clSwipeTip.setVisibility(View.VISIBLE);   // no swipe yet on this install
        ObjectAnimator hand = ObjectAnimator.ofFloat(ui.ivHand, "", 0, -30, 0, 30, 0);
        hand.start();
        ui.clSwipeTip.setOnClickListener(new SwipeTipClickListener(page, hand));
        MediaPageViewModel model = (MediaPageViewModel) page.getMViewModel();
        // MediaItemsCallback is wrapped in a FunctionObserver tied to the page's lifecycle, so
        // delivery to the page waits until open starts it.
        model.mediaItems.observe(page, new FunctionObserver(new MediaItemsCallback(page)));
        // run is called directly, so the load happens on this thread; the idle then flushes
        // anything it posted to the main looper.
        new ViewModelTask(model, 3).run();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        loaded = model.mediaItems.getValue();
    }

    @After
    public void forgetTheConfig() {
        // The trend items live in a static store shared by all tests; without this each test's
        // parsed config would add to the next one's list.
        CloudStoreManager.getStoreSet().trendItems.clear();
    }

    /**
     * Advances the main looper's fake clock in 100 ms steps, sleeping 20 ms real time per step so
     * background work such as the player can post back. runFor(500) makes 5 steps; runFor(20)
     * still makes one full 100 ms step.
     */
    private static void runFor(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Puts the first loaded item of the kind first, before the list reaches the page. */
    private MediaItem showFirst(boolean pro, boolean bundled) {
        // Takes the first item in list order that matches both flags; remove then add at 0 moves
        // it to the front and shifts the items before it down by one.
        for (int i = 0; i < loaded.size(); i++) {
            if (loaded.get(i).isPro() == pro && loaded.get(i).isLocal() == bundled) {
                loaded.add(0, loaded.remove(i));
                return loaded.get(0);
            }
        }
        // The message names only the Pro flag, though the match also depends on the bundled flag.
        throw new AssertionError("no item with isPro=" + pro);
    }

    /** The page comes to the front: the list arrives, the window is laid out at 1080x1920. */
    private View open() throws Exception {
        // Drains every intent started so far, so later getNextStartedActivity calls see only what
        // the test's own tap started.
        while (Shadows.shadowOf(page).getNextStartedActivity() != null) {
            // the restart of the splash that BaseActivity asks for without a task
        }
        // postCreate gets no saved state, as on a fresh launch.
        controller.start().postCreate(null).resume().visible();
        View root = Screen.layOut(page);
        runFor(500);
        // A second layout, because binding the list and the first page during runFor changes the
        // view tree after the first pass.
        Screen.layOut(page);
        return root;
    }

    private void swipe() throws Exception {
        // Twenty drags of -30 px add up to -600 px. runFor(20) gives each drag a 100 ms step, and
        // the final 800 ms lets the pager settle and the player move to the new page.
        ui.viewPager2.beginFakeDrag();
        for (int i = 0; i < 20; i++) {
            ui.viewPager2.fakeDragBy(-30);
            runFor(20);
        }
        ui.viewPager2.endFakeDrag();
        runFor(800);
        Screen.layOut(page);
    }

    private static String videoOf(MediaItem item) {
        // Bundled resources play from their own address; config items get ApiConfig.baseUrl in
        // front, which is the form the player is handed.
        return UrlUtils.isLocalResource(item.getUrl()) ? item.getUrl() : ApiConfig.baseUrl + item.getUrl();
    }

    /** The player sits on the current page only and plays that page's video. */
    private void assertThePlayerIsOnTheCurrentPage() {
        int current = ui.viewPager2.getCurrentItem();
        VideoPlayManager player = VideoPlayManager.Companion.getInstance();
        // ViewPager2 holds its pages in a RecyclerView that is its first child.
        RecyclerView pages = (RecyclerView) ui.viewPager2.getChildAt(0);
        assertTrue(pages.getChildCount() >= 2);   // the current page and its offscreen neighbour
        for (int i = 0; i < pages.getChildCount(); i++) {
            View shown = pages.getChildAt(i);
            PlayerView view = shown.findViewById(R.id.player_view);
            // Each page's tag is read as its adapter position, which is compared with the pager's
            // current item.
            if ((Integer) shown.getTag() == current) {
                // The current page must fill the pager exactly, so a page sized differently from
                // the screen fails here.
                assertEquals(ui.viewPager2.getWidth(), shown.getWidth());
                assertEquals(ui.viewPager2.getHeight(), shown.getHeight());
                assertSame(view, player.task.playerView);
                assertSame(player.player, view.getPlayer());
            } else {
                assertNotSame(view, player.task.playerView);
                assertNotSame(player.player, view.getPlayer());
            }
        }
        // The single player must be playing the current item's address as built by videoOf, not a
        // neighbour's.
        assertEquals(videoOf(page.mediaItems.get(current)), player.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void eachPagePlaysItsOwnVideoAndTheSwipeTipTapsAway() throws Exception {
        View root = open();
        assertEquals(6, page.mediaItems.size());       // 4 bundled + the 2 config items meant for this app version
        Screen.save(root, new File("target/look/media_page.png"));
        assertFalse(ui.ivArrowDown.isShown() || ui.ivArrowUp.isShown());   // no code shows or answers them
        SettingsJobsTest.assertNoTextMadeFromItsId(root);
        assertThePlayerIsOnTheCurrentPage();

        Screen.tap(ui.clSwipeTip);
        assertEquals(View.GONE, ui.clSwipeTip.getVisibility());
        // The tap on the tip must also persist that the tip was dismissed.
        assertTrue(Prefs.get(page).getBoolean("", false));

        // Setting the trigger two page views ahead makes the second swipe below reach it, so
        // exactly one SubscribeDialog is expected at the end.
        page.subscribeTriggerCount = page.pageViewCount + 2;   // onCreate draws 2-5 swipes
        swipe();
        assertEquals(1, ui.viewPager2.getCurrentItem());
        Screen.save(root, new File("target/look/media_page_swiped.png"));
        assertThePlayerIsOnTheCurrentPage();
        swipe();
        assertEquals(2, ui.viewPager2.getCurrentItem());
        assertThePlayerIsOnTheCurrentPage();
        // A count of one shows the trigger fired once and was not repeated on the following page.
        assertEquals(1, page.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SubscribeDialog).count());
    }

    /** Home's trending tabs, behind home's own signature check. */
    private static TrendingGroupFragment homeTrending() {
        unnamed.MagicBgRedeemJobsTest.online();   // a Wi-Fi transport: the card's own check lets a served video open
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class);
        assertThrows(NullPointerException.class, home::create);   // the home's own signature check
        home.get().showTrendingFragment();
        home.start().postCreate(null).resume().visible();
        return (TrendingGroupFragment) home.get().getSupportFragmentManager().findFragmentByTag(TrendingGroupFragment.class.getName());
    }

    /** Taps the tab's card at the position on the laid-out home; the intent the tap started. */
    private static Intent tapCard(TrendingFragment tab, int position) {
        // The card is scrolled to and laid out first, because findViewHolderForAdapterPosition
        // only finds holders that are laid out.
        RecyclerView cards = ((FragmentTrendingBinding) tab.getBinding()).rvList;
        cards.scrollToPosition(position);
        Screen.layOut(tab.requireActivity());
        while (Shadows.shadowOf(tab.requireActivity()).getNextStartedActivity() != null) {
            // what home started before the tap
        }
        Screen.tap(cards.findViewHolderForAdapterPosition(position).itemView);
        return Shadows.shadowOf(tab.requireActivity()).getNextStartedActivity();
    }

    @Test
    public void aTapOnTheThirdTrendingCardShowsTheThirdVideo() throws Exception {
        TrendingGroupFragment group = homeTrending();
        // The first child fragment is taken as the first tab.
        TrendingFragment trending = (TrendingFragment) group.getChildFragmentManager().getFragments().get(0);
        Intent tapped = tapCard(trending, 2);
        assertEquals(MediaListActivity.class.getName(), tapped.getComponent().getClassName());

        openBehindTheCheck(tapped);
        open();
        assertEquals(2, ui.viewPager2.getCurrentItem());
        // The page must open on the tapped card's position and hold the same video address there.
        assertEquals(trending.trends.get(2).getUrl(), page.mediaItems.get(2).getUrl());
        assertThePlayerIsOnTheCurrentPage();
    }

    @Test
    public void aTapOnTheGlitchTabsCardShowsThatCardsVideo() throws Exception {
        TrendingGroupFragment group = homeTrending();
        Screen.layOut(group.requireActivity());
        Screen.tap(((FragmentTrendingGroupBinding) group.getBinding()).tabLayout.getTabAt(2).view);   // all, scan, glitch
        // FragmentStateAdapter tags each fragment with "f" plus its item id, which by default is
        // the position, so "f2" is the third tab.
        TrendingFragment glitch = (TrendingFragment) group.getChildFragmentManager().findFragmentByTag("f2");
        MediaItem card = glitch.trends.get(0);
        loaded.add(loaded.remove(loaded.indexOf(card)));   // the page's list, ordered anew: the card stands last there

        openBehindTheCheck(tapCard(glitch, 0));
        Screen.save(open(), new File("target/look/media_page_from_glitch.png"));
        // The card was moved to the end of the list, so the page must select the last index, not
        // the card's position in the tab.
        assertEquals(page.mediaItems.size() - 1, ui.viewPager2.getCurrentItem());
        assertSame(card, page.mediaItems.get(ui.viewPager2.getCurrentItem()));
        assertThePlayerIsOnTheCurrentPage();
    }

    @Test
    public void anOffscreenPageBoundBeforeTheCurrentOneGetsNoPlayer() throws Exception {
        open();
        RecyclerView pages = (RecyclerView) ui.viewPager2.getChildAt(0);
        // Both holders are made outside the RecyclerView's layout, so the test alone decides the
        // binding order.
        PlayerViewHolder neighbour = page.mediaAdapter.createViewHolder(pages, 0);
        PlayerViewHolder current = page.mediaAdapter.createViewHolder(pages, 0);
        page.setItemBindListener();   // as onPageSelected does when the current page has no view yet
        // The neighbour is bound first, at position 1, and must not take the player even though
        // the current page has no view yet.
        page.mediaAdapter.onBindViewHolder(neighbour, 1);
        assertNotSame(neighbour.playerView, VideoPlayManager.Companion.getInstance().task.playerView);
        page.mediaAdapter.onBindViewHolder(current, 0);
        assertSame(current.playerView, VideoPlayManager.Companion.getInstance().task.playerView);
        assertEquals(videoOf(page.mediaItems.get(0)), VideoPlayManager.Companion.getInstance().task.videoUrl);
    }

    @Test
    public void aTemplatePlaysAndTryOpensTheCamera() throws Exception {
        // The first item that is neither Pro nor bundled, so its address comes from the server
        // base.
        MediaItem item = showFirst(false, false);
        open();
        assertNotNull(VideoPlayManager.Companion.getInstance().player);
        String played = VideoPlayManager.Companion.getInstance().player.getCurrentMediaItem().localConfiguration.uri.toString();
        assertEquals(ApiConfig.baseUrl + item.getUrl(), played);   // a config template plays from the server base

        Screen.tap(ui.llTry);
        Intent camera = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        // The camera is asked for the item's scan type, and the media page finishes behind it.
        assertEquals(item.getScanType(), camera.getIntExtra("", -1));
        assertTrue(page.isFinishing());
    }

    @Test
    public void aProTemplateOpensTheProPage() throws Exception {
        // The first Pro item from the config, put on the first page.
        showFirst(true, false);
        View root = open();
        assertTrue(ui.ivPro.isShown() && ui.ivShare.isShown());   // the Pro mark and Share show their words
        assertEquals(R.drawable.ph_pro, Shadows.shadowOf(ui.ivPro.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ph_share, Shadows.shadowOf(ui.ivShare.getDrawable()).getCreatedFromResId());
        // the Pro page's own signature check stops it as its view is made; the page is shown under it
        assertThrows(SecurityException.class, () -> Screen.tap(ui.llTry));
        Screen.layOut(page);
        Screen.save(root, new File("target/look/media_page_pro.png"));
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.pro_layout) instanceof SubscribeProFragment);
        // No activity is started and the page stays open; the Pro page is a fragment inside this
        // activity.
        assertEquals(null, Shadows.shadowOf(page).getNextStartedActivity());
        assertFalse(page.isFinishing());
    }

    @Test
    public void shareOffersTheBundledVideoThroughTheFileProvider() throws Exception {
        // The first bundled, non-Pro item, which share has to copy before offering it.
        MediaItem item = showFirst(false, true);
        open();
        Screen.tap(ui.flShare);
        Intent chooser = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent sits inside the chooser; its stream address must use the package's file
        // provider authority.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri video = share.getParcelableExtra("");
        assertEquals(page.getPackageName() + ".fileprovider", video.getAuthority());
        // The copy lands in the global storage directory under the item's file name and must not
        // be empty.
        File copied = new File(unnamed.GlobalData.storageDir, new File(item.getUrl()).getName());
        assertTrue(copied.length() > 0);
    }
}
