/*
 * Language-selection screen that builds the list of selectable languages and shows it in one of
 * two stacked layouts, each with an ad area. Once resumePending is set (the ad listener sets it on
 * an ad click), the next onResume saves and applies the chosen language and hands over to another
 * activity. onCreate does one of two things: it re-applies the stored language and restarts
 * itself, or it wires the back-press blocker, the native ad listener, the first layout and the
 * view-model list. setupLayout(true) swaps to the second layout, reveals the OK button and loads
 * an ad, while loadVisibleAd and onResume reload ads into whichever layout is on screen. The field
 * binding holds the active layout, and most methods read it through checks that throw while it is
 * still null.
 */
package com.video.timewarp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedDispatcher;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.firebase.FirebaseApp;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import unnamed.BaseViewModel;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.video.timewarp.MyApp;
import com.video.timewarp.analytics.FbEvent;
import com.video.timewarp.databinding.ActivityMultilingualBinding;
import com.video.timewarp.databinding.LayoutMultilingualBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Locale;

import unnamed.AppDataStore;
import unnamed.AppFilesDir;
import unnamed.AppHelper;
import unnamed.AppState;
import unnamed.AppSystemUtils;
import unnamed.BaseBindingActivity;
import unnamed.CoroutineHelpersKt;
import unnamed.AdEventListener;
import unnamed.AdPolicy;
import unnamed.Analytics;
import unnamed.InterstitialAdManager;
import unnamed.LanguageAdapter;
import unnamed.LanguageCodeBlock;
import unnamed.LanguageItem;
import unnamed.LanguageUtils;
import unnamed.LogHelper;
import unnamed.MultilingualViewModel;
import unnamed.NativeAdManager;
import unnamed.ObserverCallback;
import unnamed.OkClickListener;
import unnamed.PlaybackSettings;
import unnamed.ResumeBlock;
import unnamed.ScreenHost;
import unnamed.ScrollListener;
import unnamed.SetupBlock;
import unnamed.Strings;
import unnamed.SubscriptionManager;
import unnamed.TrackingUtils;
import unnamed.ConsentUtils;
import unnamed.LoadAdBlock;
import unnamed.LoadVisibleAdBlock;
import unnamed.LanguageScrollHelper;
import unnamed.WaitState;
import kotlin.jvm.internal.Intrinsics;

public final class MultilingualActivity extends BaseBindingActivity implements ScreenHost {

    public static final int STABLE;

    /**
     * Passed by reference to every LanguageAdapter that setupLayout builds, so the adapters for
     * both layouts point at this same list object.
     */
    public final ArrayList languageList = new ArrayList();

    /**
     * Starts at -1. onResume passes it to the language change and also puts it in the outgoing
     * intent.
     */
    public int selectedIndex = -1;
    /**
     * Set by the ad listener's click callback. The next onResume checks it to decide between
     * leaving the screen and refreshing ads.
     */
    public boolean resumePending;
    /**
     * Read from an intent extra in onCreate. It chooses MainActivity over UserGuideActivity as the
     * next screen and suppresses the PV_UV tracking call.
     */
    public boolean mainFlow;

    /**
     * The layout currently in use: first the intent binding's layout, then layout2 after
     * setupLayout(true). It stays null until onCreate assigns it, and in the restart branch of
     * onCreate it is never assigned.
     */
    public LayoutMultilingualBinding binding;
    public LanguageAdapter adapter;
    public LinearLayoutManager layoutManager;

    static {
        STABLE = 0;
    }

    // Suspends until at least one Firebase app is registered or the timeout elapses.
    public static final Object awaitFirebaseInit(MultilingualActivity multilingualActivity, long j0, Continuation resourceLoader) {
        WaitState a0;
        Label_0061:
        {
            // A WaitState continuation whose label has the sign bit set is this same call being
            // resumed, so the flag is cleared and its saved fields are reused. Any other
            // continuation gets a fresh WaitState that wraps it as the caller.
            if(resourceLoader instanceof WaitState) {
                a0 = (WaitState)resourceLoader;
                int i0 = a0.label;
                if((i0 & 0x80000000) != 0) {
                    a0.label = i0 - 0x80000000;
                    break Label_0061;
                }
            }
            a0 = new WaitState(multilingualActivity, resourceLoader);
        }
        Object object0 = a0.result;
        Object object1 = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        long v;
        Exception exception0 = null;
        // Label 0 is the first entry and starts the clock. Label 1 is the return from the 100 ms
        // delay: it restores startTime and timeoutMs and keeps a failed delay result in
        // exception0, so the failure is logged rather than thrown. Any other label is rejected.
        switch(a0.label) {
            case 0: {
                ResultKt.throwOnFailure(object0);
                v = System.currentTimeMillis();
                break;
            }
            case 1: {
                v = a0.startTime;
                j0 = a0.timeoutMs;
                try {
                    ResultKt.throwOnFailure(object0);
                }
                catch(Exception exception1) {
                    exception0 = exception1;
                }
                break;
            }
            default: {
                throw new IllegalStateException(Strings.get("", ""));
            }
        }
        // Polling loop. Each pass logs and clears any pending exception, checks the timeout, then
        // asks Firebase for registered apps.
        while(true) {
            if(exception0 != null) {
                LogHelper.log(5, "Error checking Firebase initialization: ", exception0.getMessage(), multilingualActivity.getTAG());
                exception0 = null;
            }
            // The timeout is checked before polling, so a timeout of zero or less returns false
            // without querying Firebase. With a 3000 ms timeout, the 100 ms delays allow about 30
            // polls before false is returned.
            if(System.currentTimeMillis() - v >= j0) {
                return Boolean.FALSE;
            }
            try {
                java.util.List apps = FirebaseApp.getApps(multilingualActivity);
                Strings.get("", "");
                if(!apps.isEmpty()) {
                    return Boolean.TRUE;
                }
                // Start time and timeout are saved into the state object before suspending,
                // because the local variables are gone when the call is re-entered at label 1.
                a0.timeoutMs = j0;
                a0.startTime = v;
                a0.label = 1;
                // If the delay suspends, the suspension marker is returned to the caller. If it
                // completes immediately, the loop simply polls again.
                if(DelayKt.delay(100L, a0) == object1) {
                    return object1;
                }
            }
            catch(Exception exception1) {
                // A failure from getApps does not end the wait. It is logged at the top of the
                // next pass, and polling continues until the timeout.
                exception0 = exception1;
            }
        }
    }

    @Override
    public final String getTAG() {
        return Strings.get("", "");
    }

    @Override
    public final ViewBinding getViewBinding() {
        ActivityMultilingualBinding viewBinding = ActivityMultilingualBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(viewBinding, Strings.get("", ""));
        return viewBinding;
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Returns a new MultilingualViewModel on every call.
        return new MultilingualViewModel();
    }

    /**
     * Marks overlays as shown in the global AppState and hides the mask, the placeholder and the
     * ad area of the active layout (8 is View.GONE). It requires binding to be assigned.
     */
    public final void hideOverlays() {
        Analytics.logEvent(this, Strings.get("", ""));
        AppState.overlayShown = true;
        LayoutMultilingualBinding layoutMultilingualBinding0 = this.binding;
        LayoutMultilingualBinding layoutMultilingualBinding1 = null;
        if(layoutMultilingualBinding0 == null) {
            // throwNpe throws, so the null assignment after it is never reached and the
            // dereference below only runs with a non-null binding.
            Intrinsics.throwNpe(Strings.get("", ""));
            layoutMultilingualBinding0 = null;
        }
        layoutMultilingualBinding0.mask.setVisibility(8);
        LayoutMultilingualBinding layoutMultilingualBinding2 = this.binding;
        if(layoutMultilingualBinding2 == null) {
            Intrinsics.throwNpe(Strings.get("", ""));
            layoutMultilingualBinding2 = null;
        }
        layoutMultilingualBinding2.placeholder.setVisibility(8);
        LayoutMultilingualBinding layoutMultilingualBinding3 = this.binding;
        if(layoutMultilingualBinding3 == null) {
            Intrinsics.throwNpe(Strings.get("", ""));
        }
        else {
            layoutMultilingualBinding1 = layoutMultilingualBinding3;
        }
        layoutMultilingualBinding1.layoutAd.setVisibility(8);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mainFlow = this.getIntent().getBooleanExtra(Strings.get("", ""), false);
        // When a second boolean extra is true, the stored language value is looked up in
        // LanguageUtils.languageNames. That language is applied, and a plain copy of this activity
        // is started without extras before this instance finishes. indexOf yields -1 when the
        // value is absent, and that -1 is passed on unchanged.
        if(this.getIntent().getBooleanExtra(Strings.get("", ""), false)) {
            ArrayList languageNames = LanguageUtils.languageNames;
            int v = LanguageUtils.languageNames.indexOf(PlaybackSettings.getUserAgent());
            LanguageUtils.changeLanguage(v, this);
            LanguageUtils.applyLocale(v, this);
            this.startActivity(new Intent(this, MultilingualActivity.class));
            this.finish();
        }
        else {
            // Page tracking is skipped when the screen was opened from the main flow.
            if(!this.mainFlow) {
                Analytics.track(FbEvent.PV_UV, Strings.get("", ""));
            }
            // Publishes this instance through the static holder. onDestroy sets it back to null.
            ScreenHost.Holder.activity = this;
            OnBackPressedDispatcher onBackPressedDispatcher0 = this.getOnBackPressedDispatcher();
            // An enabled callback with an empty handler consumes back presses, so back does
            // nothing on this screen.
            BackPressedCallback onBackPressedCallback0 = new BackPressedCallback(true);
            onBackPressedDispatcher0.getClass();
            onBackPressedDispatcher0.addCallback(onBackPressedCallback0);
            // The first of the two stacked layouts becomes active. setupLayout(true) later
            // switches to layout2.
            this.binding = ((ActivityMultilingualBinding)this.getMBinding()).layout;
            NativeAdManager nativeAdManager0 = NativeAdManager.instance;
            AdEventListener adEventListener0 = new AdEventListener() {
                @Override
                public final void onAdClicked() {
                    // Recorded so that returning to this activity after the ad click triggers the
                    // hand-over in onResume.
                    MultilingualActivity.this.resumePending = true;
                }

                @Override
                public final void onAdLoading(Context context0) {
                    LayoutMultilingualBinding layoutMultilingualBinding10 = MultilingualActivity.this.binding;
                    if(layoutMultilingualBinding10 == null) {
                        Intrinsics.throwNpe(Strings.get("", ""));
                        layoutMultilingualBinding10 = null;
                    }
                    LayoutMultilingualBinding layoutMultilingualBinding11 = ((ActivityMultilingualBinding)MultilingualActivity.this.getMBinding()).layout2;
                    // An ad loaded by the native manager is shown only after the screen has
                    // switched to layout2. While the first layout is active, the event is ignored.
                    if(layoutMultilingualBinding10 == layoutMultilingualBinding11) {
                        MultilingualActivity.this.loadVisibleAd();
                    }
                }
            };
            nativeAdManager0.getClass();
            // The listener is stored in a static holder. onDestroy sets it to null, so it holds
            // this activity only for the activity's lifetime.
            NativeAdManager.holder.adListener = adEventListener0;
            // The initial setup keeps the first layout, hides the OK button and loads no ad here.
            this.setupLayout(false);
            ConsentUtils.init(this);
            TrackingUtils.init(this);
            ((MultilingualViewModel)this.getMViewModel()).languageData.observe(this, new ChangeObserver(new ObserverCallback(this)));
            MultilingualViewModel viewModel = (MultilingualViewModel)this.getMViewModel();
            MutableLiveData languageData = viewModel.languageData;
            ArrayList languages = viewModel.languages;
            // The view-model list is cleared first, so entries never accumulate if this runs again
            // on the same view model.
            languages.clear();
            Collection languageBeans = LanguageUtils.languageBeans;
            // A language list already kept in LanguageUtils is republished as is, with no default
            // list and no reordering. That list is the one stored below on an earlier pass,
            // already reordered.
            if(languageBeans != null && !languageBeans.isEmpty()) {
                ArrayList savedBeans = LanguageUtils.languageBeans;
                Intrinsics.checkNotNullExpressionValue(savedBeans, "getLanguageBeans(...)");
                languages.addAll(savedBeans);
                languageData.setValue(languages);
                return;
            }
            // Built-in list of 17 languages, each with its flag drawable and the same third
            // argument 4.
            languages.add(new LanguageItem("English", timewarpscanner.facescan.timewarp.timewarpscan.R.drawable.icon_en, 4));
            languages.add(new LanguageItem("", timewarpscanner.facescan.timewarp.timewarpscan.R.drawable.icon_ar, 4));
            languages.add(new LanguageItem("Deutsch", timewarpscanner.facescan.timewarp.timewarpscan.R.drawable.icon_de, 4));
            languages.add(new LanguageItem("Espa\u00f1ol", timewarpscanner.facescan.timewarp.timewarpscan.R.drawable.icon_es, 4));
            languages.add(new LanguageItem("Fran\u00e7ais", timewarpscanner.facescan.timewarp.timewarpscan.R.drawable.icon_fr, 4));
            languages.add(new LanguageItem("Bahasa Indonesia", timewarpscanner.facescan.timewarp.timewarpscan.R.drawable.icon_in, 4));
            languages.add(new LanguageItem("Italiano", timewarpscanner.facescan.timewarp.timewarpscan.R.drawable.icon_it, 4));
            languages.add(new LanguageItem("", timewarpscanner.facescan.timewarp.timewarpscan.R.drawable.icon_ja, 4));
            languages.add(new LanguageItem("", timewarpscanner.facescan.timewarp.timewarpscan.R.drawable.icon_ko, 4));
            languages.add(new LanguageItem("Polski", timewarpscanner.facescan.timewarp.timewarpscan.R.drawable.icon_pl, 4));
            languages.add(new LanguageItem("Portugu\u00eas", timewarpscanner.facescan.timewarp.timewarpscan.R.drawable.icon_pt, 4));
            languages.add(new LanguageItem("", timewarpscanner.facescan.timewarp.timewarpscan.R.drawable.icon_ru, 4));
            languages.add(new LanguageItem("", timewarpscanner.facescan.timewarp.timewarpscan.R.drawable.icon_th, 4));
            languages.add(new LanguageItem("", timewarpscanner.facescan.timewarp.timewarpscan.R.drawable.icon_tr, 4));
            languages.add(new LanguageItem("Ti\u1ebfng Vi\u1ec7t", timewarpscanner.facescan.timewarp.timewarpscan.R.drawable.icon_vi, 4));
            languages.add(new LanguageItem("", timewarpscanner.facescan.timewarp.timewarpscan.R.drawable.icon_zh, 4));
            languages.add(new LanguageItem("", timewarpscanner.facescan.timewarp.timewarpscan.R.drawable.icon_tw, 4));
            // The current language name comes from the stored value. If that is empty, it falls
            // back to the default locale's display language.
            String current = PlaybackSettings.getUserAgent();
            Locale locale = Locale.getDefault();
            if(TextUtils.isEmpty(current) && locale != null) {
                current = locale.getDisplayLanguage();
            }
            int size = languages.size();
            int i = 0;
            // Every item is compared, so if several names match, the later match overwrites
            // selectedIndex. For example, with a German default locale and nothing stored,
            // "Deutsch" matches index 2.
            while(i < size) {
                Object object0 = languages.get(i);
                i++;
                LanguageItem languageItem = (LanguageItem)object0;
                if(Intrinsics.areEqual(languageItem.name, current)) {
                    viewModel.selectedIndex = languages.indexOf(languageItem);
                }
            }
            // With no match the index becomes 0, so the swap below swaps item 0 with itself and
            // English stays first.
            if(viewModel.selectedIndex == -1) {
                viewModel.selectedIndex = 0;
            }
            // Move the current language to the top of the list.
            Collections.swap(languages, 0, viewModel.selectedIndex);
            // Storing the reordered list lets later onCreate calls take the early branch above and
            // skip the rebuild.
            LanguageUtils.languageBeans = languages;
            languageData.setValue(languages);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        NativeAdManager nativeAdManager0 = NativeAdManager.instance;
        nativeAdManager0.getClass();
        // Detaching the listener stops the ad manager from calling back into this destroyed
        // activity.
        NativeAdManager.holder.adListener = null;
        LayoutMultilingualBinding layoutMultilingualBinding0 = this.binding;
        // The null check matters here because the restart branch of onCreate finishes without ever
        // assigning binding.
        if(layoutMultilingualBinding0 != null) {
            layoutMultilingualBinding0.ad.removeAllViews();
        }
        ScreenHost.Holder.activity = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Hand-over path, taken after an ad click. Both ad managers are registered, and in the
        // main flow a background block gets the current language code.
        if(this.resumePending) {
            InterstitialAdManager.instance.register(this);
            NativeAdManager.instance.register(this);
            if(this.mainFlow) {
                String s = AppSystemUtils.getLanguageCode(this);
                Intrinsics.checkNotNullExpressionValue(s, Strings.get("", ""));
                LifecycleCoroutineScope a0 = AppHelper.getLifecycleScope(this);
                CoroutineDispatcher dispatcher0 = Dispatchers.getIO();
                CoroutineHelpersKt.launch(a0, Dispatchers.getIO(), new ResumeBlock(this, s, null), 2);
            }
            Lazy appConfig = MyApp.appScope;
            MyApp.AppScopes.getAppContext();
            // Playback settings are reset first. The value read back afterwards is what gets
            // written to the data store under the named key.
            PlaybackSettings.resetPlayback();
            String s1 = PlaybackSettings.getUserAgent();
            AppDataStore a1 = AppDataStore.instance;
            String s2 = Strings.get("", "");
            a1.getClass();
            AppDataStore.putStringByName(s2, s1);
            // The locale is applied with this activity's own selectedIndex, which stays -1 unless
            // other code changes it.
            LanguageUtils.changeLanguage(this.selectedIndex, this);
            LanguageUtils.applyLocale(this.selectedIndex, this);
            String s3 = AppSystemUtils.getLanguageCode(this);
            Intrinsics.checkNotNullExpressionValue(s3, Strings.get("", ""));
            LifecycleCoroutineScope a2 = AppHelper.getLifecycleScope(this);
            CoroutineDispatcher dispatcher1 = Dispatchers.getIO();
            CoroutineHelpersKt.launch(a2, Dispatchers.getIO(), new LanguageCodeBlock(this, s3, null), 2);
            Intent intent0 = new Intent();
            // 0x24000000 is FLAG_ACTIVITY_SINGLE_TOP combined with FLAG_ACTIVITY_CLEAR_TOP, so an
            // existing instance of the target is reused and the activities above it are cleared.
            intent0.setFlags(0x24000000);
            if(this.mainFlow) {
                intent0.setClass(this, MainActivity.class);
            }
            else {
                intent0.setClass(this, UserGuideActivity.class);
            }
            intent0.putExtra(Strings.get("", ""), true);
            intent0.putExtra(Strings.get("", ""), this.selectedIndex);
            // The global restart flag is set before starting the target activity. The transition
            // animation is suppressed, and this activity finishes.
            AppState.restartPending = true;
            this.startActivity(intent0);
            this.overridePendingTransition(0, 0);
            this.finish();
            // Returning here skips the ad refresh below, since the activity is already finishing.
            return;
        }
        // AppState.overlayShown is global, so once any path has set it, mask and placeholder are
        // hidden again on every resume.
        if(AppState.overlayShown) {
            LayoutMultilingualBinding layoutMultilingualBinding0 = this.binding;
            if(layoutMultilingualBinding0 == null) {
                Intrinsics.throwNpe(Strings.get("", ""));
                layoutMultilingualBinding0 = null;
            }
            layoutMultilingualBinding0.mask.setVisibility(8);
            LayoutMultilingualBinding layoutMultilingualBinding1 = this.binding;
            if(layoutMultilingualBinding1 == null) {
                Intrinsics.throwNpe(Strings.get("", ""));
                layoutMultilingualBinding1 = null;
            }
            layoutMultilingualBinding1.placeholder.setVisibility(8);
        }
        NativeAdManager nativeAdManager0 = NativeAdManager.instance;
        nativeAdManager0.attach(this);
        // isShown is true only when the view is attached and it and all its ancestors are visible.
        // The first layout is paired with the interstitial manager's cached ad, layout2 with the
        // native manager's.
        if(((ActivityMultilingualBinding)this.getMBinding()).layout.getRoot().isShown()) {
            InterstitialAdManager interstitialAdManager0 = InterstitialAdManager.instance;
            if(interstitialAdManager0.cachedAd != null) {
                this.loadVisibleAd();
            }
            // The early return keeps layout2 from being checked while the first layout is on
            // screen, even when no interstitial ad was cached.
            return;
        }
        if(((ActivityMultilingualBinding)this.getMBinding()).layout2.getRoot().isShown() && nativeAdManager0.cachedAd != null) {
            this.loadVisibleAd();
        }
    }

    /**
     * z false keeps the current layout with the OK button hidden. z true switches to layout2,
     * shows the OK button and loads an ad into it unless the user is subscribed. Both cases
     * rebuild the list adapter and attach the scroll and click handlers to the active layout's
     * list.
     */
    public final void setupLayout(boolean z) {
        AppDataStore appDataStore0 = AppDataStore.instance;
        Preferences.Key preferences$Key0 = AppDataStore.Keys.getSettingKey2();
        SetupBlock layoutSetup$1 = new SetupBlock(this, null);
        LifecycleCoroutineScope a0 = AppHelper.getLifecycleScope(this);
        appDataStore0.getClass();
        // The data-store observation starts on every call, whatever the value of z.
        AppDataStore.observeLatest(preferences$Key0, a0, layoutSetup$1);
        // v is the OK button visibility: 8 (GONE) by default and 0 (VISIBLE) when z is true.
        int v = 8;
        if(z) {
            LayoutMultilingualBinding layoutMultilingualBinding0 = this.binding;
            if(layoutMultilingualBinding0 == null) {
                Intrinsics.throwNpe(Strings.get("", ""));
                layoutMultilingualBinding0 = null;
            }
            // The first layout is hidden before binding is reassigned. From here on, every access
            // to binding refers to layout2.
            layoutMultilingualBinding0.getRoot().setVisibility(8);
            LayoutMultilingualBinding layoutMultilingualBinding2 = ((ActivityMultilingualBinding)this.getMBinding()).layout2;
            this.binding = layoutMultilingualBinding2;
            if(layoutMultilingualBinding2 == null) {
                Intrinsics.throwNpe(Strings.get("", ""));
                layoutMultilingualBinding2 = null;
            }
            layoutMultilingualBinding2.getRoot().setVisibility(0);
            AppState.overlayShown = true;
            LayoutMultilingualBinding layoutMultilingualBinding3 = this.binding;
            if(layoutMultilingualBinding3 == null) {
                Intrinsics.throwNpe(Strings.get("", ""));
                layoutMultilingualBinding3 = null;
            }
            layoutMultilingualBinding3.mask.setVisibility(8);
            LayoutMultilingualBinding layoutMultilingualBinding4 = this.binding;
            if(layoutMultilingualBinding4 == null) {
                Intrinsics.throwNpe(Strings.get("", ""));
                layoutMultilingualBinding4 = null;
            }
            layoutMultilingualBinding4.placeholder.setVisibility(8);
            if(SubscriptionManager.subscribed) {
                LayoutMultilingualBinding layoutMultilingualBinding5 = this.binding;
                if(layoutMultilingualBinding5 == null) {
                    Intrinsics.throwNpe(Strings.get("", ""));
                    layoutMultilingualBinding5 = null;
                }
                layoutMultilingualBinding5.layoutAd.setVisibility(8);
            }
            else {
                LayoutMultilingualBinding layoutMultilingualBinding6 = this.binding;
                if(layoutMultilingualBinding6 == null) {
                    Intrinsics.throwNpe(Strings.get("", ""));
                    layoutMultilingualBinding6 = null;
                }
                layoutMultilingualBinding6.layoutAd.setVisibility(0);
                NativeAdManager nativeAdManager0 = NativeAdManager.instance;
                // A cached native ad goes into the ad container. Without one, the interstitial
                // manager fills the same container. In both cases AdPolicy decides the last
                // argument.
                if(nativeAdManager0.cachedAd != null) {
                    LayoutMultilingualBinding layoutMultilingualBinding8 = this.binding;
                    if(layoutMultilingualBinding8 == null) {
                        Intrinsics.throwNpe(Strings.get("", ""));
                        layoutMultilingualBinding8 = null;
                    }
                    FrameLayout frameLayout0 = layoutMultilingualBinding8.ad;
                    Intrinsics.checkNotNullExpressionValue(frameLayout0, Strings.get("", ""));
                    AdPolicy adPolicy0 = AdPolicy.INSTANCE;
                    nativeAdManager0.loadInto(this, frameLayout0, AdPolicy.isAdEnabled());
                }
                else {
                    InterstitialAdManager interstitialAdManager0 = InterstitialAdManager.instance;
                    LayoutMultilingualBinding layoutMultilingualBinding7 = this.binding;
                    if(layoutMultilingualBinding7 == null) {
                        Intrinsics.throwNpe(Strings.get("", ""));
                        layoutMultilingualBinding7 = null;
                    }
                    FrameLayout frameLayout1 = layoutMultilingualBinding7.ad;
                    Intrinsics.checkNotNullExpressionValue(frameLayout1, Strings.get("", ""));
                    AdPolicy adPolicy1 = AdPolicy.INSTANCE;
                    interstitialAdManager0.loadInto(this, frameLayout1, AdPolicy.isAdEnabled());
                }
                CoroutineHelpersKt.launch(AppHelper.getLifecycleScope(this), null, new LoadAdBlock(this, null), 3);
            }
        }
        LayoutMultilingualBinding layoutMultilingualBinding7 = this.binding;
        if(layoutMultilingualBinding7 == null) {
            Intrinsics.throwNpe(Strings.get("", ""));
            layoutMultilingualBinding7 = null;
        }
        if(z) {
            v = 0;
        }
        layoutMultilingualBinding7.btnOk.setVisibility(v);
        LayoutMultilingualBinding layoutMultilingualBinding8 = this.binding;
        if(layoutMultilingualBinding8 == null) {
            Intrinsics.throwNpe(Strings.get("", ""));
            layoutMultilingualBinding8 = null;
        }
        RecyclerView recyclerView0 = layoutMultilingualBinding8.rvLanguage;
        Intrinsics.checkNotNullExpressionValue(recyclerView0, Strings.get("", ""));
        Strings.get("", "");
        ArrayList arrayList0 = this.languageList;
        Intrinsics.checkNotNullParameter(arrayList0, Strings.get("", ""));
        // A new adapter is built on each call but shares languageList, so both layouts show the
        // same list object.
        LanguageAdapter languageAdapter0 = new LanguageAdapter();
        languageAdapter0.host = this;
        languageAdapter0.items = arrayList0;
        this.adapter = languageAdapter0;
        // Vertical orientation (1), not reversed.
        this.layoutManager = new LinearLayoutManager(this, 1, false);
        recyclerView0.setLayoutManager(this.layoutManager);
        recyclerView0.setAdapter(this.adapter);
        if(z) {
            LinearLayoutManager linearLayoutManager0 = this.layoutManager;
            if(linearLayoutManager0 != null) {
                // The new list is scrolled to match the first list's current offset. For example,
                // if the first list is scrolled 240 px, item 0 is placed at -240 px, so the same
                // rows appear when row heights are equal.
                linearLayoutManager0.scrollToPositionWithOffset(0, -((ActivityMultilingualBinding)this.getMBinding()).layout.rvLanguage.computeVerticalScrollOffset());
            }
        }
        // Constructed only for its effect on the list view. The instance is not kept.
        new LanguageScrollHelper(recyclerView0, z, this);
        LayoutMultilingualBinding layoutMultilingualBinding9 = this.binding;
        if(layoutMultilingualBinding9 == null) {
            Intrinsics.throwNpe(Strings.get("", ""));
            layoutMultilingualBinding9 = null;
        }
        layoutMultilingualBinding9.btnOk.setOnClickListener(new OkClickListener(this, 0));
        LayoutMultilingualBinding layoutMultilingualBinding10 = this.binding;
        if(layoutMultilingualBinding10 == null) {
            Intrinsics.throwNpe(Strings.get("", ""));
            layoutMultilingualBinding10 = null;
        }
        // addOnScrollListener adds rather than replaces, so each call on the same list view adds
        // another ScrollListener.
        layoutMultilingualBinding10.rvLanguage.addOnScrollListener(new ScrollListener(this));
        AdPolicy adPolicy2 = AdPolicy.INSTANCE;
        if(AdPolicy.isAdEnabled()) {
            LayoutMultilingualBinding layoutMultilingualBinding11 = this.binding;
            if(layoutMultilingualBinding11 == null) {
                Intrinsics.throwNpe(Strings.get("", ""));
                layoutMultilingualBinding11 = null;
            }
            ViewGroup.LayoutParams viewGroup$LayoutParams0 = layoutMultilingualBinding11.placeholderLottie.getLayoutParams();
            // Unit 1 is COMPLEX_UNIT_DIP, so 60 dp becomes 120 px at density 2.0. The value from
            // AppFilesDir.getDimen for cm_dp_32 is then added to set the placeholder height.
            int v1 = (int)TypedValue.applyDimension(1, 60.0f, this.getResources().getDisplayMetrics());
            viewGroup$LayoutParams0.height = AppFilesDir.getDimen(timewarpscanner.facescan.timewarp.timewarpscan.R.dimen.cm_dp_32) + v1;
        }
    }

    /**
     * Shows the active layout's ad area with mask and placeholder hidden, then fills it from the
     * manager paired with whichever layout is on screen. It requires binding to be assigned.
     */
    public final void loadVisibleAd() {
        AppState.overlayShown = true;
        LayoutMultilingualBinding layoutMultilingualBinding0 = this.binding;
        LayoutMultilingualBinding layoutMultilingualBinding1 = null;
        if(layoutMultilingualBinding0 == null) {
            Intrinsics.throwNpe(Strings.get("", ""));
            layoutMultilingualBinding0 = null;
        }
        layoutMultilingualBinding0.mask.setVisibility(8);
        LayoutMultilingualBinding layoutMultilingualBinding2 = this.binding;
        if(layoutMultilingualBinding2 == null) {
            Intrinsics.throwNpe(Strings.get("", ""));
            layoutMultilingualBinding2 = null;
        }
        layoutMultilingualBinding2.placeholder.setVisibility(8);
        LayoutMultilingualBinding layoutMultilingualBinding3 = this.binding;
        if(layoutMultilingualBinding3 == null) {
            Intrinsics.throwNpe(Strings.get("", ""));
            layoutMultilingualBinding3 = null;
        }
        layoutMultilingualBinding3.layoutAd.setVisibility(0);
        // The first layout takes the interstitial manager and layout2 the native manager. If
        // neither is shown, nothing is loaded, but the block below still launches.
        if(((ActivityMultilingualBinding)this.getMBinding()).layout.getRoot().isShown()) {
            InterstitialAdManager interstitialAdManager0 = InterstitialAdManager.instance;
            LayoutMultilingualBinding layoutMultilingualBinding4 = this.binding;
            if(layoutMultilingualBinding4 == null) {
                Intrinsics.throwNpe(Strings.get("", ""));
            }
            else {
                layoutMultilingualBinding1 = layoutMultilingualBinding4;
            }
            FrameLayout frameLayout0 = layoutMultilingualBinding1.ad;
            Intrinsics.checkNotNullExpressionValue(frameLayout0, Strings.get("", ""));
            AdPolicy adPolicy0 = AdPolicy.INSTANCE;
            interstitialAdManager0.loadInto(this, frameLayout0, AdPolicy.isAdEnabled());
        }
        else if(((ActivityMultilingualBinding)this.getMBinding()).layout2.getRoot().isShown()) {
            NativeAdManager nativeAdManager0 = NativeAdManager.instance;
            LayoutMultilingualBinding layoutMultilingualBinding5 = this.binding;
            if(layoutMultilingualBinding5 == null) {
                Intrinsics.throwNpe(Strings.get("", ""));
            }
            else {
                layoutMultilingualBinding1 = layoutMultilingualBinding5;
            }
            FrameLayout frameLayout1 = layoutMultilingualBinding1.ad;
            Intrinsics.checkNotNullExpressionValue(frameLayout1, Strings.get("", ""));
            AdPolicy adPolicy1 = AdPolicy.INSTANCE;
            nativeAdManager0.loadInto(this, frameLayout1, AdPolicy.isAdEnabled());
        }
        CoroutineHelpersKt.launch(AppHelper.getLifecycleScope(this), null, new LoadVisibleAdBlock(this, null), 3);
    }
}
