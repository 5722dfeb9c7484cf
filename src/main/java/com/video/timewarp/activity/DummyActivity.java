/*
 * Runs the splash screen. When it is the task root, it performs process start-up: a Flutter engine
 * and its message channels, an install-referrer lookup, logging, preferences, an update prompt,
 * consent and version records. It then moves on to the next screen. Most exits go through
 * gotoNext, which acts only while the activity is started or resumed and leaves the choice of
 * MultilingualActivity, UserGuideActivity or MainActivity to startNextActivity. The triggers are a
 * restored instance, a minimum splash delay when offline or subscribed, a true value on the
 * observed data-store key, a return from an interstitial, and a matching deep-link scheme that
 * calls startNextActivity directly. The fields hasShownAd and isResumed are shared between the
 * lifecycle callbacks and the coroutines, and they decide whether an ad is shown or skipped.
 */
package com.video.timewarp.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import unnamed.CoroutineHelpersKt;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.video.timewarp.MyApp;
import com.video.timewarp.analytics.FbEvent;
import com.video.timewarp.databinding.ActivityDummyBinding;

import androidx.datastore.preferences.core.Preferences;

import com.android.installreferrer.api.InstallReferrerClient;

import io.flutter.FlutterInjector;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.platform.PlatformViewsController;

import kotlin.Lazy;
import unnamed.ActionMessageHandler;
import unnamed.PreferenceKeysKt;
import unnamed.PurchaseMessageHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONObject;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ActivityLogAction;
import unnamed.ActivityTracker;
import unnamed.AdHolder;
import unnamed.AdManager2;
import unnamed.AdRequester;
import unnamed.Analytics;
import unnamed.AppDataStore;
import unnamed.AppFilesDir;
import unnamed.AppFlags;
import unnamed.AppGlobals;
import unnamed.AppHelper;
import unnamed.AppStartupTask;
import unnamed.AppState;
import unnamed.AppSystemUtils;
import unnamed.ArityLambda;
import unnamed.BaseBindingActivity;
import unnamed.BaseViewModel;
import unnamed.ChannelRegistry;
import unnamed.CloudStoreManager;
import unnamed.ConsentCallbacks;
import unnamed.ConsentFailureListener;
import unnamed.ConsentManager;
import unnamed.ConsentUpdateListener;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DefaultReferrerListener;
import unnamed.DialogHandler;
import unnamed.DummyHost;
import unnamed.ErrorReporter;
import unnamed.EventHandler;
import unnamed.FlutterArgs;
import unnamed.FlutterCallback;
import unnamed.HostCallHandler;
import unnamed.InitTask;
import unnamed.InstallReferrerCallback;
import unnamed.InstallReferrerHandler;
import unnamed.InterstitialAd;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LogFileTask;
import unnamed.Logger;
import unnamed.BackgroundPoster;
import unnamed.MediaHandler;
import unnamed.MessageChannel;
import unnamed.MusicLocalPresenter;
import unnamed.NetworkUtils;
import unnamed.PackageCheckHandler;
import unnamed.PlaybackSettings;
import unnamed.PluginChannelHost;
import unnamed.PluginMessageHandler;
import unnamed.PostService;
import unnamed.PostedRunnable;
import unnamed.PrefsInitializer;
import unnamed.PrefsProvider;
import unnamed.PromotionsUtils;
import unnamed.ReferrerManager;
import unnamed.ReferrerParams;
import unnamed.ReferrerRunner;
import unnamed.ReferrerStore;
import unnamed.ReferrerTask;
import unnamed.ScreenHandler;
import unnamed.SettingsHandler;
import unnamed.ShareHandler;
import unnamed.StartupHelper;
import unnamed.StartupInitBlock;
import unnamed.StringHelper;
import unnamed.Strings;
import unnamed.SubscriptionManager;
import unnamed.TextHandler;
import unnamed.ToastHelper;
import kotlin.Unit;
import unnamed.UpdateDialogs;

public final class DummyActivity extends BaseBindingActivity implements DummyHost {
  public static final int DEFAULT_INDEX = 0;

  /**
   * Set near the end of the task-root branch of onCreate. showAdThenToNextPage subtracts it from
   * System.nanoTime to sort the load time into buckets of whole seconds.
   */
  public long startTimeNanos;
  /**
   * True while resumed, and also whenever the window has focus, because onWindowFocusChanged
   * overwrites it. The ad coroutines show an interstitial only while it is true.
   */
  public boolean isResumed;
  /**
   * Set when an ad is shown by FocusRetryCoroutine or when showAdThenToNextPage first runs. After
   * that, onResume and FocusRetryCoroutine call gotoNext instead of showing an ad, and a second
   * showAdThenToNextPage call returns at once.
   */
  public boolean hasShownAd;
  /**
   * Static, so the Flutter engine and its channels are built at most once per process, even when
   * the activity is recreated.
   */
  public static boolean flutterStarted;

  public final String tag = Strings.decode("", "");

  /**
   * Read by SplashDelayCoroutine, which waits max(2000 − elapsed, 1000) ms. At 600 ms elapsed it
   * waits 1400 ms; at 1800 ms it still waits the 1000 ms floor.
   */
  public final long minSplashDurationMs = 2000L;

  /**
   * Taken when the activity object is built, so the splash delay counts from construction and not
   * from when the delay coroutine starts.
   */
  public final long startElapsedMs = SystemClock.elapsedRealtime();

  /**
   * Picks the target screen. If debug is off and StartupHelper is not ready, the multilingual
   * screen is chosen. Otherwise looping picks the user guide, and any other case picks
   * MainActivity with a boolean promotion extra.
   */
  public final void startNextActivity(boolean openPromotions) {
    Intent intent = new Intent();
    MyApp.Companion.getAppContext();
    if (!PlaybackSettings.isDebugEnabled() && !StartupHelper.isReady()) {
      intent.setClass(this, MultilingualActivity.class);
    } else {
      MyApp.Companion.getAppContext();
      if (PlaybackSettings.isLooping()) {
        intent.setClass(this, UserGuideActivity.class);
      } else {
        intent.setClass(this, MainActivity.class);
        // Once the deep-link check in onCreate has set promotionInitialized, this extra is true
        // whatever openPromotions says.
        if (PromotionsUtils.promotionInitialized) {
          intent.putExtra(Strings.decode("", ""), true);
        } else {
          intent.putExtra(Strings.decode("", ""), openPromotions);
        }
      }
    }
    // These two extras are added whichever screen was chosen.
    intent.putExtra(Strings.decode("", ""), true);
    intent.putExtra(Strings.decode("", ""), Strings.decode("", ""));

    AppState.openedFromIntent = true;
    startActivity(intent);
    // Posting to the decor view runs PostedRunnable on a later pass of the main message loop,
    // after startActivity has returned.
    getWindow().getDecorView().post(new PostedRunnable(this, 2));
  }

  /**
   * Common exit point used by the coroutines, by onResume and by the data-store gate. It logs,
   * then navigates only when the lifecycle guard below allows it.
   */
  public final void gotoNext() {
    String startAction = Strings.decode("", "");
    Logger.d(tag, startAction);

    // Logging only; the missing ad does not stop navigation.
    if (!hasShownAd) {
      Analytics.log(this, "Flutter gotoNext: !hasShowAd, isPro = " + SubscriptionManager.subscribed);
    }

    // Late calls from coroutines or from onResume are dropped unless the lifecycle is STARTED or
    // RESUMED and the activity is neither finishing nor destroyed.
    if ((getLifecycle().getCurrentState() != Lifecycle.State.STARTED && getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) || isFinishing() || isDestroyed()) return;

    Analytics.event(FbEvent.ALL_USER, Strings.decode("", ""));

    startNextActivity(false);
  }

  /**
   * Only logs; the fragment and index are used for nothing else.
   */
  public final void showFragment(Fragment fragment, int index) {
    String showFragmentLog = "showFragment index = " + index + ", fragment = " + fragment;
    Logger.d(tag, showFragmentLog);
  }

  @Override
  public final String getTAG() {
    return tag;
  }

  @Override
  public final ViewBinding getViewBinding() {
    // onCreate and onDestroy cast getMBinding() to ActivityDummyBinding, so this inflation and
    // those casts must name the same binding type.
    ActivityDummyBinding binding = ActivityDummyBinding.inflate(getLayoutInflater());
    Intrinsics.checkNotNullExpressionValue(binding, Strings.decode("", ""));
    return binding;
  }

  @Override
  public final BaseViewModel getViewModel() {
    return new MusicLocalPresenter();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    String onCreateLog = Strings.decode("", "");
    Logger.d(tag, onCreateLog);
    super.onCreate(savedInstanceState);
    TextView appName = ((ActivityDummyBinding) getMBinding()).appName;
    Locale locale = Locale.getDefault();
    Intrinsics.checkNotNullExpressionValue(locale, Strings.decode("", ""));
    // Upper-casing with the default locale applies the user's language rules to the app name.
    String upperCase = getString(R.string.dummy_app_name).toUpperCase(locale);
    Intrinsics.checkNotNullExpressionValue(upperCase, Strings.decode("", ""));
    appName.setText(upperCase);

    Intent intent = this.getIntent();
    Intrinsics.checkNotNull(intent);

    String TAG = this.tag;

    // Scheme
    Uri data = intent.getData();
    // Deep-link handling. It acts only when the intent carries data whose scheme equals the
    // decoded value.
    if (data != null) {
      String scheme = data.getScheme();
      String host = data.getHost();
      String path = data.getPath();

      Logger.log(3, TAG, "checkSchemeData: scheme=" + scheme + ", host=" + host + ", path=" + path);

      if (Strings.decode("", "").equals(data.getScheme())) {
        boolean openPromotions = PromotionsUtils.isPromotionActive();
        // Promotions open only when one is active and all of its assets are ready. The result is
        // kept in PromotionsUtils.promotionLoaded for other code to read.
        openPromotions = (openPromotions && PromotionsUtils.areAllPromotionAssetsReady());
        PromotionsUtils.promotionLoaded = openPromotions;

        Logger.log(3, TAG, "checkSchemeData: openPromotions = " + openPromotions);

        // A ready promotion starts the next screen right away with the promotion extra set.
        // Otherwise promotionInitialized is set, which makes every later startNextActivity call
        // pass true.
        if (PromotionsUtils.promotionLoaded) {
          startNextActivity(true);
        } else {
          PromotionsUtils.promotionInitialized = true;
        }
      }
    }

    // Full start-up runs only when this activity roots its task and the boolean extra is absent or
    // false. Any other launch takes the else branch and posts AppStartupTask.
    if (this.isTaskRoot() && !intent.getBooleanExtra(Strings.decode("", ""), false)) {
      Application application = this.getApplication();
      Intrinsics.checkNotNullExpressionValue(application, Strings.decode("", ""));

      // The flag is set before any engine work, so an exception later in this block still blocks a
      // second attempt in the same process.
      if (!flutterStarted) {
        flutterStarted = true;
        AdManager2 flutterManager = AdManager2.INSTANCE;
        List<String> args = FlutterArgs.args;
        FlutterCallback callback = FlutterArgs.callback;
        flutterManager.getClass();
        AdManager2.application = application;
        PlatformViewsController platformViews = new PlatformViewsController();
        FlutterEngine engine = new FlutterEngine(application, null, platformViews, true, false);
        DartExecutor dartExecutor = engine.getDartExecutor();
        String bundlePath = FlutterInjector.instance().flutterLoader().findAppBundlePath();
        String entrypointName = Strings.decode("", "");
        // The entrypoint pairs the bundle path from the Flutter loader with a decoded function
        // name.
        DartExecutor.DartEntrypoint entrypoint = new DartExecutor.DartEntrypoint(bundlePath, entrypointName);
        ReferrerManager.COMPANION.getClass();
        String sourceId = ReferrerManager.sourceId;
        // Any exception during referrer setup is printed and swallowed, so start-up goes on
        // without referrer data.
        try {
          String storedReferrer = "";
          Context applicationContext = application.getApplicationContext();
          Application referrerApplication = (Application) applicationContext;
          // The defaults −1 and "" mean nothing is stored. Null strings become "", so the length
          // checks below cannot throw.
          ReferrerManager.savedVersion = ReferrerManager.prefs(applicationContext).getInt(Strings.decode("", ""), -1);
          String savedName = ReferrerManager.prefs(applicationContext).getString(Strings.decode("", ""), "");
          ReferrerManager.savedName = savedName == null ? "" : savedName;
          String savedValue = ReferrerManager.prefs(applicationContext).getString(Strings.decode("", ""), "");
          ReferrerManager.savedValue = savedValue == null ? "" : savedValue;
          ReferrerStore.update(ReferrerManager.savedName, ReferrerManager.savedValue);
          ReferrerManager.init(applicationContext);
          // A stored version and a non-empty name mean a referrer was saved before. In that case
          // only InstallReferrerHandler is connected, with the lazy params and sourceId.
          if (ReferrerManager.savedVersion != -1 && ReferrerManager.savedName.length() > 0) {
            ReferrerParams params = (ReferrerParams) ReferrerManager.paramsLazy.getValue();
            params.getClass();
            InstallReferrerClient setup = InstallReferrerClient.newBuilder(applicationContext).build();
            setup.startConnection(new InstallReferrerHandler(setup, params, sourceId, applicationContext));
          } else {
            // With no saved referrer and a non-empty sourceId, any stored referrer string is
            // copied into AdManager2 and ReferrerRunner is started with a ReferrerTask.
            if (sourceId.length() > 0) {
              try {
                String stored = ReferrerManager.prefs(applicationContext).getString(Strings.decode("", ""), "");
                if (stored != null) {
                  storedReferrer = stored;
                }
                if (storedReferrer.length() > 0) {
                  AdManager2.putValue(applicationContext, Strings.decode("", ""), storedReferrer);
                }
              } catch (Exception e) {
                e.printStackTrace();
              }
              ReferrerTask referrerTask = new ReferrerTask(applicationContext);
              new ReferrerRunner(referrerTask).start();
            }
            // In this branch a fresh install-referrer connection is opened whether or not sourceId
            // was empty.
            InstallReferrerClient setup = InstallReferrerClient.newBuilder(applicationContext).build();
            setup.startConnection(new InstallReferrerCallback(setup, applicationContext));
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        // Set after the referrer block, whether or not it succeeded.
        ReferrerStore.listener = DefaultReferrerListener.INSTANCE;
        // The copy keeps the add below from changing the shared FlutterArgs.args list.
        ArrayList<String> entrypointArgs = new ArrayList<>(args);

        // The hash of the first signing certificate is handed to Dart as the last argument
        String signatureHash = null;
        // Uses hashCode() of the first Signature as a decimal string. If the array is null or
        // empty, or the package lookup fails, the decoded fallback is used, so Dart always gets
        // exactly one extra argument.
        try {
          Signature[] signatures = application.getPackageManager()
                  .getPackageInfo(application.getPackageName(), 64).signatures;
          if (signatures != null) {
            if (signatures.length > 0) {
              signatureHash = String.valueOf(signatures[0].hashCode());
            }
          }
        } catch (PackageManager.NameNotFoundException e) {
          e.printStackTrace();
        }
        if (signatureHash == null) {
          signatureHash = Strings.decode("", "");
        }
        entrypointArgs.add(signatureHash);

        // Dart starts with FlutterArgs.args plus the signature value. The engine and callback are
        // then stored in AdManager2's static fields.
        dartExecutor.executeDartEntrypoint(entrypoint, entrypointArgs);
        AdManager2.engine = engine;
        AdManager2.callback = callback;
        Strings.decode("", "");
        // The AdRequester shares the engine's DartExecutor and is stored in AdManager2.
        // ActivityTracker is registered for the whole application, so it sees every activity's
        // lifecycle, not just this one.
        AdRequester requester = AdManager2.requester = new AdRequester(dartExecutor);
        application.registerActivityLifecycleCallbacks(new ActivityTracker(requester));
        FlutterEngine currentEngine = AdManager2.engine;
        DartExecutor messenger;
        // The engine was assigned just above, so in this flow the messenger is non-null; the check
        // only guards a cleared engine.
        if (currentEngine != null) {
          messenger = currentEngine.getDartExecutor();
        } else {
          messenger = null;
        }
        if (messenger != null) {
          ChannelRegistry.COMPANION.getClass();
          // Binds handlers to decoded channel names on the engine's executor, so Dart messages on
          // those names reach them. Six handlers use the ChannelRegistry codec, four use the
          // DummyHost codec and two use the PluginChannelHost codec.
          new MessageChannel<>(messenger, Strings.decode("", ""), ChannelRegistry.Companion.codec(), null).setMessageHandler(new PackageCheckHandler());
          new MessageChannel<>(messenger, Strings.decode("", ""), ChannelRegistry.Companion.codec(), null).setMessageHandler(new ShareHandler());
          new MessageChannel<>(messenger, Strings.decode("", ""), ChannelRegistry.Companion.codec(), null).setMessageHandler(new SettingsHandler());
          new MessageChannel<>(messenger, Strings.decode("", ""), ChannelRegistry.Companion.codec(), null).setMessageHandler(new ScreenHandler());
          new MessageChannel<>(messenger, Strings.decode("", ""), ChannelRegistry.Companion.codec(), null).setMessageHandler(new ActionMessageHandler());
          new MessageChannel<>(messenger, Strings.decode("", ""), ChannelRegistry.Companion.codec(), null).setMessageHandler(new EventHandler());

          DummyHost.COMPANION.getClass();
          String hostChannel = Strings.decode("", "");
          // This lazy codec is resolved on the first getValue() and shared by the four DummyHost
          // channels.
          Lazy hostCodec = DummyHost.Companion.codec;
          new MessageChannel<>(messenger, hostChannel, (MessageCodec) hostCodec.getValue(), null).setMessageHandler(new HostCallHandler());
          new MessageChannel<>(messenger, Strings.decode("", ""), (MessageCodec) hostCodec.getValue(), null).setMessageHandler(new MediaHandler());
          new MessageChannel<>(messenger, Strings.decode("", ""), (MessageCodec) hostCodec.getValue(), null).setMessageHandler(new TextHandler());
          new MessageChannel<>(messenger, Strings.decode("", ""), (MessageCodec) hostCodec.getValue(), null).setMessageHandler(new DialogHandler());

          PluginChannelHost.COMPANION.getClass();
          String pluginChannel = Strings.decode("", "");
          Lazy pluginCodec = PluginChannelHost.Companion.codec;
          new MessageChannel<>(messenger, pluginChannel, (MessageCodec) pluginCodec.getValue(), null).setMessageHandler(new PurchaseMessageHandler());
          new MessageChannel<>(messenger, Strings.decode("", ""), (MessageCodec) pluginCodec.getValue(), null).setMessageHandler(new PluginMessageHandler());
        }
      }

      AdManager2 adManager = AdManager2.INSTANCE;
      adManager.getClass();

      // Skipped when AdManager2.requester is null. Otherwise register gets this activity's name,
      // whether the instance is being restored, and an ActivityLogAction bound to this activity.
      final AdRequester adRequester = AdManager2.requester;
      if (adRequester != null) {
        Strings.decode("", "");
        adRequester.register("DummyActivity", savedInstanceState != null, new ActivityLogAction(this));
      }

      // StartupInitCoroutine runs on the IO dispatcher in this activity's lifecycle scope and does
      // not block onCreate.
      CoroutineHelpersKt.launch(AppHelper.getLifecycleScope(this), Dispatchers.getIO(), new StartupInitCoroutine(this, null), 2);

      AppDataStore appDataStore = AppDataStore.instance;
      Preferences.Key flowKey = AppDataStore.Keys.proceedKey();
      LifecycleCoroutineScope activityScope = AppHelper.getLifecycleScope(this);
      ResultGateCoroutine resultGate = new ResultGateCoroutine(this, null);
      appDataStore.getClass();
      // Each Boolean emitted for the proceed key is passed to ResultGateCoroutine, which calls
      // gotoNext when the value is true.
      AppDataStore.observe(flowKey, activityScope, resultGate);

      DummyHost.COMPANION.getClass();
      // A static reference to this activity, set here and cleared in onDestroy.
      DummyHost.Companion.activity = this;
      AppState.dummyTask = getTaskId();

      // Write-once: the timestamp is stored only while the stored value is still 0.
      if (AppDataStore.getLong(Strings.decode("", "")) == 0L) {
        AppDataStore.putLong(Strings.decode("", ""), System.currentTimeMillis());
      }

      // The log directory is the app storage directory plus "/.log". LogFileTask runs on
      // AsyncTask's executor, and Logger gets the directory and key before it may start.
      String logDir = AppState.getStorageDir(this).concat("/.log");
      AsyncTask.execute(new LogFileTask(logDir));
      String logKey = Strings.decode("", "");
      Logger.logDir = logDir;
      Logger.logKey = logKey;
      Logger logger = Logger.getInstance();
      if (Logger.enabled) {
        logger.start();
      }
      Logger.d(tag, "onCreate PID=" + android.os.Process.myPid());

      AppGlobals.initialized = true;
      String serverUrl = Strings.decode("", "");
      int versionCode = AppSystemUtils.getVersionCode(this);
      Context applicationContext = getApplicationContext();
      try {
        // Defaults are written only when server_url is absent. A failure is printed and start-up
        // continues.
        if (!PrefsProvider.get(applicationContext).contains("server_url")) {
          PrefsInitializer.init(applicationContext);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      AppGlobals.versionCode = versionCode;
      // Overrides server_url only when the decoded value is non-empty.
      if (!serverUrl.equals("")) {
        PrefsProvider.get(applicationContext).edit().putString("server_url", serverUrl).apply();
      }
      // request_version and extends_request_data are rewritten on every task-root launch.
      PrefsProvider.get(applicationContext).edit().putInt("request_version", 2).apply();
      PrefsProvider.get(applicationContext).edit().putString("extends_request_data", null).apply();
      boolean versionChanged;
      try {
        // True when the stored code differs from the current one. This includes the first run,
        // where the default 0 is compared, and the stored code is then updated. Any Throwable
        // leaves it false.
        int savedVersionCode = PrefsProvider.get(applicationContext).getInt("app_version_code", 0);
        int currentVersionCode = AppGlobals.versionCode;
        if (savedVersionCode != currentVersionCode) {
          PrefsProvider.get(applicationContext).edit().putInt("app_version_code", currentVersionCode).apply();
          versionChanged = true;
        } else {
          versionChanged = false;
        }
      } catch (Throwable e) {
        e.printStackTrace();
        versionChanged = false;
      }
      try {
        long currentTimeMillis = System.currentTimeMillis();
        long lastPostTime = PrefsProvider.get(applicationContext).getLong("last_post_time", 0L);
        // Starts PostService once update_interval days have passed since last_post_time, or after
        // a version change. With the default 5 days and last_post_time 0, now − (5 × 86400000 + 0)
        // is positive, so a first run always posts.
        if (currentTimeMillis - (PrefsProvider.get(applicationContext).getInt("update_interval", 5) * 86400000L + lastPostTime) > 0L
                || versionChanged) {
          applicationContext.startService(new Intent(applicationContext, PostService.class));
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      // A build_time resource of 0 throws here and aborts onCreate.
      if (applicationContext.getResources().getInteger(R.integer.build_time) == 0) {
        throw new IllegalArgumentException("Please set build_time in app build.gradle.");
      }

      // Counts 1 to 5 advance by one per launch without a prompt. At 6 the stored update info is
      // checked, and 7 or more stays as it is. For example, 3 becomes 4, while 0 or 6 go to the
      // update check.
      int updateLaterCount = PrefsProvider.get(this).getInt("update_later_count", 0);
      if (updateLaterCount != 0 && updateLaterCount != 6) {
        if (updateLaterCount < 7) {
          PrefsProvider.get(this).edit().putInt("update_later_count", updateLaterCount + 1).apply();
        }
      } else {
        String updateInfo = PrefsProvider.get(this).getString("updateinfoCode", "");
        if (updateInfo != null && !updateInfo.equals("")) {
          try {
            JSONObject object = new JSONObject(updateInfo);
            // Below Android 11 the update is skipped when the target package is already installed
            boolean packageInstalled = false;
            // Below API 30 a successful lookup of the named package marks it installed, which
            // suppresses the prompt. From API 30 on this lookup is not made.
            if (Build.VERSION.SDK_INT < 30) {
              String packageName = object.getString("package");
              PackageInfo info = null;
              try {
                info = getPackageManager().getPackageInfo(packageName, 8192);
              } catch (Throwable ignored) {
              }
              if (info != null) {
                packageInstalled = true;
              } else {
                Log.e("AppUtils", "" + packageName);
              }
            }
            if (!packageInstalled) {
              int type = object.getInt("type");
              // Prompts only for types 1 and 3 when update_ver exceeds the stored update_version.
              // For example, 12 against 11 shows the dialog, and 11 against 11 does not. JSON
              // errors such as a missing "type" key go to ErrorReporter instead of aborting.
              if (type == 1 || type == 3) {
                int updateVersion = object.getInt("update_ver");
                if (updateVersion > PrefsProvider.get(this).getInt("update_version", 0)) {
                  String marketUrl = object.optString("url_market");
                  String info = object.optString("info");
                  UpdateDialogs.show(this, marketUrl, object.optString("title"), info, updateVersion);
                }
              }
            }
          } catch (Throwable e) {
            ErrorReporter.getInstance().getClass();
            ErrorReporter.report(e);
          }
        }
      }

      StartupHelper startupHelper = StartupHelper.INSTANCE;
      Context startupContext = getApplicationContext();
      // Locking the singleton together with the initializing flag ensures StartupInitBlock is
      // launched at most once, even if several activities reach here.
      synchronized (startupHelper) {
        if (!StartupHelper.initialized && !StartupHelper.initializing) {
          StartupHelper.initializing = true;
          CoroutineHelpersKt.launch(StartupHelper.scope, Dispatchers.getDefault(), new StartupInitBlock(startupContext, null), 2);
        }
      }

      ConsentManager consentManager = ConsentManager.getInstance();
      ConsentCallbacks.Listener consentListener = ConsentCallbacks.listener;
      consentManager.getClass();
      Context consentContext = getApplicationContext();
      // The listener is set before the request, so both success and failure callbacks can reach
      // it.
      consentManager.listener = consentListener;
      try {
        ErrorReporter.getInstance().getClass();
        ErrorReporter.log("ConsentManager init...");
        (consentManager.consentInformation = UserMessagingPlatform.getConsentInformation(consentContext))
                .requestConsentInfoUpdate(this, new ConsentRequestParameters.Builder().build(), new ConsentUpdateListener(consentManager, consentContext),
                        new ConsentFailureListener(consentContext));
      } catch (Throwable e) {
        ErrorReporter.getInstance().getClass();
        ErrorReporter.report(e);
        e.getMessage();
        // If the consent request throws, the listener is completed directly, so code waiting on
        // consent still goes ahead.
        consentListener.onComplete();
      }

      Context taskContext = getApplicationContext();
      AsyncTask.execute(new AppContextTask(taskContext, 0));

      int currentVersion = AppSystemUtils.getVersionCode(this);
      AppDataStore dataStore = AppDataStore.instance;
      String lastVersionKey = Strings.decode("", "");
      dataStore.getClass();
      // Integer.MAX_VALUE marks "never stored". For example, a stored 40 with current 42 counts as
      // an upgrade and sets two decoded flags; a first run with nothing stored does not.
      int lastVersion = AppDataStore.getInt(lastVersionKey, Integer.MAX_VALUE);
      if (lastVersion != Integer.MAX_VALUE && lastVersion < currentVersion) {
        int oldVersion = AppDataStore.read((Preferences.Key) AppDataStore.Keys.versionKey.getValue(), 0);
        int newVersion = AppSystemUtils.getVersionCode(this);
        Logger.d(Strings.decode("", ""), "onUpgrade oldVersion = " + oldVersion + " newVersion = " + newVersion);
        AppDataStore.putBoolean(Strings.decode("", ""), true);
        AppDataStore.putBoolean(Strings.decode("", ""), true);
      }
      // Stored after the comparison, so the next launch compares against this version.
      AppDataStore.putInt(Strings.decode("", ""), currentVersion);
      // Set once. It becomes 1 when a decoded string key already holds a value, which treats the
      // install as older than this record, and the current version otherwise.
      if (AppDataStore.getInt(Strings.decode("", ""), -1) == -1) {
        int firstVersion = !AppDataStore.getString(Strings.decode("", ""), "").equals("") ? 1 : currentVersion;
        AppDataStore.putInt(Strings.decode("", ""), firstVersion);
      }
      // Creates a random UUID only while none is stored, and sets a boolean key alongside it.
      if (AppDataStore.getString(Strings.decode("", ""), "").equals("")) {
        String uuid = UUID.randomUUID().toString();
        AppDataStore.putString(Strings.decode("", ""), uuid);
        MyApp.Companion.getAppContext();
        AppDataStore.put(PreferenceKeysKt.booleanKey(Strings.decode("", "")), Boolean.TRUE);
      }

      String logTag = tag;
      String versionName = AppSystemUtils.getVersionName(this);
      String release = Build.VERSION.RELEASE;
      String model = Build.MODEL;
      String displayName = TimeZone.getDefault().getDisplayName(false, 0);
      String storedId = AppDataStore.getString(Strings.decode("", ""), "");
      long currentTimeMillis = System.currentTimeMillis();
      Logger.d(logTag, "" + versionName + "" + release + ",Model:" + model + ",TimeZone:" + displayName + ""
              + storedId + ",time:" + currentTimeMillis);

      // A NewUser event is sent only when AppFilesDir reports a first install.
      if (AppFilesDir.isFirstInstall()) {
        Logger.d(tag, Strings.decode("", ""));
        Analytics.event(FbEvent.NewUser, Strings.decode("", ""));
      }

      boolean networkAvailable = NetworkUtils.isNetworkAvailable(this);
      // A restored instance navigates once the activity is started. A fresh one that is offline or
      // subscribed waits for the splash delay, with a toast when offline. A fresh one that is
      // online and not subscribed waits for the data-store gate or for showAdThenToNextPage.
      if (savedInstanceState != null) {
        LifecycleCoroutineScope recreateScope = AppHelper.getLifecycleScope(this);
        RecreateCoroutine recreateCoroutine = new RecreateCoroutine(null);
        recreateScope.launchWhenStarted(recreateCoroutine);
      } else if (!networkAvailable || SubscriptionManager.subscribed) {
        CoroutineHelpersKt.launch(AppHelper.getLifecycleScope(this), null, new SplashRoutineCoroutine(null), 3);
        if (!networkAvailable) {
          ToastHelper.show(getString(R.string.network_unavailable));
        }
      }

      // Taken after all start-up work above, so the load-time buckets do not include that work.
      this.startTimeNanos = System.nanoTime();

      // The callback has no holder, so while this activity is shown the back press is taken and
      // ignored.
      this.getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(true));
      return;
    } else {
      // Not the task root, or the extra was set. Start-up is skipped and AppStartupTask is posted
      // to run after the current frame.
      AppState.relaunched = true;
      getWindow().getDecorView().post(
              new AppStartupTask(this, 0)
      );
    }
  }

  @Override
  public final void onDestroy() {
    DummyHost.COMPANION.getClass();
    // Clears the static reference so host handlers stop pointing at a destroyed activity. The
    // Lottie animation and its listeners are stopped before super.onDestroy.
    DummyHost.Companion.activity = null;
    ((ActivityDummyBinding) getMBinding()).lottieProgress.cancelAnimation();
    ((ActivityDummyBinding) getMBinding()).lottieProgress.removeAllAnimatorListeners();
    ((ActivityDummyBinding) getMBinding()).lottieProgress.clearAnimation();
    super.onDestroy();
  }

  @Override
  public final void onPause() {
    super.onPause();
    isResumed = false;
  }

  @Override
  public final void onResume() {
    super.onResume();
    isResumed = true;
    // When the user returns from a shown ad, navigation goes ahead.
    if (hasShownAd) gotoNext();
  }

  @Override
  public final void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    isResumed = hasFocus;
    // A workaround that runs only on API 30 to 32, for five decoded manufacturer names, and only
    // when focus is gained.
    if (Build.VERSION.SDK_INT >= 30 && Build.VERSION.SDK_INT <= 32 &&
            (StringHelper.matches(Build.MANUFACTURER, Strings.decode("", ""), true) ||
                    StringHelper.matches(Build.MANUFACTURER, Strings.decode("", ""), true) ||
                    StringHelper.matches(Build.MANUFACTURER, Strings.decode("", ""), true) ||
                    StringHelper.matches(Build.MANUFACTURER, Strings.decode("", ""), true) ||
                    StringHelper.matches(Build.MANUFACTURER, Strings.decode("", ""), true)) &&
            hasFocus) {
      CoroutineHelpersKt.launch(AppHelper.getLifecycleScope(this), null, new FocusRetryCoroutine(this, null), 3);
    }
  }

  /**
   * Runs off the main thread at start-up. It reads three AppState flags (the third result is
   * discarded), posts InitTask, logs the external files path once per process, then asks
   * CloudStoreManager to initialise if empty.
   */
  @DebugMetadata(
          c = "com.video.timewarp.activity.DummyActivity$onCreate$3",
          f = "DummyActivity.kt",
          l = {},
          m = "invokeSuspend"
  )
  final class StartupInitCoroutine extends ArityLambda implements Function2<Object, Object, Object> {
    private DummyActivity activity;

    public StartupInitCoroutine(DummyActivity activity, Continuation<? super StartupInitCoroutine> c) {
      super(2, c);
      this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> c) {
      // Each launch gets a fresh instance bound to the same activity.
      return (Continuation<Unit>) (Continuation) new StartupInitCoroutine(this.activity, (Continuation) c);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
      // invoke builds a new instance for the scope and runs it from its first state with Unit.
      return (((StartupInitCoroutine) (Object) create((CoroutineScope) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE));
    }

    @Override
    public final Object invokeSuspend(Object obj) {
      Object state = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(obj);

      boolean launched = AppState.launched;
      Lazy appScope = MyApp.appScope;

      Context context = MyApp.Companion.getAppContext();
      AppState.primaryFlag = AppState.readFlag(context, Strings.decode("", ""));
      AppState.secondaryFlag = AppState.readFlag(context, Strings.decode("", ""));
      AppState.readFlag(context, Strings.decode("", ""));
      BackgroundPoster.post(new InitTask());

      Context context2 = activity;
      // basePathInitialized is set in finally, so a failed attempt is not retried in the same
      // process.
      if (!AppFlags.basePathInitialized) {
        try {
          File externalFilesDir = context2.getExternalFilesDir("");
          if (externalFilesDir != null) {
            String msg = "Base path initialized: " + externalFilesDir.getAbsolutePath();
            Logger.log(3, "StoreCloudConfig", msg);
          } else {
            Logger.log(5, "StoreCloudConfig", "Failed to get external files dir");
          }
        } catch (Exception e) {
          Logger.error("StoreCloudConfig", "Error initializing base path", e);
        } finally {
          AppFlags.basePathInitialized = true;
        }
      }

      CloudStoreManager.INSTANCE.initIfEmpty();
      return Unit.INSTANCE;
    }
  }

  /**
   * Receives values from the data-store observer. value holds the emitted Boolean, and only true
   * triggers analytics and gotoNext.
   */
  @DebugMetadata(
          c = "com.video.timewarp.activity.DummyActivity$onCreate$4",
          f = "DummyActivity.kt",
          l = {},
          m = "invokeSuspend"
  )
  final class ResultGateCoroutine extends ArityLambda implements Function2<Object, Object, Object> {
    private DummyActivity activity;
    public Object value;

    public ResultGateCoroutine(DummyActivity activity, Continuation<? super ResultGateCoroutine> c) {
      super(2, c);
      this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> c) {
      ResultGateCoroutine result = new ResultGateCoroutine(this.activity, (Continuation) c);
      // The emitted Boolean is stored on the new instance, and invokeSuspend reads it back.
      result.value = obj;
      return (Continuation<Unit>) (Continuation) result;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
      return (((ResultGateCoroutine) (Object) create((Boolean) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE));
    }

    @Override
    public final Object invokeSuspend(Object obj) {
      Object state = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(obj);

      Boolean flag = (Boolean) this.value;

      // Null and false values are ignored, so the splash stays until another trigger fires.
      if (flag != null && flag) {
        String message = Strings.decode("", "");
        Analytics.log(activity, message);
        activity.gotoNext();
      }
      return Unit.INSTANCE;
    }
  }

  /**
   * Used for a restored instance. It is launched with launchWhenStarted, so gotoNext runs only
   * once the activity reaches STARTED.
   */
  @DebugMetadata(
          c = "com.video.timewarp.activity.DummyActivity$onCreate$5",
          f = "DummyActivity.kt",
          l = {},
          m = "invokeSuspend"
  )
  final class RecreateCoroutine extends ArityLambda implements Function2<Object, Object, Object> {
    public RecreateCoroutine(Continuation<? super RecreateCoroutine> c) {
      super(2, c);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> c) {
      return (Continuation<Unit>) (Continuation) new RecreateCoroutine((Continuation) c);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
      return (((RecreateCoroutine) (Object) create((CoroutineScope) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE));
    }

    @Override
    public final Object invokeSuspend(Object obj) {
      Object state = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(obj);
      gotoNext();
      return Unit.INSTANCE;
    }
  }

  /**
   * Used offline or when subscribed. It switches to the main dispatcher and runs
   * SplashDelayCoroutine, which waits and then calls gotoNext.
   */
  @DebugMetadata(
          c = "com.video.timewarp.activity.DummyActivity$onCreate$6",
          f = "DummyActivity.kt",
          l = {167},
          m = "invokeSuspend"
  )
  final class SplashRoutineCoroutine extends ArityLambda implements Function2<Object, Object, Object> {
    public int label;

    public SplashRoutineCoroutine(Continuation<? super SplashRoutineCoroutine> c) {
      super(2, c);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> c) {
      return (Continuation<Unit>) (Continuation) new SplashRoutineCoroutine((Continuation) c);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
      return (((SplashRoutineCoroutine) (Object) create((CoroutineScope) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE));
    }

    @Override
    public final Object invokeSuspend(Object obj) {
      Object state = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      int label = this.label;
      // label 0 is the first entry and 1 is the resume after withContext. Any other value means a
      // corrupt state and throws.
      if (label != 0) {
        if (label != 1) {
          throw new IllegalStateException(Strings.decode("", ""));
        }
        ResultKt.throwOnFailure(obj);
      } else {
        ResultKt.throwOnFailure(obj);
        SplashDelayCoroutine delayCoroutine = new SplashDelayCoroutine(DummyActivity.this, null);
        this.label = 1;
        // When withContext suspends, the suspended marker is returned and the coroutine resumes
        // later with label 1.
        if (CoroutineHelpersKt.withContext(Dispatchers.getMain(), delayCoroutine, this) == state) {
          return state;
        }
      }
      return Unit.INSTANCE;
    }
  }

  /**
   * After focus returns on the listed devices, it waits and then either navigates or shows the
   * interstitial.
   */
  @DebugMetadata(
          c = "com.video.timewarp.activity.DummyActivity$onWindowFocusChanged$1",
          f = "DummyActivity.kt",
          l = {238, 240},
          m = "invokeSuspend"
  )
  final class FocusRetryCoroutine extends ArityLambda implements Function2<Object, Object, Object> {
    private DummyActivity activity;
    public int label;

    public FocusRetryCoroutine(DummyActivity activity, Continuation<? super FocusRetryCoroutine> c) {
      super(2, c);
      this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> c) {
      return (Continuation<Unit>) (Continuation) new FocusRetryCoroutine(this.activity, (Continuation) c);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
      return (((FocusRetryCoroutine) (Object) create((CoroutineScope) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE));
    }

    @Override
    public final Object invokeSuspend(Object obj) {
      Object state = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      int label = this.label;
      if (label == 0) {
        ResultKt.throwOnFailure(obj);
        // One decoded manufacturer waits 2500 ms and the others 1000 ms. Labels 1 and 2 both
        // resume into the same check below.
        if (StringHelper.matches(Build.MANUFACTURER, Strings.decode("", ""), true)) {
          this.label = 1;
          if (DelayKt.delay(2500L, this) == state) return state;
        } else {
          this.label = 2;
          if (DelayKt.delay(1000L, this) == state) return state;
        }
      } else if (label == 1 || label == 2) {
        ResultKt.throwOnFailure(obj);
      } else {
        throw new IllegalStateException(Strings.decode("", ""));
      }
      DummyActivity dummyActivity = DummyActivity.this;

      // Focus or resumed state lost during the delay ends the attempt without navigating.
      if (!dummyActivity.isResumed) {
        return Unit.INSTANCE;
      } else if (dummyActivity.hasShownAd) {
        dummyActivity.gotoNext();
      } else if (!SubscriptionManager.subscribed) {
        // Shows the ad only when it is loaded. Otherwise nothing happens here and navigation waits
        // for another trigger.
        InterstitialAd ad = AdHolder.interstitial;
        if (ad.isLoaded()) {
          ad.show(dummyActivity);
          dummyActivity.hasShownAd = true;
        }
      }
      return Unit.INSTANCE;
    }
  }

  /**
   * Started by showAdThenToNextPage on the main dispatcher. It waits 500 ms, then shows the
   * interstitial or navigates.
   */
  @DebugMetadata(
          c = "com.video.timewarp.activity.DummyActivity$showAdThenToNextPage$1",
          f = "DummyActivity.kt",
          l = {349},
          m = "invokeSuspend"
  )
  final class AdThenNextPageCoroutine extends ArityLambda implements Function2<Object, Object, Object> {
    public int label;

    public AdThenNextPageCoroutine(Continuation<? super AdThenNextPageCoroutine> c) {
      super(2, c);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> c) {
      return (Continuation<Unit>) (Continuation) new AdThenNextPageCoroutine((Continuation) c);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
      return (((AdThenNextPageCoroutine) (Object) create((CoroutineScope) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE));
    }

    @Override
    public final Object invokeSuspend(Object obj) {
      Object state = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      int label = this.label;
      if (label != 0) {
        if (label != 1) {
          throw new IllegalStateException(Strings.decode("", ""));
        }
        ResultKt.throwOnFailure(obj);
      } else {
        ResultKt.throwOnFailure(obj);
        this.label = 1;
        if (DelayKt.delay(500L, this) == state) return state;
      }

      // An activity destroyed or finishing during the delay ends the coroutine without doing
      // anything.
      if (isDestroyed() || isFinishing()) {
        return Unit.INSTANCE;
      }

      InterstitialAd ad = AdHolder.interstitial;
      // Shows the ad only when the activity is resumed, the ad is loaded and the user is not
      // subscribed. hasShownAd is already true, so onResume after the ad calls gotoNext; every
      // other case navigates at once.
      if (isResumed && ad.isLoaded() && !SubscriptionManager.subscribed) {
        String msg = Strings.decode("", "");
        Analytics.log(DummyActivity.this, msg);
        ad.show(DummyActivity.this);
      } else {
        DummyActivity.this.gotoNext();
      }

      return Unit.INSTANCE;
    }
  }

  /**
   * Runs only once per instance. It records the splash load time, then hands off to
   * AdThenNextPageCoroutine.
   */
  public final void showAdThenToNextPage() {
    if (hasShownAd) return;

    hasShownAd = true;
    Analytics.log(this, Strings.decode("", ""));

    // Whole seconds by integer division. For example, 7.9 s gives 7, which falls in the second
    // bucket (5 to 9); 15 s or more takes the last one.
    long loadTime = (System.nanoTime() - this.startTimeNanos) / 1000000000;
    String timeLabel;
    if (loadTime < 5L) {
      timeLabel = Strings.decode("", "");
    } else if (loadTime < 10L) {
      timeLabel = Strings.decode("", "");
    } else if (loadTime < 15L) {
      timeLabel = Strings.decode("", "");
    } else {
      timeLabel = Strings.decode("", "");
    }

    // First installs and returning users report to different events.
    if (AppFilesDir.isFirstInstall()) {
      Analytics.event(FbEvent.NUSplash_LoadTime, timeLabel);
    } else {
      Analytics.event(FbEvent.Splash_LoadTime, timeLabel);
    }

    Analytics.event(FbEvent.ALL_USER, Strings.decode("", ""));

    // The analytics above are still sent when the activity is already finishing, but then no ad or
    // navigation follows.
    if (this.isDestroyed() || this.isFinishing()) {
      Analytics.log(this, Strings.decode("", ""));
      return;
    }

    LifecycleCoroutineScope scope = AppHelper.getLifecycleScope(this);
    CoroutineHelpersKt.launch(scope, Dispatchers.getMain(), new AdThenNextPageCoroutine(null), 2);
  }
}
