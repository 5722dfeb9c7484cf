/*
 * Implements the home screen, which switches between a trending tab and an effects tab and decides
 * at start which pro or offer page, guide or startup dialog to show. onCreate reads remote flags
 * and launch extras, applies language changes, runs two integrity checks, wires the click and back
 * handlers and launches the startup, consent and notification coroutines; onNewIntent and onResume
 * then re-route and refresh the same state. MyApp.launchCount works as the selected-tab index (0
 * trending, 1 effects): showTrendingFragment and showEffectFragment write it, and onCreate,
 * onNewIntent and onResume read it to pick or restore the tab. The ready flag gates every click in
 * onClick, is set once the startup guides or dialogs finish or are skipped, and survives
 * recreation through onSaveInstanceState. The weekly countdown widget, the banner ad space and the
 * notification-permission and trend popups are driven from stored DataStore flags and launch
 * counts read on each start.
 */
package com.video.timewarp.activity;

import com.airbnb.lottie.LottieCompositionFactory;
import com.google.android.ump.ConsentForm;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import kotlin.text.Charsets;
import unnamed.ConsentCallbacks;
import unnamed.ErrorReporter;
import unnamed.PriceUpdate;
import unnamed.BooleanPreferenceReader;
import unnamed.RemoteConfig;
import kotlinx.coroutines.Job;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.DelayKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import unnamed.ArityLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.fragment.app.FragmentTransaction;
import androidx.datastore.preferences.core.Preferences;
import com.google.firebase.FirebaseApp;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdSize;
import com.video.timewarp.MyApp;
import com.video.timewarp.analytics.FbEvent;
import com.video.timewarp.databinding.ActivityMainBinding;
import com.video.timewarp.widget.FixedWidthCountdownTextView;

import dev.hardstone.decode.Decoder;

import java.io.FileInputStream;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.zip.ZipInputStream;

import unnamed.EventBusUtils;
import unnamed.AdEventListener;
import unnamed.AdManager;
import unnamed.AdSettings;
import unnamed.Analytics;
import unnamed.AnalyticsHelper;
import unnamed.AppDataStore;
import unnamed.AppFilesDir;
import unnamed.AppHelper;
import unnamed.AppState;
import unnamed.AppSystemUtils;
import unnamed.AssetUtils;
import com.video.timewarp.activity.BackPressCallback;
import unnamed.BaseBindingActivity;
import unnamed.BaseViewModel;
import unnamed.ClickHandler3;
import unnamed.CloudStoreManager;
import unnamed.ConsentDismissListener;
import unnamed.ConsentManager;
import unnamed.CoroutineLauncher;
import unnamed.DeviceChecker;
import unnamed.DeviceIdentifierProvider;
import unnamed.DialogDismissCallback;
import unnamed.DialogFactory;
import unnamed.EffectData;
import unnamed.EffectListFragment;
import unnamed.EffectNavigator;
import unnamed.ExtraRunnable;
import unnamed.ExtractorsProvider;
import unnamed.FirstCheck;
import unnamed.FragmentUtils;
import unnamed.GiftVideoNumCallback;
import unnamed.GlitchFragment;
import unnamed.GuideRunnable;
import unnamed.InAppReviewHelper;
import unnamed.InitTaskCoroutine;
import unnamed.LanguageSyncCoroutine;
import unnamed.LanguageUtils;
import unnamed.LifecycleUtils;
import unnamed.LogHelper;
import unnamed.MiscUtils;
import unnamed.LogUtils;
import unnamed.LottieRepeatLoop;
import unnamed.MainEventListener;
import unnamed.MainHandler;
import com.video.timewarp.vm.MainViewModel;
import unnamed.NotificationDialogFragment;
import unnamed.MainPageResultHandler;
import unnamed.NotificationSyncManager;
import unnamed.PendingOpenHelper;
import unnamed.PermissionHelper;
import unnamed.PlaybackSettings;
import unnamed.ResultLoader;
import unnamed.ProDiscountFragment;
import unnamed.WeeklyRetainFragment;
import unnamed.ProDiscountFragment;
import unnamed.PromotionProFragment;
import unnamed.PromotionsUtils;
import unnamed.PushRouter;
import unnamed.RangeIterator;
import unnamed.RangeUtils;
import unnamed.RestartRunnable;
import unnamed.ReviewCloseCallback;
import unnamed.ReviewHelperInitializer;
import unnamed.ReviewPreloadFailureListener;
import unnamed.ReviewStartCallback;
import unnamed.ReviewSuccessListener;
import unnamed.ScrollRunnable;
import unnamed.SecondCheck;
import unnamed.SelectRecordRunnable;
import unnamed.SpaceLayoutRunnable;
import unnamed.MainPageResultCallback;
import unnamed.StartupTask;
import unnamed.StringBuilderUtils;
import unnamed.StringDecoder;
import unnamed.SubscribeProFragment;
import unnamed.SubscriptionManager;
import unnamed.TextGradientKt;
import unnamed.ToastRunnable;
import unnamed.TrendGuideRunnable;
import unnamed.TrendPopReviewCallback;
import unnamed.MagicBgDialog;
import unnamed.TrendingGroupFragment;
import unnamed.ExtraTrialProFragment;
import unnamed.VideoNumQueryCallback;
import unnamed.AiVideoNumTask;
import unnamed.ViewUtils;
import unnamed.WaitForFirebaseCoroutine;
import unnamed.WeeklyClickListener;
import unnamed.WeeklyCountdownTimer;
import unnamed.ZipResultListener;
import unnamed.DateHelper;

/**
 * 描述：首页.
 *
 */
public final class MainActivity extends BaseBindingActivity implements View.OnClickListener {
    /**
     * Log tag for this screen, also returned by getTAG for the base activity.
     */
    public static final String TAG = StringDecoder.decode("", "");
    /**
     * Intent extra key for the launch source; onCreate and onNewIntent copy its value into
     * launchSource, and onResume logs it when present.
     */
    public static final String EXTRA_FROM = StringDecoder.decode("", "");
    /**
     * Intent extra key for the auto-open flag copied into autoOpen by onCreate and onNewIntent.
     */
    public static final String EXTRA_AUTO_OPEN = StringDecoder.decode("", "");
    /**
     * When true, onCreate opens a pro page with autoOpened set instead of running the guide, and
     * onNewIntent opens one as its last routing case.
     */
    public boolean autoOpen;
    /**
     * Gates onClick: every click is ignored until this is true. It becomes true when the startup
     * dialogs, guides or notification prompts finish or are skipped, and it is restored from the
     * saved bundle so a recreated screen does not relaunch StartupTask.
     */
    public boolean ready;
    /**
     * Raw EXTRA_FROM value; compared with decoded source names to choose a route, and passed into
     * the pro page bundle by openProPage.
     */
    public String launchSource;
    /**
     * Effects-tab title read once in onCreate and put on tvTitle each time showEffectFragment
     * runs.
     */
    public String effectsTitle;
    /**
     * Requests the notification permission for showStartupDialogs and showNotificationDialog.
     */
    public final PermissionHelper pushHelper = new PermissionHelper(this);
    /**
     * Running weekly countdown; startWeeklyCountdown cancels any previous one before starting a
     * new one, and cancelWeeklyTimer cancels and clears it.
     */
    public CountDownTimer countDownTimer;
    /**
     * Coroutine that loops the clock animation on the weekly widget; replaced and cancelled
     * together with countDownTimer.
     */
    public Job countdownJob;
    /**
     * Startup coroutine; cancelled before a possible relaunch in onCreate and again in onDestroy
     * so no more than one runs per instance.
     */
    public Job startupJob;
    /**
     * Time in milliseconds of the last back press that showed the exit tip; a second press within
     * 3000 ms of it leaves the app.
     */
    public final Ref.LongRef backPressState;
    /**
     * Listener handed to the trend popup dialog shown at the end of showStartupDialogs.
     */
    public final MagicBgDialog.MagicBgListener popupListener;
    /**
     * Rating helper built on first use by ReviewHelperInitializer and then shared by the popup
     * listener and showStartupDialogs.
     */
    public final Lazy managerLazy;

    /**
     * Price updates get no handling on this screen.
     */
    @Override
    public final void onChanged(PriceUpdate value) {
    }

    /**
     * Fields that the anonymous listener and lazy need are set up here because they capture this
     * instance.
     */
    public MainActivity() {
        Ref.LongRef state = new Ref.LongRef();
        // Starting at 0 makes the first back press fall far outside the 3000 ms window, so it only
        // shows the exit tip.
        state.element = 0L;
        backPressState = state;
        popupListener = new MagicBgDialog.MagicBgListener() {
            // Closing the popup starts the in-app rating flow without opening the camera; the
            // dialog is not dismissed here.
            @Override
            public final void onClose(MagicBgDialog dialog) {
                StringDecoder.decode("", "");
                InAppReviewHelper helper = (InAppReviewHelper) MainActivity.this.managerLazy.getValue();
                ReviewCloseCallback closeCallback = new ReviewCloseCallback();
                helper.requestReview(new ReviewStartCallback(1), closeCallback);
            }

            // Three outcomes: open the camera at once, or start the rating flow first, depending
            // on two stored flags and the remote trend-pop switch.
            @Override
            public final void onContinue(MagicBgDialog dialog) {
                StringDecoder.decode("", "");
                boolean reviewRequested = AppDataStore.getBoolean(AppDataStore.instance,
                        AppDataStore.Keys.getReviewRequestedKey());
                MainActivity activity = MainActivity.this;
                // The rating path is taken only while the rating-requested flag is false and the
                // remote trend-pop switch read in onCreate is on.
                if (!reviewRequested && AppState.trendPopEnabled) {
                    // When the trend-pop-shown flag is already set, the camera opens straight away
                    // and the dialog is dismissed even if its state is saved.
                    if (AppDataStore.getBooleanFrom((Preferences.Key) AppDataStore.Keys.trendPopShownKey.getValue())) {
                        Analytics.logEvent(FbEvent.TrendPop, StringDecoder.decode("", ""));
                        MainActivity.openCameraFromTrend(activity);
                        dialog.dismissAllowingStateLoss();
                        return;
                    }
                    Analytics.logEvent(FbEvent.TrendPop, StringDecoder.decode("", ""));
                    // Otherwise the rating flow runs with callbacks that receive both this screen
                    // and the dialog, and the dialog stays up until they act.
                    InAppReviewHelper helper = (InAppReviewHelper) activity.managerLazy.getValue();
                    TrendPopReviewCallback reviewCallback = new TrendPopReviewCallback(activity, dialog);
                    helper.requestReview(new DialogDismissCallback(dialog, 2), reviewCallback);
                    return;
                }
                // Fallback path taken when a rating was already requested or the remote switch is
                // off.
                Analytics.logEvent(FbEvent.TrendPop, StringDecoder.decode("", ""));
                MainActivity.openCameraFromTrend(activity);
                dialog.dismissAllowingStateLoss();
            }
        };
        managerLazy = LazyKt.lazy(new ReviewHelperInitializer(this));
    }

    /**
     * Opens the camera with a fixed set of extras, including the integer 10011 and three further
     * flags.
     */
    public static final void openCameraFromTrend(MainActivity activity) {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), 10011);
        intent.putExtra(StringDecoder.decode("", ""), 1);
        intent.putExtra(StringDecoder.decode("", ""), 1);
        intent.putExtra(StringDecoder.decode("", ""), true);
        intent.putExtra(StringDecoder.decode("", ""), 1);
        // Set before startActivity, as the camera and settings clicks in onClick also do before
        // leaving this screen.
        AppState.cameraOpening = true;
        activity.startActivity(intent);
    }

    /**
     * Suspends until a Firebase app is registered or the timeout passes; resolves to TRUE or FALSE.
     */
    public static final Object waitForFirebaseInit(MainActivity activity, long timeout, Continuation continuation) {
        // Hand-written state machine for a suspend function: label 0 is the first call and label 1
        // means resumed after the 100 ms delay.
        WaitForFirebaseCoroutine state;
        resume: {
            // A continuation of this coroutine's own type with the high bit set in label is a
            // resumption; the bit is stripped and the saved state reused, e.g. label 0x80000001
            // becomes 1.
            if (continuation instanceof WaitForFirebaseCoroutine) {
                state = (WaitForFirebaseCoroutine) continuation;
                int resumedLabel = state.label;
                if ((resumedLabel & 0x80000000) != 0) {
                    state.label = resumedLabel - Integer.MIN_VALUE;
                    break resume;
                }
            }
            // Any other continuation is the caller's, so a fresh state object wraps it.
            state = new WaitForFirebaseCoroutine(activity, continuation);
        }
        Object result = state.result;
        Object outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        long startTime;
        // A label other than 0 or 1 means the state was corrupted and is rejected.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            // On resumption, the start time and timeout are restored from the state because local
            // variables do not survive suspension.
            startTime = state.startTime;
            timeout = state.timeout;
            try {
                // A failed delay is rethrown here and caught so that polling goes on instead of
                // ending the wait.
                ResultKt.throwOnFailure(result);
            } catch (Exception e) {
                LogUtils.logConcat(5, "Error checking Firebase initialization: ", e.getMessage(), TAG);
            }
        } else {
            ResultKt.throwOnFailure(result);
            // The first entry records the start time that bounds the whole wait.
            startTime = System.currentTimeMillis();
        }
        // Polls every 100 ms while elapsed time is below timeout; a timeout of 3000 ms gives about
        // 30 checks. A timeout of zero or less skips the loop and yields FALSE at once.
        while (System.currentTimeMillis() - startTime < timeout) {
            try {
                java.util.List apps = FirebaseApp.getApps(activity);
                StringDecoder.decode("", "");
                // Any registered FirebaseApp counts as initialised and ends the wait with TRUE.
                if (!apps.isEmpty()) {
                    outcome = Boolean.TRUE;
                } else {
                    // Locals are saved and the label set to 1 before suspending so the resumed
                    // call restarts the loop with the same bounds.
                    state.timeout = timeout;
                    state.startTime = startTime;
                    state.label = 1;
                    // If delay finishes without suspending the loop continues; if it suspends,
                    // outcome still holds COROUTINE_SUSPENDED and is returned to the caller.
                    if (DelayKt.delay(100L, state) != outcome) {
                        continue;
                    }
                }
            } catch (Exception e) {
                // A failure from getApps is logged and the loop retries without waiting.
                LogUtils.logConcat(5, "Error checking Firebase initialization: ", e.getMessage(), TAG);
                continue;
            }
            return outcome;
        }
        // The deadline passed without any app registering.
        outcome = Boolean.FALSE;
        return outcome;
    }

    /**
     * Flag 4 clears the closable argument, flag 8 picks the promotion/subscribe page instead of the offer page.
     */
    public static void openProPage(MainActivity activity, boolean pending, boolean autoOpened, int flags) {
        // Worked flags: 12 (8|4) opens the promotion or subscribe page without the closable flag;
        // 4 opens the offer page not closable; 8 opens the promotion or subscribe page closable.
        int useOfferPage = 1;
        boolean closable = (flags & 4) == 0;
        if ((flags & 8) != 0) {
            useOfferPage = 0;
        }
        Bundle bundle = new Bundle();
        String sourceKey = StringDecoder.decode("", "");
        String encoded;
        String decodeKey;
        // The source label stored in the bundle depends on whether an open is pending or the user
        // is returning.
        if (!pending && !PlaybackSettings.isReturningUser()) {
            encoded = "";
            decodeKey = "";
        } else {
            encoded = "";
            decodeKey = "";
        }
        bundle.putString(sourceKey, StringDecoder.decode(encoded, decodeKey));
        // The launch source is forwarded so the pro page can tell how the home screen was opened.
        bundle.putString(StringDecoder.decode("", ""), activity.launchSource);
        bundle.putBoolean(StringDecoder.decode("", ""), autoOpened);
        bundle.putBoolean(StringDecoder.decode("", ""), closable);
        // The page goes into the pro_layout container; the promotion page is used only when its
        // assets were found ready in onCreate.
        EffectNavigator.navigate(activity,
                useOfferPage != 0 ? ProDiscountFragment.class
                        : PromotionsUtils.promotionLoaded ? PromotionProFragment.class : SubscribeProFragment.class,
                bundle, timewarpscanner.facescan.timewarp.timewarpscan.R.id.pro_layout, true, true, false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The saved ready flag is restored first so the startup task below is skipped after
        // recreation.
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            this.ready = savedInstanceState.getBoolean(StringDecoder.decode("", ""), false);
        }
        // Remote flags are read on each creation; the trend-pop switch later gates the popup
        // listener path.
        DateHelper.guideEnabled = RemoteConfig.getInstance().getBoolean("magic_guide_enable");
        AppState.trendPopEnabled = RemoteConfig.getInstance().getBoolean(StringDecoder.decode("", ""));
        AppState.init();
        // A language change is handled only on a fresh creation, not when restoring from a saved
        // state.
        boolean isLanguageChange = getIntent().getBooleanExtra(StringDecoder.decode("", ""), false);
        if (isLanguageChange && savedInstanceState == null) {
            int languagePosition = getIntent().getIntExtra(StringDecoder.decode("", ""), -1);
            // A negative position is the default when the extra is absent and means no usable
            // language.
            if (languagePosition >= 0) {
                ExtractorsProvider.logIndexed(languagePosition, 3,
                        "onCreate: from language change, updating language configuration, position=", TAG);
                LanguageUtils.applyLocale(languagePosition, this);
                LanguageUtils.changeLanguage(languagePosition, this);
                // Layout direction is compared before and after the new locale; a switch such as
                // left-to-right to right-to-left needs a full restart to lay out again.
                int currentDirection = getResources().getConfiguration().getLayoutDirection();
                Locale locale = LanguageUtils.getLocaleFor(languagePosition, this);
                Configuration newConfig = new Configuration(getResources().getConfiguration());
                newConfig.setLocale(locale);
                int newDirection = newConfig.getLayoutDirection();
                LogHelper.log(3, TAG, "onCreate: Layout direction check - current=" + currentDirection + ", new=" + newDirection);
                // On a direction change the activity restarts itself with the same extras and no
                // transition animation, then returns, skipping the rest of onCreate.
                if (currentDirection != newDirection) {
                    LogHelper.log(3, TAG, StringDecoder.decode("", ""));
                    Intent restartIntent = new Intent(this, MainActivity.class);
                    restartIntent.putExtra(StringDecoder.decode("", ""), true);
                    restartIntent.putExtra(StringDecoder.decode("", ""), languagePosition);
                    overridePendingTransition(0, 0);
                    startActivity(restartIntent);
                    finish();
                    overridePendingTransition(0, 0);
                    return;
                } else {
                    // With no direction change the extras are removed, so the second read below
                    // treats this start as ordinary and applies the user's stored language.
                    getIntent().removeExtra(StringDecoder.decode("", ""));
                    getIntent().removeExtra(StringDecoder.decode("", ""));
                }
            } else {
                // An invalid position is only logged and start-up goes on normally.
                ExtractorsProvider.logIndexed(languagePosition, 5,
                        "onCreate: from_language_change is true but language_position is invalid: ", TAG);
            }
        }
        // Initial background work runs on the IO dispatcher, tied to this screen's lifecycle.
        CoroutineLauncher.launch(LifecycleUtils.lifecycleScope(this), Dispatchers.getIO(),
                new InitTaskCoroutine(this, null), 2);
        // When the decoder is not ready, the package name followed by each signing certificate's
        // hash code, joined by a decoded separator, is sent as an analytics event; a failed lookup
        // sends an empty string. Flag 64 is PackageManager.GET_SIGNATURES.
        boolean decoderReady = Decoder.a;
        String defaultEffectType = "";
        if (!decoderReady) {
            String sig;
            try {
                Signature[] signatures = getPackageManager().getPackageInfo(getPackageName(), 64).signatures;
                StringBuilder sb = new StringBuilder();
                sb.append(getPackageName());
                for (Signature signature : signatures) {
                    sb.append(StringDecoder.decode("", ""));
                    sb.append(signature.hashCode());
                }
                sig = sb.toString();
            } catch (Exception e) {
                e.printStackTrace();
                sig = "";
            }
            Bundle bd = new Bundle();
            bd.putString(StringDecoder.decode("", ""), sig);
            AnalyticsHelper.logEvent(MyApp.AppScope.getAppContext(), StringDecoder.decode("", ""), bd, true);
        }
        // Computed once per creation; updateProVisibility, openProPage and onResume all read this
        // shared flag.
        PromotionsUtils.promotionLoaded = PromotionsUtils.isPromotionActive()
                && PromotionsUtils.areAllPromotionAssetsReady();
        // The language extras are read again, after any removal above, to decide whether the
        // stored user language should be applied.
        boolean languageChangeFlag = this.getIntent().getBooleanExtra(StringDecoder.decode("", ""), false);
        int newLanguagePosition = languageChangeFlag
                ? this.getIntent().getIntExtra(StringDecoder.decode("", ""), -1) : -1;
        boolean isLanguageChange2 = languageChangeFlag && newLanguagePosition >= 0;
        // When language sync is on and the stored code differs from the system language code, the
        // stored value is updated on the IO dispatcher.
        if (PlaybackSettings.isLanguageSyncEnabled()) {
            String languageCode = AppSystemUtils.getLanguageCode(this);
            LogHelper.log(3, TAG, "Language Code: " + languageCode);
            if (!Intrinsics.areEqual(AppDataStore.getStringValue(AppDataStore.instance,
                    (Preferences.Key) AppDataStore.Keys.languageCodeKey.getValue()), languageCode)) {
                CoroutineLauncher.launch(LifecycleUtils.lifecycleScope(this), Dispatchers.getIO(),
                        new LanguageSyncCoroutine(this, languageCode, null), 2);
            }
        }
        // Launch extras are read only on a fresh start; after recreation launchSource and autoOpen
        // keep their defaults.
        if (this.getIntent() != null && savedInstanceState == null) {
            if (!isLanguageChange2) {
                LogHelper.debug(TAG, StringDecoder.decode("", ""));
                String userLanguage = PlaybackSettings.getUserAgent();
                // The stored language name is turned into a list position before the locale is
                // applied.
                LanguageUtils.applyLocale(LanguageUtils.languageNames.indexOf(userLanguage), this);
            } else {
                LogHelper.log(3, TAG, StringDecoder.decode("", ""));
            }
            this.launchSource = this.getIntent().getStringExtra(EXTRA_FROM);
            this.autoOpen = this.getIntent().getBooleanExtra(EXTRA_AUTO_OPEN, false);
            // A push launch opens the pushed page only for users who are not subscribed.
            if (Intrinsics.areEqual(this.launchSource, StringDecoder.decode("", ""))
                    && !SubscriptionManager.subscribed) {
                PushRouter.instance.openPage(this);
            }
        }
        // Pro status is observed for as long as this screen's lifecycle scope lives; each stored
        // change runs ProStatusCollector.
        Preferences.Key proKey = AppDataStore.Keys.getProStatusKey();
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        // Reacts to changes of the stored pro status.
        final class ProStatusCollector extends ArityLambda implements Function2<Object, Object, Object> {
            /**
             * The Boolean emitted by the observed key, set on each fresh instance in create.
             */
            public Object value;

            /**
             * Arity 2 matches Function2: the emitted value and the continuation.
             */
            public ProStatusCollector(Continuation<? super ProStatusCollector> completion) {
                super(2, (Continuation) completion);
            }

            /**
             * Each emission gets its own instance carrying that value, so concurrent emissions do
             * not share state.
             */
            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                ProStatusCollector collector = new ProStatusCollector((Continuation) completion);
                collector.value = value;
                return (Continuation<Unit>) (Continuation) collector;
            }

            /**
             * The emitted value is cast to Boolean before being run as a suspend body with no
             * suspension points.
             */
            @Override
            public final Object invoke(Object value, Object completion) {
                return ((ProStatusCollector) (Object) create((Boolean) value, (Continuation) completion))
                        .invokeSuspend(Unit.INSTANCE);
            }

            /**
             * A null emission skips the pro-specific branch but the banner and layout are still
             * refreshed.
             */
            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                Boolean isPro = (Boolean) value;
                MainActivity activity = MainActivity.this;
                if (isPro != null) {
                    boolean proActive = isPro;
                    activity.updateProVisibility();
                    // On becoming pro, a showing weekly-retain page is removed at once, then the
                    // pro dialog shows and the countdown stops; both happen only when that page
                    // was present.
                    if (proActive) {
                        if (MiscUtils.hasSupportFragment(activity, WeeklyRetainFragment.class)) {
                            FragmentManager fm = activity.getSupportFragmentManager();
                            Fragment fragment = FragmentUtils.findFragment(fm, "getSupportFragmentManager(...)",
                                    WeeklyRetainFragment.class);
                            if (fragment != null) {
                                // Pending transactions are flushed first so the removal commits
                                // against the current fragments; each step's IllegalStateException
                                // is printed and swallowed so a state-saved screen does not crash.
                                FragmentTransaction removeTx = fm.beginTransaction().remove(fragment);
                                try {
                                    fm.executePendingTransactions();
                                } catch (IllegalStateException e) {
                                    e.printStackTrace();
                                }
                                try {
                                    removeTx.commitNowAllowingStateLoss();
                                } catch (IllegalStateException e) {
                                    e.printStackTrace();
                                }
                            }
                            activity.showProDialog(false);
                            activity.cancelWeeklyTimer();
                        }
                    } else {
                        // Not pro: the countdown is started, subject to its own stored conditions.
                        activity.startWeeklyCountdown();
                    }
                }
                // Banner space and layout depend on subscription status, so they are refreshed on
                // every emission.
                activity.showBannerAdsLayout();
                activity.adjustLayout();
                MyApp.AppScope.getAppContext();
                if (!PlaybackSettings.isLanguageSyncEnabled()) {
                    MyApp.AppScope.getAppContext();
                    if (PlaybackSettings.isRestrictedRegion()) {
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
        }
        ProStatusCollector collector = new ProStatusCollector(null);
        AppDataStore.observe(proKey, scope, collector);
        // Declared here so the second check reuses the same modulus.
        long modulus;
        // Integrity check: compares a slice of the string from FirstCheck with the expected bytes.
        try {
            // Takes a 31-character slice (indices 1267 to 1298) of FirstCheck's string; a shorter
            // string throws, which lands in the catch and fails.
            String slice = FirstCheck.readSignature(this).substring(1267, 1298);
            Charset charset = Charsets.UTF_8;
            byte[] bytes = slice.getBytes(charset);
            byte[] expected = "".getBytes(charset);
            long currentTimeMillis = System.currentTimeMillis();
            modulus = 2;
            // On an even millisecond only a random prefix is compared: limit is drawn from 0 up to
            // bytes.length/2 exclusive, so a 31-byte slice compares between 1 and 15 leading
            // bytes. On an odd millisecond the whole array must match.
            if (currentTimeMillis % modulus == 0L) {
                int limit = FirstCheck.random.nextInt(0, bytes.length / 2);
                int index = 0;
                int outcome;
                while (true) {
                    if (index > limit) {
                        // 134217728 (0x8000000) marks that every compared byte matched; 16 marks a
                        // mismatch, so the XOR below is nonzero only for a mismatch.
                        outcome = 134217728;
                        break;
                    }
                    if (bytes[index] != expected[index]) {
                        outcome = 16;
                        break;
                    }
                    index++;
                }
                if ((outcome ^ 0x8000000) != 0) {
                    FirstCheck.fail();
                    // throw null raises a NullPointerException, which the catch below also
                    // handles, so fail runs once more and onCreate ends with an exception.
                    throw null;
                }
            } else if (!Arrays.equals(expected, bytes)) {
                FirstCheck.fail();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirstCheck.fail();
            throw null;
        }
        // Second integrity check on a slice of the string from SecondCheck.
        try {
            // Same check on SecondCheck's string with slice 1226 to 1257, again 31 characters,
            // using the same modulus of 2.
            String slice = SecondCheck.readSignature(this).substring(1226, 1257);
            Charset charset = Charsets.UTF_8;
            byte[] bytes = slice.getBytes(charset);
            byte[] expected = "".getBytes(charset);
            if (System.currentTimeMillis() % modulus == 0L) {
                int limit = SecondCheck.random.nextInt(0, bytes.length / 2);
                int index = 0;
                int outcome;
                while (true) {
                    if (index > limit) {
                        outcome = 134217728;
                        break;
                    }
                    if (bytes[index] != expected[index]) {
                        outcome = 16;
                        break;
                    }
                    index++;
                }
                if ((outcome ^ 0x8000000) != 0) {
                    SecondCheck.fail();
                    throw null;
                }
            } else if (!Arrays.equals(expected, bytes)) {
                SecondCheck.fail();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            SecondCheck.fail();
            throw null;
        }
        // Cached because showEffectFragment sets the title on each tab switch.
        effectsTitle = getString(timewarpscanner.facescan.timewarp.timewarpscan.R.string.main_scan_effects);
        AppState.uiInitialized = true;
        // Some devices get a smaller 18sp title, decided from the app context.
        if (AppFilesDir.needsSmallTitle(MyApp.AppScope.getAppContext())) {
            ((ActivityMainBinding) getMBinding()).tvTitle.setTextSize(18.0F);
        }
        // Layout is adjusted before click listeners are attached to the camera, tabs, settings and
        // pro buttons.
        adjustLayout();
        ((ActivityMainBinding) getMBinding()).ivCamera.setOnClickListener(this);
        ((ActivityMainBinding) getMBinding()).llTrending.setOnClickListener(this);
        ((ActivityMainBinding) getMBinding()).llEffect.setOnClickListener(this);
        ((ActivityMainBinding) getMBinding()).ivSetting.setOnClickListener(this);
        ((ActivityMainBinding) getMBinding()).ivPro.setOnClickListener(this);
        ((ActivityMainBinding) getMBinding()).promotionLottieView.setOnClickListener(this);
        // Held in a Ref so the posted ScrollRunnable can read the effect type chosen here.
        Ref.ObjectRef effectType = new Ref.ObjectRef();
        effectType.element = "";
        boolean scrollToEffect;
        // Effect deep link: the effect type extra is read (falling back to an empty type), the
        // effects tab is selected and a scroll to that effect is queued.
        if (Intrinsics.areEqual(launchSource, StringDecoder.decode("", ""))) {
            String stringExtra = getIntent().getStringExtra(StringDecoder.decode("", ""));
            effectType.element = stringExtra != null ? stringExtra : defaultEffectType;
            MyApp.launchCount = 1;
            scrollToEffect = true;
        } else {
            // The labelled block lets the launch-count case skip the remaining pro and guide
            // checks with break pages.
            pages: {
                // This source selects the trending tab and opens no pro page.
                if (Intrinsics.areEqual(launchSource, StringDecoder.decode("", ""))) {
                    MyApp.launchCount = 0;
                } else if (Intrinsics.areEqual(launchSource, StringDecoder.decode("", ""))) {
                    // Pro-source launch: only for non-pro users, either the discount page when the
                    // extra matches, or the subscribe page with flag 8 so it stays closable.
                    if (!AppDataStore.readBoolean(AppDataStore.Keys.getProStatusKey())) {
                        if (Intrinsics.areEqual(getIntent().getStringExtra(StringDecoder.decode("", "")),
                                StringDecoder.decode("", ""))) {
                            EffectNavigator.navigate(this, ProDiscountFragment.class, null,
                                    timewarpscanner.facescan.timewarp.timewarpscan.R.id.pro_layout, true, true, false);
                        } else {
                            openProPage(this, PendingOpenHelper.isPendingOpen(), false, 8);
                        }
                    }
                } else if (!SubscriptionManager.subscribed && PlaybackSettings.isLowPowerMode()
                        && !AppDataStore.getBoolean(AppDataStore.instance,
                                (Preferences.Key) AppDataStore.Keys.weeklyOfferShownKey.getValue())
                        && AppDataStore.getBooleanFrom((Preferences.Key) AppDataStore.Keys.weeklyOfferEnabledKey.getValue())
                        && AppState.canShowGuide) {
                    // Weekly offer case: not subscribed, low power mode, two stored weekly-offer
                    // flags and the guide allowed; the offer page opens automatically with flag 4,
                    // not closable.
                    openProPage(this, PendingOpenHelper.isPendingOpen(), true, 4);
                } else {
                    String source = launchSource;
                    MyApp.AppScope.getAppContext();
                    // With language sync off and a restricted region, the launch-count offer below
                    // is skipped.
                    regionCheck: {
                        if (!PlaybackSettings.isLanguageSyncEnabled()) {
                            MyApp.AppScope.getAppContext();
                            if (PlaybackSettings.isRestrictedRegion()) {
                                break regionCheck;
                            }
                        }
                        // Starts from DummyActivity or MultilingualActivity by a non-subscriber
                        // may auto-open the pro page, depending on the launch count.
                        if (!TextUtils.isEmpty(source)
                                && (Intrinsics.areEqual(source, "DummyActivity")
                                        || Intrinsics.areEqual(source, "MultilingualActivity"))
                                && !SubscriptionManager.subscribed) {
                            long launchCount = PlaybackSettings.getLastUpdateTime();
                            // Only launches 2, 5, 8 and 11 (every third from 2) open the page;
                            // launch 14 and later never do here.
                            if (launchCount == 2L || launchCount == 5L || launchCount == 8L || launchCount == 11L) {
                                openProPage(this, PendingOpenHelper.isPendingOpen(), true, 12);
                                break pages;
                            }
                        }
                    }
                    // Without autoOpen, reaching this branch needs at least one of: subscribed,
                    // not low power, the weekly-enabled flag, the weekly-closed flag, or the guide
                    // not allowed. Otherwise the pro page auto-opens with flags 12.
                    if (!autoOpen && (SubscriptionManager.subscribed || !PlaybackSettings.isLowPowerMode()
                            || AppDataStore.getBoolean(AppDataStore.instance,
                                    (Preferences.Key) AppDataStore.Keys.weeklyOfferEnabledKey.getValue())
                            || AppDataStore.getBooleanFrom((Preferences.Key) AppDataStore.Keys.weeklyOfferClosedKey.getValue())
                            || !AppState.canShowGuide)) {
                        String currentSource = launchSource;
                        // A non-subscriber from the matching decoded source gets the pro page
                        // before the guide.
                        if (currentSource != null && currentSource.length() != 0
                                && Intrinsics.areEqual(launchSource, StringDecoder.decode("", ""))
                                && !SubscriptionManager.subscribed) {
                            // When the build_time integer resource is 1, the page counts as
                            // auto-opened only on launch 2.
                            if (getResources().getInteger(
                                    timewarpscanner.facescan.timewarp.timewarpscan.R.integer.build_time) == 1) {
                                openProPage(this, PendingOpenHelper.isPendingOpen(),
                                        PlaybackSettings.getLastUpdateTime() == 2L, 12);
                            } else {
                                openProPage(this, PendingOpenHelper.isPendingOpen(), false, 12);
                            }
                        }
                        // The guide and startup dialogs run only on this branch, and only as a
                        // first launch when there is no saved state.
                        showGuideIfNeeded(savedInstanceState == null);
                    } else {
                        openProPage(this, PendingOpenHelper.isPendingOpen(), true, 12);
                    }
                }
            }
            // Every non-deep-link path leaves the scroll off; the tab then follows launchCount as
            // set above.
            scrollToEffect = false;
        }
        // launchCount is the tab index: 0 shows trending, anything else shows effects.
        if (MyApp.launchCount == 0) {
            showTrendingFragment();
            LinearLayout trendingTab = ((ActivityMainBinding) getMBinding()).llTrending;
            updateTabColors(trendingTab);
        } else {
            showEffectFragment();
            LinearLayout effectTab = ((ActivityMainBinding) getMBinding()).llEffect;
            updateTabColors(effectTab);
            LogHelper.debug(TAG, "onCreate effectType: " + effectType.element + " isScrollToEffect " + scrollToEffect);
            // Posted to the container so the scroll runs after the fragment is laid out.
            if (scrollToEffect) {
                ((ActivityMainBinding) getMBinding()).flContainer.post(new ScrollRunnable(this, effectType, 1));
            }
        }
        // Shows the consent form one second after start when it is enabled.
        final class ConsentFormTask extends ArityLambda implements Function2<Object, Object, Object> {
            /**
             * 0 before the one-second delay, 1 after it resumes.
             */
            public int label;

            /**
             * Arity 2 matches Function2: the coroutine scope and the continuation.
             */
            public ConsentFormTask(Continuation<? super ConsentFormTask> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new ConsentFormTask((Continuation) completion);
            }

            @Override
            public final Object invoke(Object value, Object completion) {
                return ((ConsentFormTask) (Object) create((CoroutineScope) value, (Continuation) completion))
                        .invokeSuspend(Unit.INSTANCE);
            }

            /**
             * The first run sets label 1 and suspends for 1000 ms; the resumed run skips straight
             * to showing the form.
             */
            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(StringDecoder.decode("", ""));
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    label = 1;
                    if (DelayKt.delay(1000L, this) == suspended) {
                        return suspended;
                    }
                }
                // With the consent form enabled, a loaded form is shown; with no form the
                // manager's listener completes at once so the flow waiting on consent goes on.
                if (ConsentManager.formEnabled) {
                    ConsentManager manager = ConsentManager.getInstance();
                    MainActivity activity = MainActivity.this;
                    Context applicationContext = activity.getApplicationContext();
                    try {
                        ConsentForm form = manager.form;
                        if (form != null) {
                            form.show(activity, new ConsentDismissListener(manager, applicationContext));
                        } else {
                            ConsentCallbacks.Listener callback = manager.listener;
                            if (callback != null) {
                                callback.onComplete();
                            }
                        }
                    } catch (Throwable e) {
                        ErrorReporter.getInstance();
                        ErrorReporter.report(e);
                        ConsentCallbacks.Listener callback = manager.listener;
                        if (callback != null) {
                            e.getMessage();
                            callback.onComplete();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
        CoroutineLauncher.launch(LifecycleUtils.lifecycleScope(this), null, new ConsentFormTask(null), 3);
        // An earlier startup job is cancelled first; a restored ready flag skips the startup task
        // entirely.
        Job previousJob = this.startupJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        if (!this.ready) {
            this.startupJob = CoroutineLauncher.launch(LifecycleUtils.lifecycleScope(this), null,
                    new StartupTask(this, null), 3);
        }
        // Registered with this activity as owner, so the callback is removed when the activity is
        // destroyed.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                MainActivity activity = MainActivity.this;
                // Nothing more happens when the base class consumed the press or a weekly-retain
                // page is showing; otherwise overlay pages are closed one by one.
                if (!activity.handleBackPressed() && !MiscUtils.hasSupportFragment(activity, WeeklyRetainFragment.class)) {
                    boolean hasTrial = MiscUtils.hasSupportFragment(activity, ExtraTrialProFragment.class);
                    int transitioningCount = 1;
                    if (hasTrial) {
                        FragmentManager fm = activity.getSupportFragmentManager();
                        // The trial page and the glitch page are removed without ending the press;
                        // the discount page below ends it.
                        Fragment fragment = FragmentUtils.findFragment(fm, "getSupportFragmentManager(...)",
                                ExtraTrialProFragment.class);
                        if (fragment != null) {
                            FragmentTransaction removeTx = fm.beginTransaction().remove(fragment);
                            try {
                                fm.executePendingTransactions();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                            try {
                                removeTx.commitNowAllowingStateLoss();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    if (AppHelper.hasFragment(activity, GlitchFragment.class)) {
                        FragmentManager fm = activity.getSupportFragmentManager();
                        Fragment fragment = FragmentUtils.findFragment(fm, "getSupportFragmentManager(...)",
                                GlitchFragment.class);
                        if (fragment != null) {
                            FragmentTransaction removeTx = fm.beginTransaction().remove(fragment);
                            try {
                                fm.executePendingTransactions();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                            try {
                                removeTx.commitNowAllowingStateLoss();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Closing the discount page runs the guide as a first launch and ends the
                    // press, so the user stays on the home screen.
                    if (MiscUtils.hasSupportFragment(activity, ProDiscountFragment.class)) {
                        FragmentManager fm = activity.getSupportFragmentManager();
                        Fragment fragment = FragmentUtils.findFragment(fm, "getSupportFragmentManager(...)",
                                ProDiscountFragment.class);
                        if (fragment != null) {
                            FragmentTransaction removeTx = fm.beginTransaction().remove(fragment);
                            try {
                                fm.executePendingTransactions();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                            try {
                                removeTx.commitNowAllowingStateLoss();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                        }
                        activity.showGuideIfNeeded(true);
                        return;
                    }
                    FragmentManager fm = activity.getSupportFragmentManager();
                    int size = fm.getBackStackEntryCount();
                    int index = 0;
                    LogHelper.debug("FragmentFactory", "COUNT=" + size);
                    // Exit handling only runs with an empty back stack; otherwise nothing happens
                    // here.
                    if (fm.getBackStackEntryCount() == 0) {
                        Ref.LongRef state = activity.backPressState;
                        // Worked example: a first press at 10,000 ms stores that time; a second at
                        // 12,500 ms (2,500 ms later) leaves the app, while one at 13,500 ms stores
                        // the new time and shows the tip again.
                        if (System.currentTimeMillis() - state.element < 3000L) {
                            try {
                                // With language sync off and a stored language name, the app
                                // restarts in that language after 300 ms instead of quitting.
                                if (!PlaybackSettings.isLanguageSyncEnabled()) {
                                    String languageKey = StringDecoder.decode("", "");
                                    if (!TextUtils.isEmpty(AppDataStore.getStringByName(languageKey, ""))) {
                                        String[] codes = LanguageUtils.getLanguageCodes();
                                        int selected = 0;
                                        // The last matching language code wins; no match leaves
                                        // position 0.
                                        for (; index < codes.length; index++) {
                                            String storedKey = StringDecoder.decode("", "");
                                            if (AppDataStore.getStringByName(storedKey, "").equals(codes[index])) {
                                                selected = index;
                                            }
                                        }
                                        LanguageUtils.changeLanguage(selected, MyApp.instance);
                                        LanguageUtils.applyLocale(selected, MyApp.instance);
                                        MainHandler.handler.postDelayed(new RestartRunnable(activity), 300L);
                                    } else {
                                        // Otherwise every activity in the task is finished and the
                                        // process is killed.
                                        activity.finishAffinity();
                                        android.os.Process.killProcess(android.os.Process.myPid());
                                    }
                                } else {
                                    activity.finishAffinity();
                                    android.os.Process.killProcess(android.os.Process.myPid());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // The press time is stored before the tip so the next press is
                            // measured from it.
                            state.element = System.currentTimeMillis();
                            String text = activity.getString(
                                    timewarpscanner.facescan.timewarp.timewarpscan.R.string.exit_tip);
                            try {
                                // The toast is posted to the UI thread and any failure only
                                // logged, so back handling never crashes.
                                activity.runOnUiThread(new ToastRunnable(0, activity, text));
                            } catch (Throwable e) {
                                AppFilesDir.logError(e);
                            }
                        }
                        LogHelper.debug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    }
                }
            }
        });
        // The video count is queried only while a network is available.
        LogHelper.log(3, TAG, "queryVideoNum " + System.currentTimeMillis());
        if (LifecycleUtils.isNetworkAvailable(this)) {
            Preferences.Key giftKey = (Preferences.Key) AppDataStore.Keys.giftMagicBgKey.getValue();
            boolean hasGift = AppDataStore.readBoolean(giftKey);
            LogHelper.log(3, TAG, "queryVideoNum hasGiftMagicBGNum: " + hasGift);
            // Without the gift flag a new count is created with a callback; with it the existing
            // count is queried.
            if (!hasGift) {
                AiVideoNumTask.createAiVideoNum(AiVideoNumTask.INSTANCE, "", 1, "", 0, 0, 0,
                        new VideoNumQueryCallback(0), 232);
            } else {
                GiftVideoNumCallback giftCallback = new GiftVideoNumCallback();
                AiVideoNumTask.queryAiVideoNum(giftCallback);
            }
        }
        // Notification sync runs once per creation and only when the permission helper allows a
        // request.
        if (PermissionHelper.canRequest(this)) {
            // Runs the notification sync once on start.
            final class NotificationSyncTask extends ArityLambda implements Function2<Object, Object, Object> {
                /**
                 * 0 before the sync call, 1 when resumed after it suspended.
                 */
                public int label;

                /**
                 * Arity 2 matches Function2: the coroutine scope and the continuation.
                 */
                public NotificationSyncTask(Continuation<? super NotificationSyncTask> completion) {
                    super(2, (Continuation) completion);
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    return (Continuation<Unit>) (Continuation) new NotificationSyncTask((Continuation) completion);
                }

                @Override
                public final Object invoke(Object value, Object completion) {
                    return ((NotificationSyncTask) (Object) create((CoroutineScope) value, (Continuation) completion))
                            .invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = label;
                    if (state != 0) {
                        if (state != 1) {
                            throw new IllegalStateException(StringDecoder.decode("", ""));
                        }
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        NotificationSyncManager manager = (NotificationSyncManager)
                                ((Lazy) NotificationSyncManager.instanceLazy).getValue();
                        label = 1;
                        // The sync may suspend; label 1 ensures the resumed call only returns
                        // Unit.
                        if (manager.sync(MainActivity.this, false, this) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
            CoroutineLauncher.launch(LifecycleUtils.lifecycleScope(this), null, new NotificationSyncTask(null), 3);
        }
        // Paired with the unregister in onDestroy.
        EventBusUtils.register(this, new MainEventListener(this));
    }

    /**
     * Event bus, startup job, view model and countdown are all torn down here, so none outlive the
     * screen.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
        Job job = this.startupJob;
        if (job != null) {
            job.cancel(null);
        }
        ((MainViewModel) getMViewModel()).release();
        this.cancelWeeklyTimer();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // setIntent keeps later getIntent calls, such as the one in onResume, in step with the
        // newest launch.
        super.onNewIntent(intent);
        this.setIntent(intent);
        boolean isLangChangeNew = intent.getBooleanExtra(StringDecoder.decode("", ""), false);
        // Unlike onCreate, a valid language change here always restarts the activity, without
        // comparing layout directions.
        if (isLangChangeNew) {
            int langPosNew = intent.getIntExtra(StringDecoder.decode("", ""), -1);
            if (langPosNew >= 0) {
                ExtractorsProvider.logIndexed(langPosNew, 3,
                        "onNewIntent: from language change, updating language configuration, position=", TAG);
                LanguageUtils.applyLocale(langPosNew, this);
                LanguageUtils.changeLanguage(langPosNew, this);
                Intent restartIntent = new Intent(this, MainActivity.class);
                restartIntent.putExtra(StringDecoder.decode("", ""), true);
                restartIntent.putExtra(StringDecoder.decode("", ""), langPosNew);
                overridePendingTransition(0, 0);
                startActivity(restartIntent);
                finish();
                overridePendingTransition(0, 0);
                return;
            } else {
                // An invalid position is only logged and routing continues.
                ExtractorsProvider.logIndexed(langPosNew, 5,
                        "onNewIntent: from_language_change is true but language_position is invalid: ", TAG);
            }
        }
        // A glitch page left open is removed before the new intent is routed.
        if (AppHelper.hasFragment(this, GlitchFragment.class)) {
            FragmentManager fm = this.getSupportFragmentManager();
            Fragment foundFragment = FragmentUtils.findFragment(fm, "getSupportFragmentManager(...)",
                    GlitchFragment.class);
            if (foundFragment != null) {
                FragmentTransaction removeTx = fm.beginTransaction().remove(foundFragment);
                try {
                    fm.executePendingTransactions();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                try {
                    removeTx.commitNowAllowingStateLoss();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        }
        // Effect-open launches look up store effects by type id, using -100 when the extra is
        // absent.
        boolean openEffect = intent.getBooleanExtra(StringDecoder.decode("", ""), false);
        LogHelper.log(3, TAG, StringDecoder.decode("", ""));
        if (openEffect) {
            int effectId = intent.getIntExtra(StringDecoder.decode("", ""), -100);
            Iterable items = CloudStoreManager.getStoreSet().effectItems;
            ArrayList matchedEffects = new ArrayList<>();
            // Every effect whose type equals the id is collected; only the first match is opened.
            for (Object item : items) {
                if (((EffectData) item).type == effectId) {
                    matchedEffects.add(item);
                }
            }
            // Nothing opens for subscribers or when no effect matches.
            if (!matchedEffects.isEmpty() && !SubscriptionManager.subscribed) {
                Bundle effectBundle = new Bundle();
                effectBundle.putParcelable(StringDecoder.decode("", ""), (Parcelable) matchedEffects.get(0));
                EffectNavigator.navigateWithArgs(this, effectBundle, true);
            }
        } else if (MiscUtils.hasSupportFragment(this, ExtraTrialProFragment.class)) {
            // Without an effect to open, a showing trial page is removed.
            FragmentManager fm2 = this.getSupportFragmentManager();
            Fragment trialFrag = FragmentUtils.findFragmentByClass(fm2, "getSupportFragmentManager(...)", ExtraTrialProFragment.class);
            if (trialFrag != null) {
                FragmentTransaction removeTx = fm2.beginTransaction().remove(trialFrag);
                try {
                    fm2.executePendingTransactions();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                try {
                    removeTx.commitNowAllowingStateLoss();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        }
        // The tab is first restored from launchCount, before the source below may switch it.
        if (MyApp.launchCount == 0) {
            this.showTrendingFragment();
            LinearLayout trendingTab = ((ActivityMainBinding) this.getMBinding()).llTrending;
            this.updateTabColors(trendingTab);
        } else {
            this.showEffectFragment();
            LinearLayout effectTab = ((ActivityMainBinding) this.getMBinding()).llEffect;
            this.updateTabColors(effectTab);
        }
        // Launch source and auto-open are replaced by the new intent's values before routing.
        this.launchSource = intent.getStringExtra(EXTRA_FROM);
        this.autoOpen = intent.getBooleanExtra(EXTRA_AUTO_OPEN, false);
        if (Intrinsics.areEqual(this.launchSource, StringDecoder.decode("", ""))) {
            // Effect deep link: the effects tab is shown and the effect scroll is posted to run
            // after layout.
            String effectType = intent.getStringExtra(StringDecoder.decode("", ""));
            this.showEffectFragment();
            LinearLayout effectTab2 = ((ActivityMainBinding) this.getMBinding()).llEffect;
            this.updateTabColors(effectTab2);
            ((ActivityMainBinding) this.getMBinding()).flContainer.post(new ExtraRunnable(this, effectType));
        } else if (Intrinsics.areEqual(this.launchSource, StringDecoder.decode("", ""))) {
            // This source selects the trending tab.
            this.showTrendingFragment();
            LinearLayout trendingTab2 = ((ActivityMainBinding) this.getMBinding()).llTrending;
            this.updateTabColors(trendingTab2);
        } else if (Intrinsics.areEqual(this.launchSource, StringDecoder.decode("", ""))) {
            // Pro-source launch: same choice as in onCreate, only for non-pro users.
            if (!AppDataStore.readBoolean(AppDataStore.Keys.getProStatusKey())) {
                if (Intrinsics.areEqual(intent.getStringExtra(StringDecoder.decode("", "")),
                        StringDecoder.decode("", ""))) {
                    EffectNavigator.navigate(this, ProDiscountFragment.class, null,
                            timewarpscanner.facescan.timewarp.timewarpscan.R.id.pro_layout, true, true, false);
                } else {
                    boolean pendingUpdate = PendingOpenHelper.isPendingOpen();
                    openProPage(this, pendingUpdate, false, 8);
                }
            }
        } else if (Intrinsics.areEqual(this.launchSource, StringDecoder.decode("", ""))
                && !SubscriptionManager.subscribed) {
            // Push launch for a non-subscriber opens the pushed page.
            PushRouter.instance.openPage(this);
        } else if (this.autoOpen) {
            // Last case: a plain auto-open shows the pro page with flags 12.
            boolean pendingUpdate = PendingOpenHelper.isPendingOpen();
            openProPage(this, pendingUpdate, true, 12);
        }
    }

    @Override
    public final void onResume() {
        // The whole body is wrapped because opening the promotion zip can throw a checked
        // exception; sneakyThrow rethrows it unchanged without a throws clause.
        try {
            super.onResume();
            Intent intent = this.getIntent();
            if (intent.hasExtra(EXTRA_FROM)) {
                LogHelper.log(3, TAG, "onResume from:" + this.getIntent().getStringExtra(EXTRA_FROM));
            }
            // Reset on every resume.
            AppState.resumeHandled = false;
            // A promotion is active: a subscriber hides both pro buttons, while a non-subscriber
            // gets the Lottie animation loaded from the zip in the background and applied by the
            // listener.
            if (PromotionsUtils.promotionLoaded) {
                String zipPath = PromotionsUtils.homeZipPath;
                if (AssetUtils.exists(zipPath)) {
                    if (SubscriptionManager.subscribed) {
                        ((ActivityMainBinding) this.getMBinding()).ivPro.setVisibility(View.GONE);
                        ((ActivityMainBinding) this.getMBinding()).promotionLottieView.setVisibility(View.GONE);
                    } else {
                        // The zip stream goes to Lottie, which reads the composition from it
                        // asynchronously.
                        ZipInputStream zipStream = new ZipInputStream(new FileInputStream(zipPath));
                        String zipKey = StringDecoder.decode("", "");
                        LottieCompositionFactory.fromZipStream(zipStream, zipKey)
                                .addListener(new ZipResultListener(this));
                    }
                } else if (SubscriptionManager.subscribed) {
                    ((ActivityMainBinding) this.getMBinding()).promotionLottieView.setVisibility(View.GONE);
                    ((ActivityMainBinding) this.getMBinding()).ivPro.setVisibility(View.VISIBLE);
                }
            }
            // Subscribers with auto-play see the pro dialog on every resume.
            if (SubscriptionManager.subscribed && PlaybackSettings.isAutoPlay()) {
                this.showProDialog(false);
            }
            // Runs after the promotion block, so its visibility choice decides the final state of
            // the pro buttons.
            this.updateProVisibility();
            boolean isSubscribed = SubscriptionManager.subscribed;
            DeviceIdentifierProvider adProvider = DeviceIdentifierProvider.instance;
            // Ad consent is requested only for non-subscribers on unrestricted devices without
            // ad-free status; otherwise a pending ad listener is cancelled.
            if (!isSubscribed && !DeviceChecker.isRestricted(this) && !AdSettings.isAdFree()) {
                adProvider.requestConsent(this, true);
            } else {
                AdEventListener adListener = adProvider.adListener;
                if (adListener != null) {
                    adListener.cancel(StringDecoder.decode("", ""));
                }
            }
            LinearLayout adLayout = ((ActivityMainBinding) this.getMBinding()).adLayout;
            // The banner load is asked for on every resume, whatever the subscription state.
            AdManager.instance.loadBanner(this, adLayout);
            // The main-page success event is logged once, after permissions are granted, and a
            // stored flag stops repeats.
            if (PermissionHelper.hasPermissions()
                    && !AppDataStore.getBoolean(AppDataStore.instance, AppDataStore.Keys.getMainPageLoggedKey())) {
                Analytics.logEvent(FbEvent.PV_UV, "MainPage_Success");
                AppDataStore.put(AppDataStore.Keys.getMainPageLoggedKey(), Boolean.TRUE);
            }
            // Non-subscribers get the countdown started or refreshed; subscribers have it
            // cancelled and hidden.
            if (!SubscriptionManager.subscribed) {
                this.startWeeklyCountdown();
            } else {
                this.cancelWeeklyTimer();
            }
            // Tab state is reconciled: when the fragment shown does not match launchCount, that
            // tab is shown again, e.g. launchCount 1 with the trending fragment visible switches
            // back to effects.
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            Fragment trendingFragment = fragmentManager.findFragmentByTag(TrendingGroupFragment.class.getName());
            Fragment effectsFragment = fragmentManager.findFragmentByTag(EffectListFragment.class.getName());
            boolean trendingVisible = trendingFragment != null && !trendingFragment.isHidden();
            boolean effectsVisible = effectsFragment != null && !effectsFragment.isHidden();
            int currentTab = MyApp.launchCount;
            // Values other than 0 and 1 leave the fragments as they are.
            if (currentTab != 0) {
                if (currentTab == 1 && (!effectsVisible || trendingVisible)) {
                    this.showEffectFragment();
                    LinearLayout effectButton = ((ActivityMainBinding) this.getMBinding()).llEffect;
                    this.updateTabColors(effectButton);
                }
            } else if (!trendingVisible || effectsVisible) {
                // launchCount 0 with trending hidden or effects visible restores the trending tab.
                this.showTrendingFragment();
                LinearLayout trendingButton = ((ActivityMainBinding) this.getMBinding()).llTrending;
                this.updateTabColors(trendingButton);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Pairs with the restore at the top of onCreate so a recreated screen keeps its ready
        // state.
        super.onSaveInstanceState(outState);
        outState.putBoolean(StringDecoder.decode("", ""), this.ready);
    }

    /**
     * Only subscribers get a gradient; for others the title is left unchanged here, and
     * updateProVisibility clears it.
     */
    public final void applyTitleGradient() {
        if (SubscriptionManager.subscribed) {
            TextView titleView = ((ActivityMainBinding) this.getMBinding()).tvTitle;
            // Cleared before applying so gradients do not stack across tab switches.
            TextGradientKt.clearGradient(titleView);
            int[] gradientColors = {Color.parseColor(StringDecoder.decode("", "")),
                    Color.parseColor(StringDecoder.decode("", "")),
                    Color.parseColor(StringDecoder.decode("", ""))};
            // Three colours placed at the start, middle and end of the title.
            TextGradientKt.applyGradient(((ActivityMainBinding) this.getMBinding()).tvTitle, gradientColors,
                    new float[]{0.0f, 0.5f, 1.0f});
        }
    }

    /**
     * Subscribers see the pro mark and gradient title; others see either the promotion animation
     * or the plain pro icon, chosen by promotionLoaded.
     */
    public final void updateProVisibility() {
        if (SubscriptionManager.subscribed) {
            ((ActivityMainBinding) this.getMBinding()).ivPro.setVisibility(View.GONE);
            ((ActivityMainBinding) this.getMBinding()).promotionLottieView.setVisibility(View.GONE);
            ((ActivityMainBinding) this.getMBinding()).ivProMark.setVisibility(View.VISIBLE);
            this.applyTitleGradient();
        } else {
            if (PromotionsUtils.promotionLoaded) {
                ((ActivityMainBinding) this.getMBinding()).ivPro.setVisibility(View.GONE);
                ((ActivityMainBinding) this.getMBinding()).promotionLottieView.setVisibility(View.VISIBLE);
            } else {
                ((ActivityMainBinding) this.getMBinding()).ivPro.setVisibility(View.VISIBLE);
                ((ActivityMainBinding) this.getMBinding()).promotionLottieView.setVisibility(View.GONE);
            }
            ((ActivityMainBinding) this.getMBinding()).ivProMark.setVisibility(View.GONE);
            // Non-subscribers always lose any gradient left from an earlier subscribed state.
            TextView titleView = ((ActivityMainBinding) this.getMBinding()).tvTitle;
            TextGradientKt.clearGradient(titleView);
        }
    }

    /**
     * Subscribers with auto-play skip every guide and become ready at once.
     */
    public final void showGuideIfNeeded(boolean firstLaunch) {
        if (SubscriptionManager.subscribed && PlaybackSettings.isAutoPlay()) {
            this.ready = true;
        } else {
            boolean lowPerformance = PlaybackSettings.isLowPowerMode();
            // A pro page already showing counts as in a promotion, which blocks the startup
            // dialogs.
            boolean inPromo = AppHelper.hasFragment(this, SubscribeProFragment.class)
                    || AppHelper.hasFragment(this, PromotionProFragment.class);
            // Dialogs need a first launch, no pro page over the screen, and debug off.
            boolean shouldShowDialogs = firstLaunch && !inPromo && !PlaybackSettings.isDebugEnabled();
            // Low power first launch: only the startup dialogs may run and no guide is shown; when
            // debug is on, neither runs and ready is not changed here.
            if (lowPerformance && !inPromo && firstLaunch) {
                if (shouldShowDialogs) {
                    this.showStartupDialogs();
                }
            } else {
                // Otherwise the dialogs may show and the guide chain below still runs, even when
                // firstLaunch is false.
                if (!PlaybackSettings.isDebugEnabled() && firstLaunch && shouldShowDialogs) {
                    this.showStartupDialogs();
                }
                // Guide steps depend on stored flags and low power mode; the trend guide shows the
                // guide layout and is posted so it measures laid-out views.
                if (BooleanPreferenceReader.read("", "", AppDataStore.instance, true) && !lowPerformance) {
                    ((ActivityMainBinding) this.getMBinding()).guideLayout.setVisibility(View.VISIBLE);
                    ((ActivityMainBinding) this.getMBinding()).ivTrend.post(new TrendGuideRunnable(this));
                } else if (BooleanPreferenceReader.read("", "", AppDataStore.instance, true) && !lowPerformance) {
                    ((ActivityMainBinding) this.getMBinding()).ivEffect.post(new GuideRunnable(this, 1));
                } else if (PlaybackSettings.isDebugEnabled() && !lowPerformance) {
                    // With debug on and no other guide chosen, the camera guide is shown.
                    this.showCameraGuide();
                } else {
                    // No guide applies, so clicks are enabled at once.
                    this.ready = true;
                }
            }
        }
    }

    /**
     * Outcomes: dialogs when asked and not in debug; with debug on, the notification dialog only
     * if it was delayed; in every other case ready is set directly.
     */
    public final void checkStartupDialogs(boolean show) {
        if (show && !PlaybackSettings.isDebugEnabled()) {
            showStartupDialogs();
        } else if (show) {
            // In debug mode only a delayed notification prompt is shown.
            Preferences.Key delayedKey = (Preferences.Key) AppDataStore.Keys.notificationDelayedKey.getValue();
            if (AppDataStore.readBoolean(delayedKey)) {
                showNotificationDialog();
            } else {
                ready = true;
            }
        } else {
            // No dialogs asked for, so clicks are enabled at once.
            ready = true;
        }
        // A trial page that is already attached is told that its product details are loaded.
        Fragment fragment = FragmentUtils.findFragment(getSupportFragmentManager(), "getSupportFragmentManager(...)",
                ExtraTrialProFragment.class);
        if (fragment instanceof ExtraTrialProFragment) {
            ExtraTrialProFragment trialFragment = (ExtraTrialProFragment) fragment;
            if (trialFragment.isAdded()) {
                trialFragment.onSkuDetailsLoaded();
            }
        }
        // The countdown is started after the dialogs, subject to its own stored conditions.
        startWeeklyCountdown();
    }

    /**
     * requestLayout is called before the post so the posted runnables see the new layout of the
     * available-space view.
     */
    public final void adjustLayout() {
        ((ActivityMainBinding) getMBinding()).clSelectRecordType.post(new SelectRecordRunnable(this, 4));
        ((ActivityMainBinding) getMBinding()).spaceAvailable.requestLayout();
        ((ActivityMainBinding) getMBinding()).spaceAvailable.post(new SpaceLayoutRunnable(this, 3));
    }

    @Override
    public final String getTAG() {
        return TAG;
    }

    /**
     * Inflated by the base activity, which exposes the result through getMBinding.
     */
    @Override
    public final ViewBinding getViewBinding() {
        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * A new view model is created here; the base activity holds it and onDestroy releases it.
     */
    @Override
    public final BaseViewModel getViewModel() {
        return new MainViewModel();
    }

    public final void startWeeklyCountdown() {
        // The countdown runs only for non-subscribers while neither the guide nor the weekly flag
        // in AppState is set; otherwise the widget is left untouched.
        if (!SubscriptionManager.subscribed && !AppState.canShowGuide && !AppState.canShowWeekly) {
            boolean active = AppDataStore.getBoolean(AppDataStore.instance,
                    (Preferences.Key) AppDataStore.Keys.weeklyCountdownActiveKey.getValue());
            long startTime = AppDataStore.getLong(AppDataStore.Keys.getWeeklyStartTimeKey());
            // An inactive flag or an unset start time of 0 leaves the widget as it is.
            if (active && startTime > 0L) {
                long elapsed = System.currentTimeMillis() - startTime;
                // A negative elapsed time means the clock moved backwards, so the countdown is
                // cancelled and hidden.
                if (elapsed < 0L) {
                    this.cancelWeeklyTimer();
                    return;
                }
                // The window is 7,200,000 ms, two hours: started at 1,000,000 and checked at
                // 1,600,000, elapsed is 600,000 and 6,600,000 ms (110 minutes) remain.
                long WEEKLY_END_DURATION_MS = 7200000L;
                long remaining = WEEKLY_END_DURATION_MS - elapsed;
                if (remaining > 0L) {
                    View widget = ((ActivityMainBinding) this.getMBinding()).weeklyFloatWidget.llWeeklyFloatWidget;
                    // Both the widget and its countdown view must exist, or nothing is shown.
                    if (widget != null) {
                        FixedWidthCountdownTextView countdownTextView =
                                ((ActivityMainBinding) this.getMBinding()).weeklyFloatWidget.tvCountdown;
                        if (countdownTextView != null) {
                            widget.setVisibility(View.VISIBLE);
                            // Any earlier timer is cancelled so only one countdown ticks the text.
                            CountDownTimer timer = this.countDownTimer;
                            if (timer != null) {
                                timer.cancel();
                            }
                            this.countDownTimer = new WeeklyCountdownTimer(remaining, countdownTextView, this).start();
                            Job job = this.countdownJob;
                            if (job != null) {
                                job.cancel(null);
                            }
                            // The clock animation job is replaced the same way, so one loop runs
                            // per widget.
                            this.countdownJob = null;
                            LottieAnimationView lvClockBtn =
                                    ((ActivityMainBinding) this.getMBinding()).weeklyFloatWidget.lvClockBtn;
                            this.countdownJob = CoroutineLauncher.launch(LifecycleUtils.lifecycleScope(this), null,
                                    new LottieRepeatLoop(lvClockBtn, this, null), 3);
                            widget.setOnClickListener(new WeeklyClickListener(this));
                            return;
                        }
                    }
                } else {
                    // The two hours have passed, so the countdown is cleared and the widget
                    // hidden.
                    this.cancelWeeklyTimer();
                }
            }
        }
    }

    /**
     * Can be called repeatedly: both handles are cancelled when present, then cleared, and the
     * widget is hidden.
     */
    public final void cancelWeeklyTimer() {
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        this.countDownTimer = null;
        Job job = this.countdownJob;
        if (job != null) {
            job.cancel(null);
        }
        this.countdownJob = null;
        View widget = ((ActivityMainBinding) this.getMBinding()).weeklyFloatWidget.llWeeklyFloatWidget;
        if (widget != null) {
            widget.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Every click is ignored until startup sets ready, so taps during startup dialogs do
        // nothing.
        if (this.ready) {
            boolean isNewUser = AppFilesDir.isNewUser();
            ActivityMainBinding binding = (ActivityMainBinding) this.getMBinding();
            // Each tab or button logs an extra event for new users in addition to the event for
            // everyone.
            if (v.equals(binding.ivCamera)) {
                // Leaving for the camera or settings sets both navigation flags before the
                // activity starts.
                AppState.navigatingFromHome = true;
                if (isNewUser) {
                    Analytics.logEvent(FbEvent.HomeClick_NewUser, StringDecoder.decode("", ""));
                }
                Analytics.logEvent(FbEvent.HomeClick_All, StringDecoder.decode("", ""));
                Intent cameraIntent = new Intent(this, CameraActivity.class);
                AppState.cameraOpening = true;
                this.startActivity(cameraIntent);
            } else {
                binding = (ActivityMainBinding) this.getMBinding();
                // Tab colours are set before the fragment switch.
                if (v.equals(binding.llTrending)) {
                    LinearLayout trendingTab = ((ActivityMainBinding) this.getMBinding()).llTrending;
                    this.updateTabColors(trendingTab);
                    if (isNewUser) {
                        Analytics.logEvent(FbEvent.HomeClick_NewUser, StringDecoder.decode("", ""));
                    }
                    Analytics.logEvent(FbEvent.HomeClick_All, StringDecoder.decode("", ""));
                    this.showTrendingFragment();
                } else {
                    binding = (ActivityMainBinding) this.getMBinding();
                    if (v.equals(binding.llEffect)) {
                        LinearLayout effectTab = ((ActivityMainBinding) this.getMBinding()).llEffect;
                        this.updateTabColors(effectTab);
                        if (isNewUser) {
                            Analytics.logEvent(FbEvent.HomeClick_NewUser, StringDecoder.decode("", ""));
                        }
                        Analytics.logEvent(FbEvent.HomeClick_All, StringDecoder.decode("", ""));
                        this.showEffectFragment();
                    } else {
                        binding = (ActivityMainBinding) this.getMBinding();
                        if (v.equals(binding.ivSetting)) {
                            AppState.navigatingFromHome = true;
                            if (isNewUser) {
                                Analytics.logEvent(FbEvent.HomeClick_NewUser, StringDecoder.decode("", ""));
                            }
                            Analytics.logEvent(FbEvent.HomeClick_All, StringDecoder.decode("", ""));
                            Intent settingIntent = new Intent(this, SettingActivity.class);
                            AppState.cameraOpening = true;
                            this.startActivity(settingIntent);
                        } else {
                            binding = (ActivityMainBinding) this.getMBinding();
                            // The plain pro icon and the promotion animation open the same page:
                            // user-triggered, no pending open, flags 12.
                            if (v.equals(binding.ivPro)
                                    || v.equals(((ActivityMainBinding) this.getMBinding()).promotionLottieView)) {
                                if (isNewUser) {
                                    Analytics.logEvent(FbEvent.HomeClick_NewUser, StringDecoder.decode("", ""));
                                }
                                Analytics.logEvent(FbEvent.HomeClick_All, StringDecoder.decode("", ""));
                                openProPage(this, false, false, 12);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides the trend and effect guide parts, keeping their layout slots, and shows only the
     * camera tip over the guide layout.
     */
    public final void showCameraGuide() {
        ((ActivityMainBinding) getMBinding()).tvTrendTip.setVisibility(View.GONE);
        ((ActivityMainBinding) getMBinding()).ivTrendDown.setVisibility(View.GONE);
        ((ActivityMainBinding) getMBinding()).llGuideTrending.setVisibility(View.INVISIBLE);
        ((ActivityMainBinding) getMBinding()).tvEffectTip.setVisibility(View.GONE);
        ((ActivityMainBinding) getMBinding()).ivEffectDown.setVisibility(View.GONE);
        ((ActivityMainBinding) getMBinding()).llGuideEffect.setVisibility(View.INVISIBLE);
        ((ActivityMainBinding) getMBinding()).guideLayout.setVisibility(View.VISIBLE);
        ((ActivityMainBinding) getMBinding()).flCamera.setVisibility(View.VISIBLE);
        ((ActivityMainBinding) getMBinding()).tvCameraTip.setVisibility(View.VISIBLE);
        ((ActivityMainBinding) getMBinding()).ivCameraDown.setVisibility(View.VISIBLE);
        // The view model animates the camera tip and arrow.
        MainViewModel mainViewModel = (MainViewModel) getMViewModel();
        AppCompatTextView tvCameraTip = ((ActivityMainBinding) getMBinding()).tvCameraTip;
        AppCompatImageView ivCameraDown = ((ActivityMainBinding) getMBinding()).ivCameraDown;
        mainViewModel.startIconAnimation(tvCameraTip, ivCameraDown);
        ((ActivityMainBinding) getMBinding()).guideLayout.setOnClickListener(new ClickHandler3(this, 0));
    }

    /**
     * Chooses among three paths: an early notification prompt, the regular notification check, or
     * the trend popup with a rating preload. Each path sets ready or leaves that to a permission
     * callback.
     */
    public final void showStartupDialogs() {
        boolean lowPerformance = PlaybackSettings.isLowPowerMode();
        PermissionHelper helper = this.pushHelper;
        boolean granted = PermissionHelper.hasPermissions();
        Lazy shownLazy = AppDataStore.Keys.notificationDialogShownKey;
        Preferences.Key shownKey = (Preferences.Key) shownLazy.getValue();
        boolean dialogShown = AppDataStore.readBoolean(shownKey);
        // Early path: low power mode, permission not granted, the notification dialog never shown
        // and the day not changed since the last start.
        if (lowPerformance && !granted && !dialogShown && !DateHelper.isDayChanged()) {
            if (!this.isFinishing() && !this.isDestroyed()) {
                String message = StringDecoder.decode("", "");
                LogHelper.log(3, TAG, message);
                long launchCount = PlaybackSettings.getLastUpdateTime();
                // When permission was never requested, the system prompt runs and its callback
                // receives the launch count; ready is not set here.
                if (AppDataStore.getInt(AppDataStore.Keys.getNotificationRequestCountKey(), 0) == 0) {
                    helper.requestPermissions(new MainPageResultCallback(this, launchCount));
                    return;
                }
                String todayString = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.getDefault())
                        .format(new Date());
                // Otherwise the custom notification dialog is shown and today's date plus the
                // launch count are stored as both last and deny launch.
                NotificationDialogFragment popupFragment = new NotificationDialogFragment();
                Bundle popupArgs = new Bundle();
                popupArgs.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                popupFragment.setArguments(popupArgs);
                FragmentManager supportFragmentManager = this.getSupportFragmentManager();
                popupFragment.show(supportFragmentManager,
                        DialogFactory.tagFor("", "", supportFragmentManager, "", ""));
                this.ready = true;
                AppDataStore.put(AppDataStore.Keys.getLastNotificationDateKey(), todayString);
                AppDataStore.put(AppDataStore.Keys.getLastNotificationLaunchKey(), launchCount);
                AppDataStore.put(AppDataStore.Keys.getNotificationDenyLaunchKey(), launchCount);
                // Marked shown so the early path never repeats.
                AppDataStore.put((Preferences.Key) shownLazy.getValue(), Boolean.TRUE);
                return;
            }
        } else {
            String today = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.getDefault())
                    .format(new Date());
            Preferences.Key dateKey = AppDataStore.Keys.getLastNotificationDateKey();
            String fallback = "";
            String lastDate = AppDataStore.getString(dateKey, "");
            if (lastDate == null) {
                lastDate = "";
            }
            long lastLaunch = AppDataStore.getLong(AppDataStore.Keys.getLastNotificationLaunchKey());
            long launchCount = PlaybackSettings.getLastUpdateTime();
            // A next-day return means a stored date that differs from today, a stored launch above
            // 0, exactly one launch since it, and a day change.
            int nextDayReturn = lastDate.length() > 0 && !lastDate.equals(today) && lastLaunch > 0L
                    && launchCount - lastLaunch == 1L && DateHelper.isDayChanged() ? 1 : 0;
            // Not low power, or neither a next-day return nor a day change: the regular
            // notification check runs instead of the popup.
            if (!lowPerformance || nextDayReturn == 0 && !DateHelper.isDayChanged()) {
                Lazy delayedLazy = AppDataStore.Keys.notificationDelayedKey;
                Preferences.Key delayedKey = (Preferences.Key) delayedLazy.getValue();
                // A prompt that was put off earlier is shown now.
                if (AppDataStore.readBoolean(delayedKey)) {
                    showNotificationDialog();
                    return;
                }
                if (!PermissionHelper.hasPermissions()) {
                    long currentLaunch = PlaybackSettings.getLastUpdateTime();
                    long denyLaunch = AppDataStore.getLong(AppDataStore.Keys.getNotificationDenyLaunchKey());
                    long lastDialogLaunch = AppDataStore.getLong(AppDataStore.Keys.getLastNotificationLaunchKey());
                    String currentDate = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.getDefault())
                            .format(new Date());
                    String storedDate = AppDataStore.getString(AppDataStore.Keys.getLastNotificationDateKey(), "");
                    if (storedDate != null) {
                        fallback = storedDate;
                    }
                    // A cross-day start has a stored date that differs from today.
                    int crossDay = fallback.length() > 0 && !fallback.equals(currentDate) ? 1 : 0;
                    Preferences.Key delayedKeyAgain = (Preferences.Key) delayedLazy.getValue();
                    boolean delayed = AppDataStore.readBoolean(delayedKeyAgain);
                    // Never asked yet, or a delayed prompt, shows the dialog right away.
                    if (AppDataStore.getInt(AppDataStore.Keys.getNotificationRequestCountKey(), 0) == 0 || delayed) {
                        showNotificationDialog();
                        return;
                    }
                    if (crossDay != 0) {
                        // Cross day: the dialog shows 3, 6, 9 launches after the last one; launch
                        // 10 after last 4 (diff 6) shows, launch 11 (diff 7) does not.
                        long diff = currentLaunch - lastDialogLaunch;
                        if (diff >= 3L && (diff - 3L) % 3L == 0L) {
                            showNotificationDialog();
                            return;
                        }
                    } else if (lastDialogLaunch == 0L) {
                        // With no dialog ever shown, launches are counted from the deny launch on
                        // the same schedule.
                        long diff = currentLaunch - denyLaunch;
                        if (diff >= 3L && (diff - 3L) % 3L == 0L) {
                            showNotificationDialog();
                            return;
                        }
                    } else {
                        // Same-day case; for diff of 3 or more this test selects the same launches
                        // as the two above.
                        long diff = currentLaunch - lastDialogLaunch;
                        if (diff >= 3L && diff % 3L == 0L) {
                            showNotificationDialog();
                            return;
                        }
                    }
                }
                // No dialog was due, so clicks are enabled.
                this.ready = true;
                return;
            }
            // Popup path: low power with a next-day return or a changed day.
            if (!isFinishing() && !isDestroyed()) {
                long currentLaunch = PlaybackSettings.getLastUpdateTime();
                long denyLaunch = AppDataStore.getLong(AppDataStore.Keys.getNotificationDenyLaunchKey());
                // The deny launch is recorded on the first pass so later intervals have a base.
                if (denyLaunch == 0L) {
                    AppDataStore.put(AppDataStore.Keys.getNotificationDenyLaunchKey(), currentLaunch);
                }
                String currentDate = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.getDefault())
                        .format(new Date());
                String storedDate = AppDataStore.getString(AppDataStore.Keys.getLastNotificationDateKey(), "");
                if (storedDate != null) {
                    fallback = storedDate;
                }
                long lastDialogLaunch = AppDataStore.getLong(AppDataStore.Keys.getLastNotificationLaunchKey());
                if ((fallback.length() <= 0 || fallback.equals(currentDate) || lastDialogLaunch <= 0L
                        || currentLaunch - lastDialogLaunch != 1L) && !PermissionHelper.hasPermissions()) {
                    // Unless this is the next-day return, a non-granted permission that is asked
                    // for the first time or due by interval is marked delayed for a later start.
                    int firstRequest = AppDataStore.getInt(AppDataStore.Keys.getNotificationRequestCountKey(), 0) == 0
                            ? 1 : 0;
                    long savedLaunch = AppDataStore.getLong(AppDataStore.Keys.getLastNotificationLaunchKey());
                    int dueByInterval;
                    // A saved launch of 0 counts from the deny launch; otherwise from the last
                    // dialog launch, both every third launch from 3.
                    if (savedLaunch == 0L) {
                        long diff = currentLaunch - denyLaunch;
                        if (diff < 3L || (diff - 3L) % 3L != 0L) {
                            dueByInterval = 0;
                        } else {
                            dueByInterval = 1;
                        }
                    } else {
                        long diff = currentLaunch - savedLaunch;
                        if (diff < 3L || diff % 3L != 0L) {
                            dueByInterval = 0;
                        } else {
                            dueByInterval = 1;
                        }
                    }
                    if (firstRequest != 0 || dueByInterval != 0) {
                        AppDataStore.put((Preferences.Key) AppDataStore.Keys.notificationDelayedKey.getValue(), Boolean.TRUE);
                    }
                }
                // Both flags are reset so the popup listener takes the rating path again.
                Preferences.Key reviewKey = AppDataStore.Keys.getReviewRequestedKey();
                Boolean no = Boolean.FALSE;
                AppDataStore.put(reviewKey, no);
                AppDataStore.put((Preferences.Key) AppDataStore.Keys.trendPopShownKey.getValue(), no);
                // The rating flow is fetched in advance through the application context when
                // available, so it is ready when the popup is closed.
                InAppReviewHelper reviewHelper = (InAppReviewHelper) managerLazy.getValue();
                if (!AppDataStore.readBoolean(AppDataStore.Keys.getReviewRequestedKey())) {
                    Context helperContext = reviewHelper.activity;
                    Context applicationContext = helperContext.getApplicationContext();
                    Context context = applicationContext != null ? applicationContext : helperContext;
                    ReviewManager reviewManager = ReviewManagerFactory.create(context);
                    reviewManager.requestReviewFlow()
                            .addOnSuccessListener((new ReviewSuccessListener(reviewHelper, reviewManager))::invoke)
                            .addOnFailureListener(new ReviewPreloadFailureListener());
                }
                // The trend popup shares popupListener, which decides between the camera and the
                // rating flow.
                MagicBgDialog popupDialog = new MagicBgDialog();
                popupDialog.listener = popupListener;
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                popupDialog.show(supportFragmentManager,
                        DialogFactory.tagFor("", "", supportFragmentManager, "", ""));
                // The date and an incremented popup count are stored on each showing.
                String todayText = DateHelper.dateFormat.format(new Date());
                Lazy countLazy = AppDataStore.Keys.trendPopCountKey;
                int popupCount = AppDataStore.getIntFrom((Preferences.Key) countLazy.getValue(), 0);
                AppDataStore.put((Preferences.Key) AppDataStore.Keys.trendPopDateKey.getValue(), todayText);
                AppDataStore.put((Preferences.Key) countLazy.getValue(), popupCount + 1);
                this.ready = true;
            }
        }
    }

    /**
     * Shows the custom notification dialog on the three-launch schedule, or the system prompt when
     * never asked; ready ends true except when the system prompt is launched.
     */
    public final void showNotificationDialog() {
        PermissionHelper helper = pushHelper;
        String message = "showNotificationDialog " + PermissionHelper.hasPermissions();
        LogHelper.log(3, TAG, message);
        if (!PermissionHelper.hasPermissions() && !isFinishing() && !isDestroyed()) {
            AppDataStore store = AppDataStore.instance;
            // Never asked yet: the system permission prompt runs and its handler continues the
            // flow.
            if (AppDataStore.getIntValue(store, AppDataStore.Keys.getNotificationRequestCountKey()) == 0) {
                helper.requestPermissions(new MainPageResultHandler(this));
                return;
            }
            long launchCount = PlaybackSettings.getLastUpdateTime();
            long denyLaunch = AppDataStore.getLong(AppDataStore.Keys.getNotificationDenyLaunchKey());
            // First pass records the current launch as the deny launch.
            if (denyLaunch == 0L) {
                AppDataStore.put(AppDataStore.Keys.getNotificationDenyLaunchKey(), launchCount);
            }
            String today = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.getDefault())
                    .format(new Date());
            Preferences.Key dateKey = AppDataStore.Keys.getLastNotificationDateKey();
            String lastDate = "";
            String storedDate = AppDataStore.getString(dateKey, "");
            if (storedDate != null) {
                lastDate = storedDate;
            }
            long lastLaunch = AppDataStore.getLong(AppDataStore.Keys.getLastNotificationLaunchKey());
            int length = lastDate.length();
            boolean shouldShow = false;
            boolean crossDay;
            // A cross-day start has a stored date that differs from today.
            if (length > 0 && !lastDate.equals(today)) {
                crossDay = true;
            } else {
                crossDay = false;
            }
            Lazy delayedLazy = AppDataStore.Keys.notificationDelayedKey;
            Preferences.Key delayedKey = (Preferences.Key) delayedLazy.getValue();
            boolean delayed = AppDataStore.readBoolean(delayedKey);
            StringBuilder builder = StringBuilderUtils.create("showNotificationDialog appLauncherCount: ",
                    " denyNotificationOpenNum: ", launchCount);
            builder.append(denyLaunch);
            builder.append(" lastCustomNotificationLaunchCount: ").append(lastLaunch).append(" isCrossDay: ");
            LogHelper.log(3, TAG, builder.append(crossDay).append(" isDelayed: ").append(delayed).toString());
            // A delayed prompt uses the same schedule but the delayed flag is always cleared
            // afterwards, whether or not the dialog shows.
            if (delayed) {
                if (crossDay) {
                    // Cross day: show at 3, 6, 9 launches after the last dialog.
                    long diff = launchCount - lastLaunch;
                    if (diff >= 3L && (diff - 3L) % 3L == 0L) {
                        shouldShow = true;
                    }
                } else if (lastLaunch == 0L) {
                    // No dialog shown yet: launches are counted from the deny launch.
                    long diff = launchCount - denyLaunch;
                    if (diff >= 3L && (diff - 3L) % 3L == 0L) {
                        shouldShow = true;
                    }
                } else {
                    // Same day: for diff of 3 or more this picks the same launches as the tests
                    // above.
                    long diff = launchCount - lastLaunch;
                    if (diff >= 3L && diff % 3L == 0L) {
                        shouldShow = true;
                    }
                }
                AppDataStore.put((Preferences.Key) delayedLazy.getValue(), Boolean.FALSE);
            } else if (crossDay) {
                // Cross day without a delay: e.g. last 4 and now 7 gives diff 3, so the dialog
                // shows.
                long diff = launchCount - lastLaunch;
                if (diff >= 3L && (diff - 3L) % 3L == 0L) {
                    shouldShow = true;
                }
            } else if (lastLaunch == 0L) {
                // No earlier dialog: counted from the deny launch.
                long diff = launchCount - denyLaunch;
                if (diff >= 3L && (diff - 3L) % 3L == 0L) {
                    shouldShow = true;
                }
            } else {
                // Same-day case, every third launch from 3.
                long diff = launchCount - lastLaunch;
                if (diff >= 3L && diff % 3L == 0L) {
                    shouldShow = true;
                }
            }
            // The logged diff uses the last dialog launch when one exists, else the deny launch.
            LogHelper.log(3, TAG, "showNotificationDialog shouldShowCustomDialog: " + shouldShow
                    + " calculatedDiff: " + (lastLaunch > 0L ? launchCount - lastLaunch : launchCount - denyLaunch));
            if (shouldShow) {
                NotificationDialogFragment popupFragment = new NotificationDialogFragment();
                Bundle popupArgs = new Bundle();
                popupArgs.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                popupFragment.setArguments(popupArgs);
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                popupFragment.show(supportFragmentManager,
                        DialogFactory.tagFor("", "", supportFragmentManager, "", ""));
                this.ready = true;
                // Date and launch counts are stored so the next interval starts from this showing.
                AppDataStore.put(AppDataStore.Keys.getLastNotificationDateKey(), today);
                AppDataStore.put(AppDataStore.Keys.getLastNotificationLaunchKey(), launchCount);
                AppDataStore.put(AppDataStore.Keys.getNotificationDenyLaunchKey(), launchCount);
                return;
            }
            this.ready = true;
            return;
        }
        // Permission already granted or the activity finishing: no prompt, clicks enabled.
        this.ready = true;
    }

    /** A pro page over Main closed; when it had opened by itself, the consent form that waited behind it shows now. */
    public final void handleConsent(boolean automatic) {
        // Only an automatic close with the consent form enabled shows the waiting form; unlike
        // ConsentFormTask, a missing form does not complete the listener here.
        if (!automatic || !ConsentManager.formEnabled) {
            return;
        }
        ConsentManager manager = ConsentManager.getInstance();
        ConsentForm form = manager.form;
        if (form != null) {
            form.show(this, new ConsentDismissListener(manager, getApplicationContext()));
        }
    }

    /**
     * The pro dialog shows over this screen; autoShown goes into its arguments.
     */
    public final void showProDialog(boolean autoShown) {
        if (Intrinsics.areEqual(launchSource, StringDecoder.decode("", ""))) {
            Analytics.logEvent(FbEvent.PV_UV, StringDecoder.decode("", ""));
        }
        // The shown mark is stored before the dialog appears.
        PlaybackSettings.markProDialogShown();
        ResultLoader dialog = new ResultLoader();
        Bundle bundle = new Bundle();
        bundle.putBoolean(StringDecoder.decode("", ""), autoShown);
        dialog.setArguments(bundle);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // The tag comes from DialogFactory for this fragment manager.
        dialog.show(supportFragmentManager, DialogFactory.tagFor("", "", supportFragmentManager, "", ""));
    }

    /**
     * The selected tab gets white styling and the other the normal colours; each tab layout needs
     * child 0 to be an ImageView and child 1 a TextView, or the casts fail.
     */
    public final void updateTabColors(LinearLayout selectedLayout) {
        if (selectedLayout.getId() == ((ActivityMainBinding) this.getMBinding()).llEffect.getId()) {
            Iterator iterator = RangeUtils.until(0,
                    ((ActivityMainBinding) this.getMBinding()).llTrending.getChildCount()).iterator();
            // The loop runs once per child, but each pass restyles children 0 and 1, so the result
            // is the same as one pass.
            while (((RangeIterator) iterator).hasNext) {
                ((RangeIterator) iterator).nextInt();
                ImageView imageView = (ImageView) ((ActivityMainBinding) this.getMBinding()).llTrending.getChildAt(0);
                TextView textView = (TextView) ((ActivityMainBinding) this.getMBinding()).llTrending.getChildAt(1);
                imageView.setColorFilter(this.getColor(
                        timewarpscanner.facescan.timewarp.timewarpscan.R.color.tab_color_normal));
                textView.setTextColor(this.getColor(
                        timewarpscanner.facescan.timewarp.timewarpscan.R.color.color_main_bottom_text_normal));
            }
            Iterator effectIterator = RangeUtils.until(0,
                    ((ActivityMainBinding) this.getMBinding()).llEffect.getChildCount()).iterator();
            while (((RangeIterator) effectIterator).hasNext) {
                ((RangeIterator) effectIterator).nextInt();
                ImageView effectImage = (ImageView) ((ActivityMainBinding) this.getMBinding()).llEffect.getChildAt(0);
                TextView effectText = (TextView) ((ActivityMainBinding) this.getMBinding()).llEffect.getChildAt(1);
                // The effects tab swaps its drawable rather than tinting it, unlike the trending
                // icon.
                effectImage.setImageResource(timewarpscanner.facescan.timewarp.timewarpscan.R.drawable.icon_effect_white);
                effectText.setTextColor(this.getColor(timewarpscanner.facescan.timewarp.timewarpscan.R.color.white));
            }
        } else {
            Iterator iterator = RangeUtils.until(0,
                    ((ActivityMainBinding) this.getMBinding()).llTrending.getChildCount()).iterator();
            while (((RangeIterator) iterator).hasNext) {
                ((RangeIterator) iterator).nextInt();
                ImageView imageView = (ImageView) ((ActivityMainBinding) this.getMBinding()).llTrending.getChildAt(0);
                TextView textView = (TextView) ((ActivityMainBinding) this.getMBinding()).llTrending.getChildAt(1);
                imageView.setColorFilter(this.getColor(timewarpscanner.facescan.timewarp.timewarpscan.R.color.white));
                textView.setTextColor(this.getColor(timewarpscanner.facescan.timewarp.timewarpscan.R.color.white));
            }
            Iterator effectIterator = RangeUtils.until(0,
                    ((ActivityMainBinding) this.getMBinding()).llEffect.getChildCount()).iterator();
            while (((RangeIterator) effectIterator).hasNext) {
                ((RangeIterator) effectIterator).nextInt();
                ImageView effectImage = (ImageView) ((ActivityMainBinding) this.getMBinding()).llEffect.getChildAt(0);
                TextView effectText = (TextView) ((ActivityMainBinding) this.getMBinding()).llEffect.getChildAt(1);
                effectImage.setImageResource(timewarpscanner.facescan.timewarp.timewarpscan.R.drawable.icon_effect);
                effectText.setTextColor(this.getColor(
                        timewarpscanner.facescan.timewarp.timewarpscan.R.color.color_main_bottom_text_normal));
            }
        }
    }

    /**
     * Selects the trending tab: launchCount is set to 0 first, then the fragment is shown or added
     * and the effects fragment hidden.
     */
    public final void showTrendingFragment() {
        String title = StringDecoder.decode("", "");
        LogHelper.debug(TAG, title);
        try {
            MyApp.launchCount = 0;
            ((ActivityMainBinding) this.getMBinding()).tvTitle.setText(
                    this.getString(timewarpscanner.facescan.timewarp.timewarpscan.R.string.main_video_title));
            FragmentManager manager = this.getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            StringDecoder.decode("", "");
            // Fragments are tagged with their class name, the same tag onResume uses to check
            // visibility.
            Fragment trendingFragment = manager.findFragmentByTag(TrendingGroupFragment.class.getName());
            Fragment effectFragment = manager.findFragmentByTag(EffectListFragment.class.getName());
            if (trendingFragment != null) {
                transaction.show(trendingFragment);
            } else {
                transaction.add(timewarpscanner.facescan.timewarp.timewarpscan.R.id.flContainer,
                        new TrendingGroupFragment(), TrendingGroupFragment.class.getName());
                StringDecoder.decode("", "");
            }
            if (effectFragment != null) {
                transaction.hide(effectFragment);
            }
            // Committed at once so later findFragmentByTag calls see the new state; an
            // IllegalStateException is printed and the switch skipped.
            transaction.commitNowAllowingStateLoss();
            this.applyTitleGradient();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Selects the effects tab, creating its fragment on first use, and logs a click event only
     * when switching from another tab.
     */
    public final void showEffectFragment() {
        String title = StringDecoder.decode("", "");
        LogHelper.debug(TAG, title);
        try {
            // True when the tab was not already effects, so repeated selection logs nothing.
            boolean hasLaunchedFromTrending = MyApp.launchCount != 1;
            MyApp.launchCount = 1;
            ((ActivityMainBinding) this.getMBinding()).tvTitle.setText(this.effectsTitle);
            FragmentManager manager = this.getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            StringDecoder.decode("", "");
            Fragment trendingFragment = manager.findFragmentByTag(TrendingGroupFragment.class.getName());
            Fragment foundFragment = manager.findFragmentByTag(EffectListFragment.class.getName());
            if (foundFragment != null) {
                transaction.show(foundFragment);
            } else {
                foundFragment = new EffectListFragment();
                transaction.add(timewarpscanner.facescan.timewarp.timewarpscan.R.id.flContainer,
                        foundFragment, EffectListFragment.class.getName());
                StringDecoder.decode("", "");
            }
            if (trendingFragment != null) {
                transaction.hide(trendingFragment);
            }
            transaction.commitNowAllowingStateLoss();
            this.applyTitleGradient();
            // One of two events is logged, depending on whether the list's title has scrolled
            // away.
            if (foundFragment instanceof EffectListFragment && hasLaunchedFromTrending) {
                if (((EffectListFragment) foundFragment).isTitleScrolledAway()) {
                    Analytics.logEvent(FbEvent.EffectClick, StringDecoder.decode("", ""));
                    return;
                }
                Analytics.logEvent(FbEvent.EffectClick, StringDecoder.decode("", ""));
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void showBannerAdsLayout() {
        // Ads show only for non-subscribers.
        boolean showAds = !SubscriptionManager.subscribed;
        View spaceAd = ((ActivityMainBinding) getMBinding()).spaceAd;
        int bannerHeight = AdSettings.bannerHeight;
        // The banner height is computed once and cached in AdSettings; e.g. 1080 px wide at
        // density 2.75 gives a 392 dp adaptive anchored banner.
        if (bannerHeight <= 0) {
            Display defaultDisplay = getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            defaultDisplay.getMetrics(metrics);
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
                    (int) (metrics.widthPixels / metrics.density));
            bannerHeight = adSize.getHeightInPixels(this);
            AdSettings.bannerHeight = bannerHeight;
        }
        // The spacer reserves the banner height so content does not jump when the ad loads.
        spaceAd.setMinimumHeight(bannerHeight);
        ViewUtils.setVisible(((ActivityMainBinding) getMBinding()).spaceAd, showAds);
        ViewUtils.setVisible(((ActivityMainBinding) getMBinding()).adContainerLayout, showAds);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns this cast into a plain rethrow of the given Throwable, checked or not; the
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
