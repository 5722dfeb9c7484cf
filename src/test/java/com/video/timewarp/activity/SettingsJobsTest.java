package com.video.timewarp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import localserver.LocalServer;
import timewarpscanner.facescan.timewarp.timewarpscan.R;
import unnamed.AppDataStore;
import unnamed.AppLogger2;
import unnamed.FeedbackDialogFragment;
import unnamed.FontResources;
import unnamed.ServerConfig;
import unnamed.SubscriptionManager;

/** Settings jobs behind its signature check: language (J2), FAQ (J19), feedback (J20), invite (J21), policy (J22), debug tools (J26) in a debug build. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private SettingActivity settings;
    private ActivitySettingBinding ui;

    @Before
    public void openBehindTheCheck() {
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class);
        // Its signature check stops the screen (no expected signature here); the test clicks its items behind it.
        assertThrows(SecurityException.class, controller::create);
        settings = controller.get();
        ui = (ActivitySettingBinding) settings.getMBinding();
    }

    private Intent click(View item) {
        settings.onClick(item);
        return Shadows.shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void feedbackOpensTheMailWithTheCodesSubject() {
        Intent mail = click(ui.llFeedback);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals(app.getString(R.string.feedback_subject, settings.getAppVersionName()), mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void inviteOpensTheShareChooser() {
        Intent chooser = click(ui.llInviteFriends);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(app.getString(R.string.share_subject), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).hasExtra(""));
    }

    @Test
    public void languageOpensTheLanguagePicker() {
        Intent picker = click(ui.llLanguage);
        assertEquals(MultilingualActivity.class.getName(), picker.getComponent().getClassName());
        assertTrue(picker.getBooleanExtra("", false));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void faqAnswersExpand() {
        Intent qa = click(ui.llQA);
        QAActivity faq = Robolectric.buildActivity(QAActivity.class, qa).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ((ActivityQaBinding) faq.getMBinding()).rvQA;
        View question = list.findViewHolderForAdapterPosition(1).itemView;
        View answer = question.findViewById(R.id.llAnswerContainer);
        assertEquals(View.GONE, answer.getVisibility());
        question.performClick();
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertTrue(((android.view.ViewGroup) answer).getChildCount() > 0);
    }

    @Test
    public void faqFeedbackDialogSendsTheMail() {
        QAActivity faq = Robolectric.buildActivity(QAActivity.class, click(ui.llQA)).setup().get();
        ((ActivityQaBinding) faq.getMBinding()).fabFeedback.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        FeedbackDialogFragment dialog = (FeedbackDialogFragment) faq.getSupportFragmentManager().findFragmentByTag("EditableFeedBackFragment");
        dialog.binding.suggestFeedbackEt.setText("scan line stops");
        dialog.binding.submitBtn.performClick();
        Intent mail = Shadows.shadowOf(faq).getNextStartedActivity();
        assertEquals("(15)" + app.getString(R.string.feedback_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("scan line stops", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void policyLoadsFromTheServerSettingAndStoresTheSwitch() throws Exception {
        Intent open = click(ui.llPriviacyPolicy);
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class, open).setup().get();
        WebView page = policy.findViewById(R.id.ad_consent_webview);
        ShadowWebView web = Shadows.shadowOf(page);
        assertEquals(ServerConfig.BASE_URL, FontResources.fallbackFont);
        assertEquals(ServerConfig.BASE_URL + "policy.html?pkg=" + policy.getPackageName(), web.getLastLoadedUrl());

        Object bridge = web.getJavascriptInterface("");
        bridge.getClass().getMethod("getStatus", String.class).invoke(bridge, "{\"\":\"\"}");
        assertEquals("NON_PERSONALIZED", AppDataStore.getString("", ""));
        web.getWebViewClient().onPageFinished(page, web.getLastLoadedUrl());
        assertTrue(web.getLastLoadedUrl().startsWith("javascript:setStyle("));
    }

    /** A debug build for the tests that ask for it only: R.integer.build_time reads 1 (the build stamps its time). */
    @Implements(Resources.class)
    public static class DebugBuild extends ShadowResources {
        @RealObject private Resources real;

        @Implementation
        protected int getInteger(int id) {
            return id == R.integer.build_time ? 1 : reflector(Integers.class, real).getInteger(id);
        }

        @ForType(Resources.class)
        interface Integers {
            @Direct
            int getInteger(int id);
        }
    }

    @Test
    public void aPlainBuildIsStampedAsNoDebugBuild() {
        int stamp = app.getResources().getInteger(R.integer.build_time);
        assertTrue(String.valueOf(stamp), stamp > 1);   // the splash throws at 0, and 1 is a debug build
        assertTrue(!AppLogger2.enabled);   // MyApp turns debug logging on in a debug build only
    }

    @Test
    @Config(shadows = DebugBuild.class)
    public void debugItemsToggleProShowTheIntegrityDialogAndDeleteCredits() throws Exception {
        assertTrue(AppLogger2.enabled);
        SubscriptionManager.subscribed = false;
        settings.onClick(ui.llTestPro);
        assertTrue(SubscriptionManager.subscribed);
        assertEquals(View.GONE, ui.llRestore.getVisibility());
        settings.onClick(ui.llTestPro);
        assertEquals(false, SubscriptionManager.subscribed);

        settings.onClick(ui.llIntegrityDialog);
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());

        LocalServer.start(0);
        ShadowToast.reset();
        settings.onClick(ui.llDeleteNum);   // POST to the credits host, routed to the local server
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
        splash.startNextActivity(false);
        assertNotEquals(UserGuideActivity.class.getName(), Shadows.shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        settings.onClick(ui.llUserGuide);
        splash.startNextActivity(false);
        assertEquals(UserGuideActivity.class.getName(), Shadows.shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
