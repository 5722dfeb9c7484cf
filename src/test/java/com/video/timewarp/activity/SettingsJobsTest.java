/*
 * Tests the settings screen and the FAQ, feedback, policy, rate and redeem screens it opens, each
 * laid out and tapped under Robolectric. openBehindTheCheck builds SettingActivity and lets create
 * throw at its signature check. It then repeats the rest of onCreate by hand: the Pro banner, the
 * debug rows when build_time reads 1, the Pro section, the version text and the click listeners.
 * @Before gives each test a fresh settings screen, and the tests read started intents from the
 * shadow. assertNoTextMadeFromItsId walks any view tree and fails on text spelled out from a view
 * id. DebugBuild, applied only where a test names it, makes the build read as a debug build.
 */
package com.video.timewarp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.timewarp.Screen;
import com.video.timewarp.databinding.ActivityAdPolicyBinding;
import com.video.timewarp.databinding.ActivityQaBinding;
import com.video.timewarp.databinding.ActivitySettingBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;

import localserver.LocalServer;
import timewarpscanner.facescan.timewarp.timewarpscan.R;
import unnamed.AppDataStore;
import unnamed.AppLogger2;
import unnamed.AppSystemUtils;
import unnamed.ClickGuard;
import unnamed.FeedbackDialogFragment;
import unnamed.FontResources;
import unnamed.ServerConfig;
import unnamed.SubscriptionManager;

/** Settings jobs behind its signature check, laid out at 1080x1920 and tapped: language (J2), FAQ (J19), feedback (J20), invite (J21), policy (J22), debug tools (J26) in a debug build. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsJobsTest {
    /**
     * The application is used to resolve the expected strings, so the checks compare against the
     * current locale's text.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private SettingActivity settings;
    private ActivitySettingBinding ui;

    /**
     * Settings as the app opens it: its signature check stops onCreate (no expected signature here), so what onCreate does
     * after the check (the debug section in a debug build, the Pro rows, the rows' listeners) is done here, then the
     * window is laid out at 1080x1920.
     */
    public static SettingActivity openBehindTheCheck() {
        // ClickGuard keeps its last view hash and click time in static fields that outlive a test;
        // zeroing both means the first tap in this test is judged as if no click came before it.
        ClickGuard.lastViewHash = 0L;
        ClickGuard.lastClickTime = 0L;
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class);
        // assertThrows also fails if create completes, which would run the listener wiring below
        // on top of the activity's own.
        assertThrows(SecurityException.class, controller::create);
        SettingActivity settings = controller.get();
        ActivitySettingBinding ui = (ActivitySettingBinding) settings.getMBinding();
        // The Pro banner is refreshed before the Pro section's visibility, in the same order the
        // steps are listed after the check.
        settings.refreshProBanner();
        // 1 marks a debug build; a plain build reads a larger stamp, as the plain-build test
        // checks.
        if (settings.getResources().getInteger(R.integer.build_time) == 1) {
            ui.llDebugSection.setVisibility(View.VISIBLE);
            ui.llUserGuide.setVisibility(View.VISIBLE);
            ui.tvPhone.setVisibility(View.VISIBLE);
            // Without this loop the debug rows would show but do nothing when tapped, because the
            // activity only answers views it was set on.
            for (View item : new View[] {ui.llUserGuide, ui.llTestPro, ui.llProDialog, ui.llMagicBgDialog, ui.llDeleteNum, ui.llIntegrityDialog}) {
                item.setOnClickListener(settings);
            }
        }
        settings.updateProSectionVisibility();
        ui.tvVersion.setText("Version " + settings.getAppVersionName());
        // These rows are wired in every build, debug or not.
        for (View item : new View[] {ui.llLanguage, ui.llRestore, ui.llRemoveAds, ui.llFeedback, ui.llQA, ui.llRateApp, ui.llInviteFriends,
                ui.llPriviacyPolicy, ui.llTermsOfUse, ui.llRedeemCode, ui.ivBack, ui.proBanner}) {
            item.setOnClickListener(settings);
        }
        // Started and made visible without resume. The qualifiers give 360dp by 640dp at xxhdpi
        // (3x), so the window is laid out at 1080 by 1920 px.
        controller.start().visible();
        Screen.layOut(settings);
        return settings;
    }

    @Before
    public void open() {
        settings = openBehindTheCheck();
        ui = (ActivitySettingBinding) settings.getMBinding();
    }

    /**
     * Returns the next intent the activity started, or null if the tap started none.
     */
    private Intent tap(View item) {
        Screen.tap(item);
        return Shadows.shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void feedbackOpensTheMailWithTheCodesSubject() {
        Intent mail = tap(ui.llFeedback);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        // The subject must be the feedback_subject string formatted with the app's version name.
        assertEquals(app.getString(R.string.feedback_subject, settings.getAppVersionName()), mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void inviteOpensTheShareChooser() {
        Intent chooser = tap(ui.llInviteFriends);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(app.getString(R.string.share_subject), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).hasExtra(""));
    }

    @Test
    public void languageOpensTheLanguagePicker() {
        Intent picker = tap(ui.llLanguage);
        assertEquals(MultilingualActivity.class.getName(), picker.getComponent().getClassName());
        assertTrue(picker.getBooleanExtra("", false));
        // The language picker replaces settings, so settings finishes.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void faqAnswersOpenBelowTheirQuestionAtFullWidth() throws Exception {
        // The intent from the FAQ row is built into a fully set-up QAActivity, so the row's own
        // intent decides what opens.
        QAActivity faq = Robolectric.buildActivity(QAActivity.class, tap(ui.llQA)).setup().get();
        Screen.layOut(faq);
        RecyclerView list = ((ActivityQaBinding) faq.getMBinding()).rvQA;
        // Position 1 is the second question, whose answer starts collapsed.
        View question = list.findViewHolderForAdapterPosition(1).itemView;
        View title = question.findViewById(R.id.llTitleRow);
        ViewGroup answer = question.findViewById(R.id.llAnswerContainer);
        assertEquals(View.GONE, answer.getVisibility());
        Screen.tap(question);
        View root = Screen.layOut(faq);
        assertTrue(answer.isShown());
        assertTrue(answer.getChildCount() > 0);
        assertTrue("the answer lies below its question", answer.getTop() >= title.getBottom());
        // Integer arithmetic: for a 1080 px row the answer must be at least 972 px wide.
        assertTrue("the answer spans the row: " + answer.getWidth() + " of " + question.getWidth(), answer.getWidth() >= question.getWidth() * 9 / 10);
        View lastLine = answer.getChildAt(answer.getChildCount() - 1);
        int[] at = new int[2];
        lastLine.getLocationInWindow(at);
        // The last line must have a height and end within the 1080 px screen width.
        assertTrue("the answer's lines stay on the screen", lastLine.getHeight() > 0 && at[0] + lastLine.getWidth() <= 1080);
        Screen.save(root, new File("target/look/qa.png"));
    }

    @Test
    public void faqFeedbackDialogSendsTheMailWithTheVersion() {
        QAActivity faq = Robolectric.buildActivity(QAActivity.class, tap(ui.llQA)).setup().get();
        Screen.layOut(faq);
        Screen.tap(((ActivityQaBinding) faq.getMBinding()).fabFeedback);
        // The dialog is found by the tag it is shown under, so a change to that tag fails the test
        // here.
        FeedbackDialogFragment dialog = (FeedbackDialogFragment) faq.getSupportFragmentManager().findFragmentByTag("EditableFeedBackFragment");
        // The dialog is laid out before its field is filled and its button tapped, so the tap hits
        // a sized view.
        Screen.layOut(dialog.requireDialog());
        dialog.binding.suggestFeedbackEt.setText("scan line stops");
        Screen.tap(dialog.binding.submitBtn);
        Intent mail = Shadows.shadowOf(faq).getNextStartedActivity();
        String version = AppSystemUtils.getVersionName(faq);
        assertFalse(version.isEmpty());
        assertEquals("(15)" + app.getString(R.string.feedback_subject, version), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("scan line stops", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Feedback and Back on the FAQ, then Back on Settings: each word is its button's image, so a tap on it is the button's. */
    @Test
    public void theWordsOfFeedbackAndBackAnswerAsTheirButtons() {
        QAActivity faq = Robolectric.buildActivity(QAActivity.class, tap(ui.llQA)).setup().get();
        Screen.layOut(faq);
        ActivityQaBinding bar = (ActivityQaBinding) faq.getMBinding();
        assertEquals(R.drawable.ph_feedback, Shadows.shadowOf(bar.fabFeedback.getDrawable()).getCreatedFromResId());
        Screen.tap(bar.fabFeedback);
        assertTrue(faq.getSupportFragmentManager().findFragmentByTag("EditableFeedBackFragment") != null);
        // The FAQ's back is tapped before the settings back; each must carry the back image and
        // finish its own activity.
        for (View back : new View[] {bar.ivBack, ui.ivBack}) {
            assertEquals(R.drawable.ph_back, Shadows.shadowOf(((ImageView) back).getDrawable()).getCreatedFromResId());
            Screen.tap(back);
        }
        assertTrue(faq.isFinishing());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void policyLoadsFromTheServerSettingAndStoresTheSwitch() throws Exception {
        Intent open = tap(ui.llPriviacyPolicy);
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class, open).setup().get();
        View root = Screen.layOut(policy);
        ActivityAdPolicyBinding bar = (ActivityAdPolicyBinding) policy.getMBinding();
        int[] titleAt = new int[2];
        bar.privacyTitle.getLocationInWindow(titleAt);
        // The title bar's bottom edge must lie above 480 px, the top quarter of the 1920 px
        // screen.
        assertTrue("the title bar lies on top, above the page: " + titleAt[1], titleAt[1] + bar.privacyTitle.getHeight() < 1920 / 4);
        assertEquals(app.getString(R.string.priviacy_policy), bar.privacyTitle.getText().toString());
        Screen.save(root, new File("target/look/policy.png"));
        assertNoTextMadeFromItsId(root);
        WebView page = policy.findViewById(R.id.ad_consent_webview);
        ShadowWebView web = Shadows.shadowOf(page);
        assertEquals(ServerConfig.BASE_URL, FontResources.fallbackFont);
        // The page loads policy.html from the server base, with the package name as its query.
        assertEquals(ServerConfig.BASE_URL + "policy.html?pkg=" + policy.getPackageName(), web.getLastLoadedUrl());

        // Calls the page's JavaScript bridge by reflection, as page script would, and then checks
        // the status it stored.
        Object bridge = web.getJavascriptInterface("");
        bridge.getClass().getMethod("getStatus", String.class).invoke(bridge, "{\"\":\"\"}");
        assertEquals("NON_PERSONALIZED", AppDataStore.getString("", ""));
        // Finishing the load must then run a javascript: URL calling setStyle, so the last loaded
        // URL changes.
        web.getWebViewClient().onPageFinished(page, web.getLastLoadedUrl());
        assertTrue(web.getLastLoadedUrl().startsWith("javascript:setStyle("));

        Screen.tap(bar.ivBack);
        assertTrue(policy.isFinishing());
    }

    @Test
    public void aPolicyLinkToAnotherSiteOpensOutsideThePageAndItsBridge() {
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class, tap(ui.llPriviacyPolicy)).setup().get();
        WebView page = policy.findViewById(R.id.ad_consent_webview);
        ShadowWebView web = Shadows.shadowOf(page);
        String own = ServerConfig.BASE_URL + "policy_eu.html";
        // A link to the app's own server is loaded inside the WebView itself.
        web.getWebViewClient().shouldOverrideUrlLoading(page, own);
        assertEquals(own, web.getLastLoadedUrl());   // the app's own pages stay in the page

        String other = "https://other.example/partners.html";
        // Returning true means the WebView does not load the link; it goes out as an ACTION_VIEW
        // intent instead.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(page, other));
        assertEquals(own, web.getLastLoadedUrl());
        Intent opened = Shadows.shadowOf(policy).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(other, opened.getDataString());
    }

    /**
     * Fails where a shown text reads as its view's id (tv_pro_name showing "Pro name", not_now_btn "Not now btn"), with or
     * without the id's first word, unless the text is one of the app's strings (a row named "Feedback" by its string).
     */
    public static void assertNoTextMadeFromItsId(View view) throws Exception {
        // Recursion reaches every leaf. Only shown TextViews with an id from the app's own package
        // are checked, so framework and unnamed views are skipped.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                assertNoTextMadeFromItsId(((ViewGroup) view).getChildAt(i));
            }
        } else if (view instanceof TextView && view.isShown() && view.getId() > 0 && view.getResources().getResourcePackageName(view.getId()).equals(view.getContext().getPackageName())) {
            String shown = ((TextView) view).getText().toString();
            // Splits camel case, then underscores: "tvProName" becomes [tv, Pro, Name], and
            // "not_now_btn" becomes [not, now, btn].
            String[] words = view.getResources().getResourceEntryName(view.getId()).replaceAll("([a-z0-9])([A-Z])", "$1_$2").split("_");
            // Text equal to any app string passes, and the return ends only this leaf's check;
            // callers go on with the siblings.
            for (Field string : R.string.class.getFields()) {
                if (shown.equals(view.getResources().getString(string.getInt(null)))) {
                    return;
                }
            }
            // Tries the whole id and the id without its first word. [tv, Pro, Name] rejects both
            // "tv pro name" and "pro name", ignoring case. A one-word id is tried whole only.
            for (int from = 0; from < Math.min(2, words.length); from++) {
                assertFalse(Arrays.toString(words) + " shows \"" + shown + "\"", shown.equalsIgnoreCase(String.join(" ", Arrays.copyOfRange(words, from, words.length))));
            }
        }
    }

    @Test
    public void settingsFaqFeedbackRedeemAndRateShowTheirWordsNotTheirIds() throws Exception {
        assertNoTextMadeFromItsId(settings.getWindow().getDecorView());
        // The rate dialog is laid out and checked, then dismissed so the redeem tap's dialog
        // becomes the latest.
        Screen.tap(ui.llRateApp);
        Dialog rate = ShadowDialog.getLatestDialog();
        assertNoTextMadeFromItsId(Screen.layOut(rate));
        rate.dismiss();
        Screen.tap(ui.llRedeemCode);
        assertNoTextMadeFromItsId(Screen.layOut(ShadowDialog.getLatestDialog()));
        ShadowDialog.getLatestDialog().dismiss();
        QAActivity faq = Robolectric.buildActivity(QAActivity.class, tap(ui.llQA)).setup().get();
        assertNoTextMadeFromItsId(Screen.layOut(faq));
        Screen.tap(((ActivityQaBinding) faq.getMBinding()).fabFeedback);
        // The feedback dialog opened from the FAQ is the latest dialog at this point.
        assertNoTextMadeFromItsId(Screen.layOut(ShadowDialog.getLatestDialog()));
        Screen.save(Screen.layOut(ShadowDialog.getLatestDialog()), new File("target/look/faq_feedback.png"));
    }

    /** A debug build for the tests that ask for it only: R.integer.build_time reads 1 (the build stamps its time). */
    @Implements(Resources.class)
    public static class DebugBuild extends ShadowResources {
        /**
         * The Resources object this shadow stands behind, needed to reach the real lookup.
         */
        @RealObject private Resources real;

        @Implementation
        protected int getInteger(int id) {
            // Other ids go to the real getInteger through the @Direct reflector, which skips this
            // shadow so the call does not come back here.
            return id == R.integer.build_time ? 1 : reflector(Integers.class, real).getInteger(id);
        }

        @ForType(Resources.class)
        interface Integers {
            @Direct
            int getInteger(int id);
        }
    }

    @Test
    public void aPlainBuildIsStampedAsNoDebugBuildAndShowsNoDebugSection() throws Exception {
        int stamp = app.getResources().getInteger(R.integer.build_time);
        assertTrue(String.valueOf(stamp), stamp > 1);   // the splash throws at 0, and 1 is a debug build
        assertTrue(!AppLogger2.enabled);   // MyApp turns debug logging on in a debug build only
        assertFalse(ui.llDebugSection.isShown());
        assertFalse(ui.llTestPro.isShown());
        assertFalse(ui.tvPhone.isShown());
        for (View row : new View[] {ui.llLanguage, ui.llRemoveAds, ui.llRestore, ui.llRedeemCode, ui.llFeedback, ui.llQA, ui.llRateApp,
                ui.llInviteFriends, ui.llPriviacyPolicy, ui.llTermsOfUse, ui.proBanner}) {
            // The message uses the view's own string form, so a failure names the row.
            assertTrue(row + " is shown with a size", row.isShown() && row.getWidth() > 0 && row.getHeight() > 0);
        }
        Screen.save(settings.getWindow().getDecorView(), new File("target/look/settings.png"));
    }

    @Test
    @Config(shadows = DebugBuild.class)
    public void debugItemsToggleProShowTheIntegrityDialogAndDeleteCredits() throws Exception {
        assertTrue(AppLogger2.enabled);
        // The debug rows are visible only because openBehindTheCheck read build_time as 1 under
        // DebugBuild.
        assertTrue(ui.llDebugSection.isShown());
        assertNoTextMadeFromItsId(settings.getWindow().getDecorView());
        Screen.save(settings.getWindow().getDecorView(), new File("target/look/settings_debug.png"));
        SubscriptionManager.subscribed = false;
        // The first tap turns Pro on, which hides Restore; the second turns it off. The layouts
        // between let visibility changes take effect before the next tap.
        Screen.tap(ui.llTestPro);
        assertTrue(SubscriptionManager.subscribed);
        assertEquals(View.GONE, ui.llRestore.getVisibility());
        Screen.layOut(settings);
        Screen.tap(ui.llTestPro);
        assertEquals(false, SubscriptionManager.subscribed);
        Screen.layOut(settings);

        Screen.tap(ui.llIntegrityDialog);
        // The integrity row must show an alert dialog at once.
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());

        LocalServer.start(0);
        ShadowToast.reset();
        Screen.tap(ui.llDeleteNum);   // POST to the credits host, routed to the local server
        // Polls for at most 50 rounds of 100 ms, about 5 s, idling the main looper each round so
        // the toast posted after the request reaches the shadow.
        for (int i = 0; i < 50 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Video credits deleted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(shadows = DebugBuild.class)
    public void debugUserGuideItemBringsTheGuideBackOnTheNextStart() {
        AppDataStore.putBoolean("", false);   // the guide seen; its flags, like every erased key, are stored under ""
        DummyActivity splash = Robolectric.buildActivity(DummyActivity.class).get();
        // With the guide marked seen, the splash's next activity must not be the guide.
        splash.startNextActivity(false);
        assertNotEquals(UserGuideActivity.class.getName(), Shadows.shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // The debug guide row clears that mark, so the same splash call now starts the guide.
        Screen.tap(ui.llUserGuide);
        splash.startNextActivity(false);
        assertEquals(UserGuideActivity.class.getName(), Shadows.shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
