/*
 * Base screen that wires a lazily built view binding and view model to the Android lifecycle, with
 * locale, notch, insets, ads and back handling. Subclasses supply the binding, view model and tag,
 * and onCreate sets the binding root as content, subscribes this activity to the view model's
 * events and registers it for preference changes. A lifecycle observer then runs notchFit, whose
 * result reaches the top spacer through onNotchReady. onStart looks up the spacer and ad container
 * views that onNotchReady and showBannerAdsLayout later act on. Back presses go first to a visible
 * BackHandlingFragment, then to fragments from top to bottom, and finish the activity if none
 * consumes them.
 */
package com.video.timewarp.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.video.timewarp.MyApp;
import com.video.timewarp.vm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.LazyKt;
import timewarpscanner.facescan.timewarp.timewarpscan.R;
import unnamed.AppState;
import androidx.activity.OnBackPressedCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import unnamed.BackHandlingFragment;
import unnamed.BackPressHandler;
import unnamed.ErrorReporter;
import unnamed.CrashReporter;
import unnamed.DeviceUtils;
import unnamed.FragmentUtils;
import unnamed.EdgeToEdge;
import unnamed.FragmentFinder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import unnamed.LanguageUtils;
import unnamed.LocaleHelper;
import unnamed.LogMessage;
import unnamed.Logger;
import unnamed.NotchCallback;
import unnamed.NotchInfo;
import unnamed.NotchMode;
import unnamed.NotchRequester;
import unnamed.NotchService;
import unnamed.PrefsHelper;
import unnamed.ServiceLocator;
import unnamed.StringCodec;
import unnamed.SystemBarsHelper;
import unnamed.ViewUtils;

/**
 * T is the binding type built by getViewBinding and M the view model built by getViewModel; the
 * activity itself observes the view model's events and listens for shared preference changes.
 */
public abstract class BaseActivity<T extends ViewBinding, M extends BaseViewModel>
        extends unnamed.HostActivity implements Observer<Object>, SharedPreferences.OnSharedPreferenceChangeListener {


    /**
     * The binding is built on the first getMBinding call, which onCreate makes at setContentView;
     * the lazy then returns that same instance on every later call.
     */
    private final Lazy bindingLazy = LazyKt.lazy(new Function0<>() {
        public final Object invoke() {
            return BaseActivity.this.getViewBinding();
        }
    });

    /**
     * Built on first access in onCreate, when event observation starts; later calls reuse the
     * cached instance.
     */
    private final Lazy viewModelLazy = LazyKt.lazy(new Function0<>() {
        public final Object invoke() {
            return BaseActivity.this.getViewModel();
        }
    });

    /**
     * Both views stay null until onStart looks them up or a setter assigns them.
     */
    private View mTopSpace;
    private FrameLayout adContainerLayout;

    @Override
    public void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        ArrayList arrayList = LocaleHelper.supportedLocales;
        // attachBaseContext runs before onCreate, so the whole screen uses the wrapped locale; the
        // index is the device tag's position in supportedLocales, or -1 when the tag is not
        // listed.
        String systemLocaleTag = DeviceUtils.getLanguageTag(newBase);
        super.attachBaseContext(LocaleHelper.wrapContext(LocaleHelper.supportedLocales.indexOf(systemLocaleTag), newBase));
    }

    public final FrameLayout getAdContainerLayout() {
        return this.adContainerLayout;
    }

    /**
     * Unchecked cast of the cached lazy value to the subclass's binding type.
     */
    public final T getMBinding() {
        return (T) this.bindingLazy.getValue();
    }

    public final View getMTopSpace() {
        return this.mTopSpace;
    }

    public final M getMViewModel() {
        return (M) this.viewModelLazy.getValue();
    }

    public abstract String getTAG();

    /**
     * Delegates to the subclass tag, which is also used for every lifecycle log line.
     */
    public final String getTag() {
        return getTAG();
    }

    public abstract T getViewBinding();

    public abstract M getViewModel();

    private final void handleBackPressed() {
        // A visible BackHandlingFragment takes priority: it is dismissed with its own resultArgs,
        // and a second press while it is already dismissed is swallowed without finishing.
        Object backHandler = FragmentFinder.findFragment(getSupportFragmentManager(), "getSupportFragmentManager(...)", BackHandlingFragment.class);
        BackHandlingFragment fragment = backHandler instanceof BackHandlingFragment ? (BackHandlingFragment) backHandler : null;
        if (fragment != null && fragment.isVisible()) {
            if (fragment.dismissed) {
                return;
            }
            fragment.dismissWith(fragment.resultArgs);
            return;
        }
        FragmentManager fragment2 = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragment2, StringCodec.decode("", ""));
        List<Fragment> fragmentsList = fragment2.getFragments();
        Intrinsics.checkNotNullExpressionValue(fragmentsList, StringCodec.decode("", ""));
        if (!fragmentsList.isEmpty()) {
            // Walk from the top-most fragment down to find one that consumes the back press
            for (int i2 = fragmentsList.size() - 1; -1 < i2; i2--) {
                Fragment fragment3 = fragmentsList.get(i2);
                if ((fragment3 instanceof BackPressHandler) && ((BackPressHandler) fragment3).onBackPressed()) {
                    Class<?> clz = fragment3.getClass();
                    FragmentManager fm = getSupportFragmentManager();
                    Fragment fragmentByTag = FragmentFinder.findFragment(fm, "getSupportFragmentManager(...)", clz);
                    if (fragmentByTag != null) {
                        // The finally block commits the removal on every path, including the early
                        // return, and allowing state loss keeps the commit from throwing after the
                        // state has been saved.
                        FragmentTransaction transaction = fm.beginTransaction().remove(fragmentByTag);
                        try {
                            fm.executePendingTransactions();
                            return;
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        } finally {
                            transaction.commitAllowingStateLoss();
                        }
                    }
                    // Reached when the handler consumed the press but no fragment of its class was
                    // found, so nothing is removed and the activity stays open.
                    return;
                }
            }
        }
        // Only reached when no fragment consumed the press.
        finish();
    }

    public void notchFit() {
        // When no notch height is known yet, older releases (below API 26) get a zero spacer right
        // away, while newer ones ask NotchRequester in full-screen mode and receive the result
        // through the callback.
        if (DeviceUtils.getNotchHeight(this) <= 0) {
            if (Build.VERSION.SDK_INT < 26) {
                onNotchReady(0);
                return;
            } else {
                NotchRequester.request(this, NotchMode.FULL_SCREEN, new NotchCallback(this, 0));
                return;
            }
        }
        ((NotchService) ServiceLocator.instance().get()).attach(this);
        SystemBarsHelper.apply(this);
        onNotchReady(DeviceUtils.getNotchHeight(this));
    }

    @Override
    public void onChanged(Object value) {
        // Only rejects null here; subclasses override it to react to view-model events.
        Intrinsics.checkNotNullParameter(value, "value");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.d(getTAG(), "onCreate, saveInstanceState = " + savedInstanceState);

        boolean isNeedShowPrivacy = PrefsHelper.isInitialized;
        Context appContext = MyApp.getAppContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "getAppContext(...)");
        // Registers this activity so onSharedPreferenceChanged fires for the app preferences, if a
        // preferences object is available.
        SharedPreferences preferences = PrefsHelper.getPreferences(appContext);
        if (preferences != null) {
            preferences.registerOnSharedPreferenceChangeListener(this);
        }

        setContentView(getMBinding().getRoot());
        // Removes every observer bound to this activity before adding it again, so each event
        // reaches onChanged only once.
        getMViewModel().events.removeObservers(this);
        getMViewModel().events.observe(this, this);
        // notchFit runs when the create event reaches this observer, after the content view above
        // has been set.
        getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public final void onCreate(LifecycleOwner source) {
                BaseActivity.this.notchFit();
            }
        });

        setNavigationBarInsets(this, getMBinding().getRoot());
        setupOnBackPressedCallback();

        // Unless this is DummyActivity, a missing dummy task makes it count activities across all
        // app tasks, report them and launch DummyActivity. For example, tasks holding 3 and 1
        // activities report task count 2 and act count 4. Any failure is printed and ignored.
        if (!(((Object) this) instanceof DummyActivity) && AppState.dummyTask == null) {
            try {
                Object am = getSystemService(ActivityManager.class);

                List<ActivityManager.AppTask> taskList = ((ActivityManager) am).getAppTasks();
                int i2 = 0;
                for (ActivityManager.AppTask i3 : taskList) {
                    i2 += i3.getTaskInfo().numActivities;
                }

                CrashReporter.report(new LogMessage("DummyActivity = null, task count = " + taskList.size() + ", act count = " + i2));

                Intent intent = new Intent(this, DummyActivity.class);
                intent.putExtra(StringCodec.decode("", ""), true);
                startActivity(intent);
            } catch (Throwable th) {
                th.printStackTrace();
            }

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.d(getTAG(), StringCodec.decode("", ""));
        // Refreshes the preference-driven state when the screen goes away.
        PrefsHelper.refresh(this);
    }

    public void onNotchReady(int notchInfo) {
        // The spacer is resized only if it has already been set, through setMTopSpace or the
        // lookup in onStart; otherwise the height is dropped.
        View view = this.mTopSpace;
        if (view != null) {
            view.getLayoutParams().height = notchInfo;
            view.requestLayout();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.d(getTAG(), StringCodec.decode("", ""));
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d(getTAG(), StringCodec.decode("", ""));
        // Banner visibility is re-evaluated on every resume, so a change to the ads setting shows
        // up when the screen returns, and the shown flag is then cleared.
        showBannerAdsLayout();
        AppState.adShown = false;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

        // A null key is ignored. For either watched key, a refresh happens only when ads are
        // disabled and there is no subscription.
        if (key != null) {
            boolean isAdsDisabled = TextUtils.equals(key, StringCodec.decode("", ""));
            if (isAdsDisabled || TextUtils.equals(key, StringCodec.decode("", ""))) {
                if (PrefsHelper.isAdsDisabled() && !PrefsHelper.isSubscribed()) {
                    PrefsHelper.refresh(this);
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.d(getTAG(), StringCodec.decode("", ""));
        // Looked up again on every start; either view is null if the current layout lacks that id.
        mTopSpace = findViewById(R.id.top_space);
        adContainerLayout = (FrameLayout) findViewById(R.id.ad_container_layout);
    }

    public final void setAdContainerLayout(FrameLayout frameLayout) {
        this.adContainerLayout = frameLayout;
    }

    public final void setMTopSpace(View view) {
        this.mTopSpace = view;
    }

    public void setNavigationBarInsets(Activity activity, View rootView) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Window window = activity.getWindow();

        // A null root falls back to the content view, so insets still land on some view.
        if (rootView == null) {
            View contentView = activity.findViewById(R.id.content);
            Intrinsics.checkNotNullExpressionValue(contentView, StringCodec.decode("", ""));
            rootView = contentView;
        }
        // EdgeToEdge is only enabled on API 29 and above; the inset listener is installed on every
        // version.
        if (Build.VERSION.SDK_INT >= 29) {
            EdgeToEdge.enable(window);
        }
        ViewCompat.setOnApplyWindowInsetsListener(rootView, BaseActivity::applyNavigationBarInsets);
    }

    public void showBannerAdsLayout() {
        ViewUtils.setVisible(this.adContainerLayout, !PrefsHelper.isAdsDisabled());
    }

    /**
     * Static bridge used as the method reference for the inset listener.
     */
    public static WindowInsetsCompat applyNavigationBarInsets(View view, WindowInsetsCompat wy) {
        return applyNavigationBarInsetsPadding(view, wy);
    }

    /**
     * Static entry point that delegates to handleNotchInfo.
     */
    public static void applyNotchInsets(BaseActivity activity, NotchInfo o2) {
        handleNotchInfo(activity, o2);
    }

    private final void setupOnBackPressedCallback() {
        // Enabled from the start and tied to this activity, so it is dropped with the activity's
        // lifecycle.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                BaseActivity.this.handleBackPressed();
            }
        });
    }

    private static final void handleNotchInfo(BaseActivity activity, NotchInfo o) {
        Intrinsics.checkNotNullParameter(activity, StringCodec.decode("", ""));
        // A notch counts only when it is flagged and has a positive height; for example, hasNotch
        // true with height 0 resets both the spacer and the stored height to 0.
        if (o.hasNotch && o.height > 0) {
            activity.onNotchReady(o.height);
            DeviceUtils.applyNotchHeight(o.height, activity);
        } else {
            activity.onNotchReady(0);
            DeviceUtils.applyNotchHeight(0, activity);
        }
    }

    private static final WindowInsetsCompat applyNavigationBarInsetsPadding(View view, WindowInsetsCompat window) {
        Intrinsics.checkNotNullParameter(view, StringCodec.decode("", ""));
        Intrinsics.checkNotNullParameter(window, StringCodec.decode("", ""));
        // Only the bottom of these insets replaces the bottom padding; left, top and right padding
        // keep their values.
        Insets insets = window.getInsets(7);
        Intrinsics.checkNotNullExpressionValue(insets, StringCodec.decode("", ""));
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), insets.bottom);
        // The insets are returned unchanged, so child views still receive them.
        return window;
    }
}
