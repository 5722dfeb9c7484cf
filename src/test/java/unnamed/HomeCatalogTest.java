/*
 * Drives the home screen under Robolectric at a fixed 360x640dp xxhdpi configuration with native
 * graphics. Most tests build MainActivity and expect its create step to throw
 * NullPointerException. They then wire by hand the grids, adapters, listeners and view-model data
 * the screen would set up itself, before tapping rows and checking which activity starts or which
 * fragment opens, and with what extra. Static stores such as the subscription flag, cloud store
 * items, category groups and launch count outlive a single test in the JVM, so tests reset them at
 * their start or end. Several tests save the rendered screen as PNG files under target/look.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.video.timewarp.Screen;
import com.video.timewarp.activity.SettingsJobsTest;
import com.video.timewarp.activity.CameraActivity;
import com.video.timewarp.activity.MainActivity;
import com.video.timewarp.activity.MediaListActivity;
import com.video.timewarp.activity.SettingActivity;
import com.video.timewarp.databinding.ActivityMainBinding;
import com.video.timewarp.databinding.DialogMagicbgBinding;
import com.video.timewarp.databinding.FragmentEffectBinding;
import com.video.timewarp.databinding.FragmentGlitchBinding;
import com.video.timewarp.databinding.FragmentTrendingBinding;
import com.video.timewarp.databinding.FragmentTrendingGroupBinding;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import kotlin.jvm.functions.Function2;


import localserver.LocalServer;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

/** J4: the home screen's Effects and Trending tabs, behind the home screen's signature check. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeCatalogTest {

    /**
     * Returns the first item whose type matches. If the type is missing, the test fails with an
     * AssertionError naming that type instead of going on with a null.
     */
    static EffectData find(List<EffectData> list, int type) {
        for (EffectData item : list) {
            if (item.type == type) {
                return item;
            }
        }
        throw new AssertionError("no effect " + type);
    }

    /** The list's row at the position, scrolled into view on the laid-out screen. */
    static View row(android.app.Activity screen, RecyclerView list, int position) {
        // findViewHolderForAdapterPosition only returns holders that are bound and laid out, so
        // the scroll and the lay-out pass must come first; otherwise it gives null and itemView
        // throws.
        list.scrollToPosition(position);
        Screen.layOut(screen);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Checks visibility up the parent chain and a nonzero size, because a view can be visible yet
     * laid out at 0x0.
     */
    static void assertShown(View view) {
        assertTrue(view + " is not shown", view.isShown());
        assertTrue(view + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
    }

    /**
     * Checks that the home bar's buttons are drawn and that the Settings button opens settings.
     * Also checks that a scan row and a glitch item in the grid each start the camera with their
     * own scanType.
     */
    @Test
    public void homeShowsItsButtonsAndTheEffectsRowsWhoseTapsOpenTheCamera() throws Exception {
        // The user is unsubscribed and the effect store is empty, so the catalog is built without
        // any served config.
        SubscriptionManager.subscribed = false;
        CloudStoreManager.getStoreSet().effectItems.clear();
        EffectListFragment tab = openEffectsTab();
        MainActivity main = (MainActivity) tab.requireActivity();
        // Behind it: the grid, its adapter and its tap listener, as the tab's onViewCreated sets them after its check.
        RecyclerView grid = ((FragmentEffectBinding) tab.getBinding()).recycleView;
        // Three columns, with SpanSizeProvider asked per position for its span, so title and
        // nested-list rows can take a different width than single cards.
        androidx.recyclerview.widget.GridLayoutManager layout = new androidx.recyclerview.widget.GridLayoutManager(main, 3);
        layout.setSpanSizeLookup(new SpanSizeProvider(tab));
        grid.setLayoutManager(layout);
        grid.addItemDecoration(new GridSpacingDecoration(tab));
        tab.adapter = new EffectAdapter3(main, tab.effectList, new StateChangeHandler(tab), new StateChangeHandler(tab));
        grid.setAdapter(tab.adapter);
        new ItemTouchCallback(tab, grid);
        // The test reads the LiveData value right after loading it and passes the value to
        // StateObserver itself, because the tab's own observer was never registered.
        tab.getViewModel().loadEffects();
        List<EffectData> effects = tab.getViewModel().effects.getValue();
        new StateObserver(tab).invoke(effects);

        View root = Screen.layOut(main);
        Screen.save(root, new File("target/look/home_effects.png"));
        ActivityMainBinding bar = (ActivityMainBinding) main.getMBinding();
        for (View button : new View[] {bar.ivCamera, bar.ivPro, bar.ivSetting, bar.llTrending, bar.tvTrend, bar.llEffect, bar.tvEffect}) {
            assertShown(button);   // drawn above the tab, not under it
        }
        assertEquals(R.drawable.ph_settings, Shadows.shadowOf(bar.ivSetting.getDrawable()).getCreatedFromResId());   // its word is its image
        bar.ivSetting.setOnClickListener(main);   // as onCreate sets it after its check
        main.checkStartupDialogs(false);   // no startup dialog to show: the home is ready
        // getNextStartedActivity removes the intent it returns, so later checks on the same
        // activity only see newer starts.
        Screen.tap(bar.ivSetting);
        assertEquals(SettingActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Row 1 is one of the scan rows, which occupy positions 0 to 4.
        Screen.tap(row(main, grid, 1));
        Intent camera = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals(0, camera.getIntExtra("", -1));   // type, true, scanType under one erased key: scanType stays

        RecyclerView aiRow = row(main, grid, 6).findViewById(R.id.recycleView);   // the AI style row
        assertShown(aiRow);
        assertTrue(aiRow.getChildCount() > 0);
        // The catalog's last entry carries the glitch items; its row holds a nested RecyclerView
        // found by the recycleView id.
        List<EffectData> glitches = effects.get(effects.size() - 1).glitchList;
        RecyclerView glitchRow = row(main, grid, effects.size() - 1).findViewById(R.id.recycleView);
        assertShown(glitchRow);
        Screen.save(root, new File("target/look/home_effects_rows.png"));
        EffectData vhs = find(glitches, 7);   // VHS Tape, free
        // The tap goes to the nested row's own holder, so the camera gets VHS Tape's scanType
        // rather than the grid row's.
        Screen.tap(row(main, glitchRow, glitches.indexOf(vhs)));
        camera = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals(vhs.scanType, camera.getIntExtra("", -1));
        assertEquals(2, vhs.scanType);   // a glitch, unlike the scan tapped above
    }

    /**
     * Checks two of the tab's click paths. A Pro item opens the Pro preview without starting the
     * camera, and the glitch title's "more" opens the More page, where an item starts the camera
     * with its EffectData.
     */
    @Test
    public void effectsTabOpensProPreviewAndMoreList() {
        SubscriptionManager.subscribed = false;
        CloudStoreManager.getStoreSet().effectItems.clear();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class);
        // Create fails, so the activity is never started; the tab is then added directly and the
        // test invokes its listeners.
        assertThrows(NullPointerException.class, home::create);
        MainActivity main = home.get();
        main.showEffectFragment();   // not started: the tab's view (and its own check) waits, so the test calls its listener
        FragmentManager fm = main.getSupportFragmentManager();
        EffectListFragment tab = (EffectListFragment) fm.findFragmentByTag(EffectListFragment.class.getName());

        tab.getViewModel().loadEffects();
        List<EffectData> effects = tab.getViewModel().effects.getValue();
        // Catalog layout as the test expects it: scan types first, the AI style title at index 5,
        // then the glitch title and its 14-item list as the last two entries.
        assertEquals(0, effects.get(0).type);
        assertEquals(-2, effects.get(5).type);  // scan 0-4, then the AI style title
        EffectData glitchTitle = effects.get(effects.size() - 2);
        EffectData glitches = effects.get(effects.size() - 1);
        assertTrue(glitchTitle.isTitle);
        assertEquals(14, glitches.glitchList.size());

        Function2<Object, Object, Object> click = new StateChangeHandler(tab);   // the adapter's item and "more" listener
        EffectData whirlpool = find(glitches.glitchList, 5);
        assertTrue(whirlpool.isPro);
        // Whirlpool is Pro and the user is not subscribed, so the tap opens
        // ProVideoSamplesFragment in pro_layout. Idling the main looper lets the fragment
        // transaction commit before the lookup.
        click.invoke(whirlpool, 9);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fm.findFragmentById(R.id.pro_layout) instanceof ProVideoSamplesFragment);
        assertEquals(null, Shadows.shadowOf(main).getNextStartedActivity());

        // The glitch title's tap is the "See more" action; the More page opens in more_layout with
        // type 2, the same value as a glitch's scanType.
        click.invoke(glitchTitle, 0);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        GlitchFragment more = (GlitchFragment) fm.findFragmentById(R.id.more_layout);
        assertEquals(2, more.type);
        EffectsViewModel moreModel = (EffectsViewModel) more.getViewModel();   // the More list's own check stops its view
        // The More page never ran its own view setup, so the test loads the filtered list for its
        // type and feeds it through ChangeHandler. It then calls the item click for position 2
        // directly.
        moreModel.loadEffectsOfType(more.type);
        new ChangeHandler(1, more).invoke(moreModel.filteredEffects.getValue());
        new HomeEffectClickHandler(more, ((FragmentGlitchBinding) more.getBinding()).recycleView).onItemClick(null, 2);   // VHS Tape
        Intent camera = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        // On this path the camera intent carries the whole EffectData as a parcelable, not just an
        // int.
        assertEquals(7, ((EffectData) camera.getParcelableExtra("")).type);
    }

    /**
     * Checks that a Pro card's badge sits over its picture without squeezing its name. Both glitch
     * cards and AI style cards are laid out from the served effect config.
     */
    @Test
    public void effectsTabShowsAProCardsNameAtFullHeightUnderItsBadge() throws Exception {
        SubscriptionManager.subscribed = false;
        // The launch count is reset before the tab is opened.
        com.video.timewarp.MyApp.launchCount = 0;   // left at 1 by an earlier test: resume would open the tab and meet its check
        // Loads the stub effect config file into the store, so the grid shows the served items,
        // including Fluid Wave (15) and the AI style 10003.
        CloudStoreManager.getStoreSet().effectLoader.parseJson(new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/cdn/TimeWarpScan/trending/effect_config.json")), "UTF-8")));
        EffectListFragment tab = openEffectsTab();
        MainActivity main = (MainActivity) tab.requireActivity();
        RecyclerView grid = ((FragmentEffectBinding) tab.getBinding()).recycleView;   // as the tab's onViewCreated sets it after its check
        androidx.recyclerview.widget.GridLayoutManager layout = new androidx.recyclerview.widget.GridLayoutManager(main, 3);
        layout.setSpanSizeLookup(new SpanSizeProvider(tab));
        grid.setLayoutManager(layout);
        tab.adapter = new EffectAdapter3(main, tab.effectList, new StateChangeHandler(tab), new StateChangeHandler(tab));
        grid.setAdapter(tab.adapter);
        tab.getViewModel().loadEffects();
        List<EffectData> effects = tab.getViewModel().effects.getValue();
        new StateObserver(tab).invoke(effects);
        List<EffectData> glitches = effects.get(effects.size() - 1).glitchList;
        RecyclerView glitchRow = row(main, grid, effects.size() - 1).findViewById(R.id.recycleView);
        // The free card's name height is the reference: the Pro card's name must keep that same
        // height with its badge shown.
        int freeName = row(main, glitchRow, glitches.indexOf(find(glitches, 7))).findViewById(R.id.tv_name).getHeight();   // VHS Tape
        View fluid = row(main, glitchRow, glitches.indexOf(find(glitches, 15)));   // Fluid Wave, Pro
        android.widget.ImageView pro = fluid.findViewById(R.id.iv_pro);
        assertShown(pro);
        assertEquals(R.drawable.ph_pro, Shadows.shadowOf(pro.getDrawable()).getCreatedFromResId());
        assertTrue(pro.getBottom() <= fluid.findViewById(R.id.iv_effect).getBottom());   // it lies over the picture
        assertShown(fluid.findViewById(R.id.tv_name));
        assertEquals(freeName, fluid.findViewById(R.id.tv_name).getHeight());

        List<EffectData> styles = effects.get(6).aIList;   // the AI style row, from the served config
        View style = row(main, (RecyclerView) row(main, grid, 6).findViewById(R.id.recycleView), styles.indexOf(find(styles, 10003)));   // Pro
        Screen.save(Screen.layOut(main), new File("target/look/home_ai_row.png"));
        pro = style.findViewById(R.id.iv_pro);
        View cover = style.findViewById(R.id.iv_effect);
        assertShown(pro);
        assertTrue(pro.getParent() == cover.getParent() && pro.getTop() >= cover.getTop() && pro.getBottom() <= cover.getBottom());   // over the cover
        // Empties the effect store again so later tests start from the built-in catalog.
        CloudStoreManager.getStoreSet().effectItems.clear();
    }

    /**
     * Downloads every cover and thumbnail of the built-in AI style items and checks that each
     * decodes as an image.
     */
    @Test
    public void theBuiltInAiCoversLoadFromTheServer() throws Exception {
        // The covers are fetched over HTTP below, so the local server is started first.
        LocalServer.start(0);
        CloudStoreManager.getStoreSet().effectItems.clear();
        EffectsViewModel model = new EffectsViewModel();
        model.loadEffects();
        EffectData covers = model.effects.getValue().get(6);   // the AI style row: the built-in covers (no effect config yet)
        // With no config loaded, the AI style row holds six built-in items, each with a cover URL
        // and a thumbnail path.
        assertEquals(6, covers.aIList.size());
        for (EffectData item : covers.aIList) {
            for (String path : new String[]{item.getCoverImageUrl(), item.thumbImageUrl}) {
                // as EffectAdapter3 and EffectItemAdapter load them (Glide, FontResources.fallbackFont + path)
                try (java.io.InputStream in = new java.net.URL(FontResources.fallbackFont + path).openStream()) {
                    // Each path is joined to the FontResources.fallbackFont prefix and opened. A
                    // null from decodeStream means the response was not a decodable image, and the
                    // assertion message names the path.
                    assertTrue(path, android.graphics.BitmapFactory.decodeStream(in) != null);
                }
            }
        }
    }

    /**
     * Checks that tapping the first local trending item opens the media page with that item's id.
     */
    @Test
    public void trendingTabOpensTheMediaPage() throws Exception {
        CategoryStore.groups.clear();
        CloudStoreManager.getStoreSet().trendItems.clear();   // loaded by an earlier run in this JVM, if any
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class);
        assertThrows(NullPointerException.class, home::create);
        MainActivity main = home.get();
        main.showTrendingFragment();
        // The trending fragment is requested before start, so the lifecycle calls that follow
        // bring up the group with its first page.
        home.start().postCreate(null).resume().visible();
        Screen.layOut(main);

        TrendingGroupFragment group = (TrendingGroupFragment) main.getSupportFragmentManager().findFragmentByTag(TrendingGroupFragment.class.getName());
        TrendingFragment page = (TrendingFragment) group.getChildFragmentManager().getFragments().get(0);
        // Every trend item gets exactly one adapter row.
        assertEquals(page.trends.size(), page.adapter.getItemCount());
        int bundled = 0;
        // Advances to the first item whose isLocal() is true; the test expects at least one such
        // item in the list.
        while (!page.trends.get(bundled).isLocal()) {
            bundled++;
        }
        Screen.save(Screen.layOut(main), new File("target/look/home_trending.png"));
        Screen.tap(row(main, ((FragmentTrendingBinding) page.getBinding()).rvList, bundled));
        Intent media = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(MediaListActivity.class.getName(), media.getComponent().getClassName());
        assertEquals(page.trends.get(bundled).getId(), media.getIntExtra("", -1));   // the page finds the video by its id
    }

    /**
     * Checks the trending group's tabs against the served config, then the startup popup and its
     * Continue button, then the home Trending button.
     */
    @Test
    public void trendingGroupTabsShowTheirItemsAndTheTrendPopupOpensTheCamera() throws Exception {
        // The stub trending config yields three tabs, and the glitch tab holds a single item with
        // style id "ghost".
        CloudStoreManager.getStoreSet().trendLoader.parseJson(new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/cdn/TimeWarpScan/trending/trending_config.json")), "UTF-8")));
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class);
        assertThrows(NullPointerException.class, home::create);
        MainActivity main = home.get();
        main.showTrendingFragment();
        home.start().postCreate(null).resume().visible();
        TrendingGroupFragment group = (TrendingGroupFragment) main.getSupportFragmentManager().findFragmentByTag(TrendingGroupFragment.class.getName());
        TabLayout tabs = ((FragmentTrendingGroupBinding) group.getBinding()).tabLayout;
        assertEquals(3, tabs.getTabCount());   // all, scan, glitch
        Screen.layOut(main);
        // The glitch page's fragment is looked up in the group's child fragment manager under the
        // tag "f2".
        Screen.tap(tabs.getTabAt(2).view);
        TrendingFragment glitch = (TrendingFragment) group.getChildFragmentManager().findFragmentByTag("f2");
        assertEquals(1, glitch.adapter.getItemCount());
        assertEquals("ghost", glitch.trends.get(0).getStyleId());

        Preferences.Key<Boolean> erased = PreferencesKeys.booleanKey("");
        // Whatever the store holds for this boolean key is saved first and put back at the end.
        Object before = AppDataStore.getOrNull(erased);
        AppDataStore.putBooleanByName("", true);   // as the splash stores it on a first run: the popup's (erased) low-power flag
        // With the flag set, showStartupDialogs shows MagicBgDialog. Idling the looper commits the
        // dialog fragment so it can be found by its tag.
        main.showStartupDialogs();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        MagicBgDialog popup = (MagicBgDialog) main.getSupportFragmentManager().findFragmentByTag("");
        View dialog = popup.getDialog().getWindow().getDecorView();
        // The dialog's decor view is measured within 1080x1920 px and laid out here, so its views
        // have sizes for the text check and the saved image.
        dialog.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        dialog.layout(0, 0, dialog.getMeasuredWidth(), dialog.getMeasuredHeight());
        SettingsJobsTest.assertNoTextMadeFromItsId(dialog);
        Screen.save(dialog, new File("target/look/home_magic_bg_popup.png"));
        Screen.tap(((DialogMagicbgBinding) popup.getBinding()).btnContinue);
        Intent camera = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals(1, camera.getIntExtra("", -1));   // 10011, 1, 1, true, 1 under one erased key
        ActivityMainBinding bar = (ActivityMainBinding) main.getMBinding();
        bar.llTrending.setOnClickListener(main);   // as onCreate sets it after its check
        Screen.layOut(main);
        Screen.tap(bar.llTrending);   // the home is ready once its startup dialog is shown
        // After the popup, the Trending button's tap is handled and its label turns white.
        assertEquals(main.getColor(R.color.white), bar.tvTrend.getCurrentTextColor());
        // Restores the key's earlier value and clears the trending stores, so later tests see the
        // state from before this test.
        AppDataStore.set(erased, before);
        CategoryStore.groups.clear();
        CloudStoreManager.getStoreSet().trendItems.clear();
    }

    /**
     * For the glitch and AI style "See more" pages, checks that each page draws an opaque
     * background and shows a whole first card. A tap at the spot of home's Settings button must
     * start nothing while the page is on top.
     */
    @Test
    public void seeMorePagesAreOpaqueTakeTheirTapsAndFitTheirCards() throws Exception {
        SubscriptionManager.subscribed = false;
        com.video.timewarp.MyApp.launchCount = 0;
        CloudStoreManager.getStoreSet().effectItems.clear();
        EffectListFragment tab = openEffectsTab();
        MainActivity main = (MainActivity) tab.requireActivity();
        tab.getViewModel().loadEffects();
        List<EffectData> effects = tab.getViewModel().effects.getValue();
        ActivityMainBinding bar = (ActivityMainBinding) main.getMBinding();
        bar.ivSetting.setOnClickListener(main);   // as onCreate sets it after its check
        main.checkStartupDialogs(false);
        for (EffectData title : new EffectData[] {effects.get(effects.size() - 2), effects.get(5)}) {   // glitch, then AI style
            new StateChangeHandler(tab).invoke(title, 0);   // See more
            assertThrows(NullPointerException.class, () -> Shadows.shadowOf(Looper.getMainLooper()).idle());   // the page's own check
            GlitchFragment more = (GlitchFragment) main.getSupportFragmentManager().findFragmentById(R.id.more_layout);
            RecyclerView grid = ((FragmentGlitchBinding) more.getBinding()).recycleView;   // as onViewCreated sets it after its check
            // The page's grid is wired as its view setup would do it: three columns, spacing from
            // the cm_dp_5 dimension, and an adapter with null click listeners.
            grid.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(main, 3));
            grid.addItemDecoration(new SpacingDecoration(AppFilesDir.getDimen(R.dimen.cm_dp_5)));
            more.adapter = new EffectAdapter3(main, more.items, null, null);
            grid.setAdapter(more.adapter);
            ((EffectsViewModel) more.getViewModel()).loadEffectsOfType(more.type);
            new ChangeHandler(1, more).invoke(((EffectsViewModel) more.getViewModel()).filteredEffects.getValue());
            Screen.save(Screen.layOut(main), new File("target/look/home_see_more_" + more.type + ".png"));
            // An alpha of 0xFF on the page's ColorDrawable background means home is fully covered.
            assertEquals(0xFF, ((android.graphics.drawable.ColorDrawable) more.requireView().getBackground()).getAlpha());
            View card = grid.getChildAt(0);
            assertTrue(card.getHeight() > 0 && card.getBottom() <= grid.getHeight());   // a whole card on the screen
            Screen.tap(bar.ivSetting);   // at home's Settings place, under the page
            // No activity started: the page, not the Settings button underneath, received the tap.
            assertEquals(null, Shadows.shadowOf(main).getNextStartedActivity());
        }
    }

    /**
     * Home with its Effects tab: the home screen's signature check stops it (no expected signature here) and the tab's
     * own check stops its view; the tests drive the tab behind them.
     */
    static EffectListFragment openEffectsTab() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class);
        assertThrows(NullPointerException.class, home::create);
        // Start, post-create, resume and visible still run after the failed create, so the tab is
        // added to a resumed activity.
        home.start().postCreate(null).resume().visible();
        MainActivity main = home.get();
        // showEffectFragment throws as well, yet the fragment is already registered under its
        // class-name tag, so the lookup finds it.
        assertThrows(NullPointerException.class, main::showEffectFragment);
        return (EffectListFragment) main.getSupportFragmentManager().findFragmentByTag(EffectListFragment.class.getName());
    }

    /**
     * Checks that a store refresh while page 2 is shown keeps that page, and that tapping the
     * first tab afterwards still moves the pager back.
     */
    @Test
    public void aStoreRefreshOnAnotherPageKeepsItsTabSoTheFirstTabGoesBack() throws Exception {
        // The served trending config supplies the three tabs that are rebuilt below.
        CloudStoreManager.getStoreSet().trendLoader.parseJson(new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/cdn/TimeWarpScan/trending/trending_config.json")), "UTF-8")));
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class);
        assertThrows(NullPointerException.class, home::create);
        MainActivity main = home.get();
        main.showTrendingFragment();
        home.start().postCreate(null).resume().visible();
        TrendingGroupFragment group = (TrendingGroupFragment) main.getSupportFragmentManager().findFragmentByTag(TrendingGroupFragment.class.getName());
        FragmentTrendingGroupBinding binding = (FragmentTrendingGroupBinding) group.getBinding();
        Screen.layOut(main);
        Screen.tap(binding.tabLayout.getTabAt(2).view);
        CloudStoreManager.notifyStoreDataChange(1, true);   // the store's data refreshed: the tabs are rebuilt on page 2
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The pager must still be on page 2 after the refresh.
        assertEquals(2, binding.viewPager.getCurrentItem());
        Screen.layOut(main);
        Screen.tap(binding.tabLayout.getTabAt(0).view);
        // Tapping tab 0 after the rebuild must move the pager to page 0.
        assertEquals(0, binding.viewPager.getCurrentItem());
        // Clears the trending stores so later tests start without this config.
        CategoryStore.groups.clear();
        CloudStoreManager.getStoreSet().trendItems.clear();
    }
}
