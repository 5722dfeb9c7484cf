/*
 * Base activity that builds its view binding and view model lazily from the subclass factories,
 * sets the binding root as content in onCreate, and registers itself as an observer of the view
 * model's live data. onCreate also enables edge-to-edge bars, restyles the status bar in
 * multi-window mode, installs an insets listener that pads the root and sizes a top spacer view,
 * and registers a back callback. Back presses go through handleBackPressed, and the activity
 * finishes only when it returns false. onStart looks up the spacer and ad container that
 * onNotchReady and showBannerAdsLayout use, so both fields are null until then unless a subclass
 * sets them.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.SystemBarStyle;
import androidx.core.view.DisplayCutoutCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.video.timewarp.MyApp;
import com.video.timewarp.databinding.FragmengExtraTrialProBinding;

import java.util.List;
import java.util.WeakHashMap;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Activity 基类
 */
public abstract class BaseBindingActivity<T extends ViewBinding,M extends BaseViewModel> extends HostActivity implements Observer<PriceUpdate> {

    /**
     * Created on the first getMBinding call, which onCreate makes after super.onCreate, so
     * getViewBinding must work by then; later calls return the same binding.
     */
    private final Lazy mBindingDelegate = kotlin.LazyKt.lazy(() -> bindingLambda(this));

    /**
     * Created once, on the first getMViewModel call, from the subclass's getViewModel.
     */
    private final Lazy mViewModelDelegate = kotlin.LazyKt.lazy(() -> viewModelLambda(this));

    /**
     * View with id top_space, looked up in onStart; onNotchReady sets its height to the top inset
     * in pixels.
     */
    private View mTopSpace;

    /**
     * View with id ad_container_layout, looked up in onStart; showBannerAdsLayout shows it only
     * for users who are not subscribed.
     */
    private FrameLayout adContainerLayout;

    public BaseBindingActivity() {}

    /**
     * 返回 TAG
     *
     * @return log tag
     */
    public abstract String getTAG();

    /**
     * 返回 ViewBinding
     *
     * @return 当前 View 的 ViewBinding
     */
    public abstract T getViewBinding();

    /**
     * 返回 ViewModel
     *
     * @return 返回当前 View 的 ViewModel
     */
    public abstract M getViewModel();

    /**
     * 处理返回键
     */
    public boolean handleBackPressed() {
        // Checks run in a fixed order: subscribe page, extra trial page, promotion page, then
        // generic handlers. The first that applies consumes the press, and true means the callback
        // does not finish the activity.
        Fragment subscribeFragment =
                FragmentUtils.findFragmentByClass(
                        getSupportFragmentManager(),
                        "getSupportFragmentManager(...)",
                        SubscribeProFragment.class);
        if (subscribeFragment instanceof SubscribeProFragment) {
            SubscribeProFragment subscribeProFragment = (SubscribeProFragment) subscribeFragment;
            if (subscribeProFragment.isVisible()) {
                // While the subscribe page is the first pro page shown, or a WeeklyRetainFragment
                // is visible among its children, back is swallowed and nothing closes.
                if (subscribeProFragment.isFirstShowPro
                        || MiscUtils.isFragmentVisible(
                                subscribeProFragment.getChildFragmentManager(),
                                WeeklyRetainFragment.class)) {
                    return true;
                }
                subscribeProFragment.closeProPage();
                return true;
            }
        }
        Fragment extraFragment =
                FragmentUtils.findFragmentByClass(
                        getSupportFragmentManager(),
                        "getSupportFragmentManager(...)",
                        ExtraTrialProFragment.class);
        if (extraFragment instanceof ExtraTrialProFragment) {
            ExtraTrialProFragment extraTrialProFragment = (ExtraTrialProFragment) extraFragment;
            if (extraTrialProFragment.isVisible()) {
                // While the trial page is processing, back does nothing but is still consumed.
                if (extraTrialProFragment.isProcessing) {
                    return true;
                }
                View extraClose = ((FragmengExtraTrialProBinding) extraTrialProFragment.getBinding())
                        .close;
                Intrinsics.checkExpressionValueIsNotNull(extraClose, StringCodec.decode("", ""));
                // Visibility 0 is View.VISIBLE, so back dismisses the trial only when its close
                // button shows; either way the press is consumed while the page is visible.
                if (extraClose.getVisibility() == 0) {
                    extraTrialProFragment.dismissTrial();
                    return true;
                }
                return true;
            }
        }
        Fragment promotionFragment =
                FragmentUtils.findFragmentByClass(
                        getSupportFragmentManager(),
                        "getSupportFragmentManager(...)",
                        PromotionProFragment.class);
        if (promotionFragment instanceof PromotionProFragment) {
            PromotionProFragment promotionProFragment = (PromotionProFragment) promotionFragment;
            if (promotionProFragment.isVisible()) {
                promotionProFragment.closePromotion();
                return true;
            }
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(fragmentManager, StringCodec.decode("", ""));
        List<Fragment> fragments = fragmentManager.getFragments();
        Intrinsics.checkExpressionValueIsNotNull(fragments, StringCodec.decode("", ""));
        // Generic fallback: top-level fragments are scanned from the last added to the first, and
        // only those implementing BackPressHandler take part.
        if (!fragments.isEmpty()) {
            for (int i = fragments.size() - 1; -1 < i; i--) {
                Fragment parent = fragments.get(i);
                if (parent instanceof BackPressHandler) {
                    FragmentManager adoptFragmentManager = parent.getChildFragmentManager();
                    Intrinsics.checkExpressionValueIsNotNull(adoptFragmentManager, StringCodec.decode("", ""));
                    List<Fragment> childFragments = adoptFragmentManager.getFragments();
                    Intrinsics.checkExpressionValueIsNotNull(childFragments, StringCodec.decode("", ""));
                    if (!childFragments.isEmpty()) {
                        // A BackPressHandler child of the parent takes priority: the newest one
                        // gets onBackPressed and the press counts as consumed whatever it returns.
                        for (int j = childFragments.size() - 1; -1 < j; j--) {
                            Fragment previousChild = childFragments.get(j);
                            if (previousChild instanceof BackPressHandler) {
                                ((BackPressHandler) previousChild).onBackPressed();
                                return true;
                            }
                        }
                    }
                    // If the parent returns false, the scan moves on to earlier fragments; if it
                    // returns true, a fragment of the same class found in the activity's manager
                    // is removed.
                    if (((BackPressHandler) parent).onBackPressed()) {
                        Class remainingChildFragment = parent.getClass();
                        FragmentManager manager = getSupportFragmentManager();
                        Fragment remainingFragment =
                                FragmentUtils.findFragmentByClass(
                                        manager,
                                        "getSupportFragmentManager(...)",
                                        remainingChildFragment);
                        if (remainingFragment == null) {
                            return true;
                        }
                        FragmentTransaction transaction =
                                manager.beginTransaction().remove(remainingFragment);
                        // Pending transactions are flushed before this removal commits; an
                        // IllegalStateException, such as re-entry during another transaction, is
                        // printed and ignored.
                        try {
                            manager.executePendingTransactions();
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                        try {
                            // commitAllowingStateLoss lets the removal go through even after state
                            // is saved, where commit would throw.
                            transaction.commitAllowingStateLoss();
                            return true;
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                            return true;
                        }
                    }
                }
            }
        }

        // Nothing handled the press, so the back callback finishes the activity.
        return false;
    }

    public final FrameLayout getAdContainerLayout() {
        return this.adContainerLayout;
    }

    public final void setAdContainerLayout(FrameLayout adContainerLayout) {
        this.adContainerLayout = adContainerLayout;
    }

    public final View getMTopSpace() {
        return this.mTopSpace;
    }

    public final void setMTopSpace(View view) {
        this.mTopSpace = view;
    }

    public final T getMBinding() {
        return (T) this.mBindingDelegate.getValue();
    }

    public final M getMViewModel() {
        return (M) this.mViewModelDelegate.getValue();
    }

    /**
     * returns TAG
     *
     * @return log tag
     */
    public final String getTag() {
        return getTAG();
    }
    
    private final void setupOnBackPressedCallback() {
        // The callback is enabled and bound to this activity's lifecycle. It replaces the default
        // back behavior, so finish runs only when handleBackPressed returns false.
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {

            @Override
            public final void handleOnBackPressed() {
                if (BaseBindingActivity.this.handleBackPressed()) {
                    return;
                }
                BaseBindingActivity.this.finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    /**
     * 分屏模式状态栏适配
     */
    private final void setupStatusBarForMultiWindow() {
        try {
            Window window = getWindow();
            if (window == null) {
                return;
            }
            Logger4.log(3, getTAG(), StringCodec.decode("", ""));

            int colorPrimary = getResources().getColor(R.color.colorPrimary, getTheme());
            window.setStatusBarColor(colorPrimary);
            Logger4.log(3, getTAG(), "状态栏颜色设置为: " + Integer.toHexString(colorPrimary));

            // On API 30 and up the insets controller is passed to
            // SystemBarsHelper.clearLightStatusBars; older versions edit the decor view's system
            // UI flags instead.
            if (Build.VERSION.SDK_INT >= 30) {
                WindowInsetsController controller = window.getInsetsController();
                if (controller != null) {
                    SystemBarsHelper.clearLightStatusBars(controller);
                    Logger4.log(3, getTAG(), StringCodec.decode("", ""));
                }
            } else {
                View decor = window.getDecorView();
                Intrinsics.checkExpressionValueIsNotNull(decor, StringCodec.decode("", ""));
                int systemUiVisibility = decor.getSystemUiVisibility();
                // -8193 is the complement of 0x2000 (SYSTEM_UI_FLAG_LIGHT_STATUS_BAR), so only
                // that bit is cleared; for example 0x2010 becomes 0x0010.
                int i = systemUiVisibility & -8193;
                decor.setSystemUiVisibility(i);
                Logger4.log(3, getTAG(), "" + Integer.toHexString(systemUiVisibility) + " newFlags=" + Integer.toHexString(i));
            }

            Logger4.log(3, getTAG(), "" + isInMultiWindowMode());
        } catch (Exception e) {
            Logger4.debug(getTAG(), "" + e.getMessage());
            AppFilesDir.logThrowable(e);
        }
    }

    /**
     * Static bridges used by the insets listener and lazy delegate to reach the private helpers.
     */
    public static WindowInsetsCompat dispatchNotchInsets(BaseBindingActivity baseBindingActivity, View view, WindowInsetsCompat windowInsetsCompat) {
        return notchFitLambda(baseBindingActivity, view, windowInsetsCompat);
    }

    public static BaseViewModel createViewModel(BaseBindingActivity baseBindingActivity) {
        return viewModelLambda(baseBindingActivity);
    }

    private static final BaseViewModel viewModelLambda(BaseBindingActivity baseBindingActivity) {
        return baseBindingActivity.getViewModel();
    }

    private static final ViewBinding bindingLambda(BaseBindingActivity baseBindingActivity) {
        return baseBindingActivity.getViewBinding();
    }

    @Override
    public void attachBaseContext(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "newBase");
        try {
            // App data is initialized at most once per process. The flag is set before async init
            // is launched, so later activities skip it.
            if (!AppDataStore.ready) {
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkExpressionValueIsNotNull(applicationContext, StringCodec.decode("", ""));
                AppDataStore.appContext = applicationContext;
                AppDataStore.ready = true;
                CoroutineHelpersKt.launch$default(AppDataStore.scope, null, new AppInitAction(applicationContext, null), 3);
            }
            Lazy appConfig = MyApp.appScope;
            if (MyApp.appContext == null) {
                Context applicationContext2 = context.getApplicationContext();
                Intrinsics.checkParameterIsNotNull(applicationContext2, "<set-?>");
                MyApp.appContext = applicationContext2;
            }
        } catch (Error e) {
            StringBuilder sb = new StringBuilder();
            sb.append(context.getClass());
            sb.append(" attachBasContext Error");
            AppFilesDir.logThrowable(new Throwable(sb.toString(), e));
        }
        List<String> list = LanguageUtils.languageNames;
        // The base context is replaced by a language-adjusted one. The index is the position of
        // PlaybackSettings.getUserAgent() in languageNames, or -1 if it is absent.
        super.attachBaseContext(LanguageUtils.changeLanguage(LanguageUtils.languageNames.indexOf(PlaybackSettings.getUserAgent()), context));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Function1<Resources, Boolean> playSpecialEffect = AlwaysTrueResourcesPredicate.ALWAYS_TRUE;
        // The status bar gets no scrim and the navigation bar gets the default light and dark
        // scrims. Both use AlwaysTrueResourcesPredicate.ALWAYS_TRUE as the dark-mode predicate.
        EdgeToEdge.enable(this, SystemBarStyle.auto(ScrimColors.NONE, ScrimColors.NONE, playSpecialEffect),
                SystemBarStyle.auto(EdgeToEdge.getDefaultLightScrim(), EdgeToEdge.getDefaultDarkScrim(), playSpecialEffect));
        super.onCreate(savedInstanceState);
        Logger4.debug(getTAG(), "onCreate, saveInstanceState = " + savedInstanceState);
        if (isInMultiWindowMode()) {
            setupStatusBarForMultiWindow();
        }
        setContentView(getMBinding().getRoot());
        // Removing observers tied to this owner first keeps this activity registered at most once
        // on the view model's live data.
        getMViewModel().liveData.removeObservers(this);
        getMViewModel().liveData.observe(this, this);
        notchFit();
        setupOnBackPressedCallback();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger4.debug(getTAG(), StringCodec.decode("", ""));
    }

    /**
     * 监听分屏模式变化
     */
    @Override
    public void onMultiWindowModeChanged(final boolean isInMultiWindowMode, final Configuration newConfig) {
        Intrinsics.checkParameterIsNotNull(newConfig, "newConfig");
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
        // Recreating runs onCreate again, so the multi-window status bar setup is applied or
        // skipped to match the new mode.
        recreate();
    }

    /**
     * Overridable hook that gets the top inset in pixels; it does nothing while mTopSpace is null.
     */
    public void onNotchReady(final int topInsetPx) {
        View topSpace = this.mTopSpace;
        if (topSpace != null) {
            topSpace.getLayoutParams().height = topInsetPx;
            topSpace.requestLayout();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger4.debug(getTAG(), StringCodec.decode("", ""));
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger4.debug(getTAG(), StringCodec.decode("", ""));
        // Banner visibility is refreshed on each resume so a subscription change takes effect, and
        // AppState.adShowing is reset to false.
        showBannerAdsLayout();
        AppState.adShowing = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger4.debug(getTAG(), StringCodec.decode("", ""));
        // Looked up again on each start; a field stays null if the layout lacks that id.
        this.mTopSpace = findViewById(R.id.top_space);
        this.adContainerLayout = (FrameLayout) findViewById(R.id.ad_container_layout);
    }

    public void notchFit() {
        // A positive stored value is applied as the top inset before any insets arrive; zero or
        // negative is skipped. Called from onCreate, it takes effect only if mTopSpace is already
        // set.
        int cutout = PlaybackSettings.getRetryCount();
        if (cutout > 0) {
            onNotchReady(cutout);
        }
        View root = getMBinding().getRoot();
        // The listener runs on each insets dispatch to the root and recomputes both the padding
        // and the top inset.
        ViewCompat.setOnApplyWindowInsetsListener(root, (v, insets) -> dispatchNotchInsets(this, v, insets));

    }

    private static final WindowInsetsCompat notchFitLambda(BaseBindingActivity baseViewActivity, View view, WindowInsetsCompat windowInsetsCompat) {
        Intrinsics.checkParameterIsNotNull(view, StringCodec.decode("", ""));
        Intrinsics.checkParameterIsNotNull(windowInsetsCompat, StringCodec.decode("", ""));
        DisplayCutoutCompat displayCutout = windowInsetsCompat.getDisplayCutout();
        int cutoutTop = 0;
        // The cutout's safe top inset is used only on API 28 and up; otherwise it stays 0.
        if (displayCutout != null && Build.VERSION.SDK_INT >= 28) {
            cutoutTop = displayCutout.getSafeInsetTop();
        }
        // Flag 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN; in fullscreen only the cutout
        // counts toward the top inset.
        boolean isFullscreen = (baseViewActivity.getWindow().getAttributes().flags & 1024) != 0;
        // Type 1 is status bars and type 2 is navigation bars. For example, a status bar of 72
        // with a cutout of 96 gives 96, while fullscreen with no cutout gives 0.
        int topInset = isFullscreen ? cutoutTop : Math.max(windowInsetsCompat.getInsets(1).top, cutoutTop);
        int navBottom = windowInsetsCompat.getInsets(2).bottom;
        Logger4.log(3, baseViewActivity.getTAG(), "isFullscreen=" + isFullscreen + " cutoutTop=" + cutoutTop + " topInset=" + topInset + " navBarBottom=" + navBottom);
        // Only the bottom padding changes, to the navigation bar height; the other sides keep
        // their current values.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), navBottom);
        baseViewActivity.onNotchReady(topInset);
        int pendingIndex = PlaybackSettings.pendingIndex;
        // The computed top inset is written to AppDataStore.instance.
        IntPreferenceWriter.write("", "", AppDataStore.instance, topInset);
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsetsCompat;
    }

    public void showBannerAdsLayout() {
        FrameLayout adContainerLayout = this.adContainerLayout;
        boolean isSubscribed = SubscriptionManager.subscribed;
        // The ad container is hidden when SubscriptionManager.subscribed is true and shown
        // otherwise.
        ViewUtils.setVisible(adContainerLayout, !isSubscribed);
    }

    @Override
    public void onChanged(PriceUpdate priceUpdate) {
        Intrinsics.checkParameterIsNotNull(priceUpdate, "value");
    }
}
