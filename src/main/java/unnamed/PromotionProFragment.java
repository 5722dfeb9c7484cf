/*
 * Drives a subscription promotion screen: it reads launch arguments, gets plan prices from
 * PresenterBase and the billing layer, shows two selectable plan cards with a countdown to the
 * promotion's end, and starts a purchase from the continue button. Colors, banner, label image,
 * button animation and button text come from PromotionsUtils.promotionsBean and files at
 * PromotionsUtils paths, with built-in drawables and hard-coded prices when those are missing.
 * onViewCreated registers the billing listener, the data-store observer, the click handlers and
 * the countdown timer, and releaseResources, reached from closePromotion and onDestroyView, tears
 * them down. Price text is set either directly by selectPlan or through setSubscriptionPrice,
 * which passes the work to SetSubscriptionPriceCoroutine and then to UpdatePriceLabelsCoroutine on
 * the main thread. checkSuccessProOperate removes the page and sends the user on according to
 * fromSource.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.video.timewarp.MyApp;
import com.video.timewarp.activity.CameraActivity;
import com.video.timewarp.activity.MainActivity;
import com.video.timewarp.activity.MediaListActivity;
import com.video.timewarp.analytics.FbEvent;
import com.video.timewarp.databinding.FragmentPromotionProBinding;
import com.video.timewarp.widget.CountdownTimerView;

import java.io.FileInputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipInputStream;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.datastore.preferences.core.Preferences;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import com.airbnb.lottie.LottieCompositionFactory;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * The fragment is its own click listener for the plan cards, close and continue buttons, and its
 * own BillingManager listener between addSkuDetailListener in onViewCreated and
 * removeSkuDetailListener in releaseResources.
 */
public final class PromotionProFragment extends BindingFragment implements BillingManager.BillingListener, View.OnClickListener {
    /**
     * Read from the launch arguments. It selects analytics labels and billing sources, feeds
     * isEligibleOpen, and is passed to MainActivity.handleConsent when the page is released.
     */
    public boolean isAutomatic;
    /**
     * True only when userStatus is 2, 5, 8 or 11 and the page opened automatically with the
     * matching showFrom value; it adds a "<status>_Open" label to Pro_PV and Pro_Click events.
     */
    public boolean isEligibleOpen;
    public boolean isFromPromo;
    /**
     * When set, it takes precedence over the other attribution flags in the analytics and
     * billing-source chains.
     */
    public boolean isPushOpen;
    /**
     * Copy of PlaybackSettings.getLastUpdateTime() taken in onViewCreated and used in event
     * labels, so a status of 5 is logged as "5_Open".
     */
    public long userStatus;
    /**
     * Decoded from a file path in selectPlan and onViewCreated. The fragment owns it, and
     * releaseResources detaches it from the banner view before recycling it.
     */
    public Bitmap bannerBitmap;
    /**
     * Created in onViewCreated and cancelled both before it is replaced and in releaseResources,
     * so ticks never reach a released view.
     */
    public PromotionCountDownTimer countdownTimer;
    /**
     * Decoded from PromotionsUtils.proLabelIconPath and recycled in releaseResources after the
     * view is cleared.
     */
    public Bitmap yearlyLabelBitmap;
    /**
     * Destroyed in releaseResources whenever it has been set.
     */
    public AdLoader adLoader;
    /**
     * Computed once, when the fragment is constructed; it chooses NewUser_SubPage_Click over
     * Subscription_Page_Click for every click event on this page.
     */
    public final boolean isNewUser = DeviceIdUtils.isNewUser();
    /**
     * Attached to the terms text inside tvLicense by setTermsAndLicense. A tap logs a page click
     * and opens legal page 1.
     */
    public final ClickableSpan termsSpan = new ClickableSpan() {
        @Override
        public final void onClick(View view) {
            // Kotlin null check: a null view throws before anything is logged.
            Intrinsics.checkNotNullParameter(view, StringUtils.decrypt("", ""));
            Analytics.logEvent(isNewUser ? FbEvent.NewUser_SubPage_Click : FbEvent.Subscription_Page_Click, StringUtils.decrypt("", ""));
            DeviceIdUtils.openLegalPage(1, getContext());
        }

        // Overriding without calling super drops the span's default link color, so the terms text
        // keeps the TextView's color and only gains an underline.
        @Override
        public final void updateDrawState(TextPaint textPaint) {
            Intrinsics.checkNotNullParameter(textPaint, StringUtils.decrypt("", ""));
            textPaint.setUnderlineText(true);
        }
    };
    /**
     * Same as termsSpan, but it covers the policy text appended after the terms and opens legal
     * page 0.
     */
    public final ClickableSpan policySpan = new ClickableSpan() {
        @Override
        public final void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, StringUtils.decrypt("", ""));
            Analytics.logEvent(isNewUser ? FbEvent.NewUser_SubPage_Click : FbEvent.Subscription_Page_Click, StringUtils.decrypt("", ""));
            DeviceIdUtils.openLegalPage(0, getContext());
        }

        // As in termsSpan, only underlining is applied, so the policy link keeps the surrounding
        // text color.
        @Override
        public final void updateDrawState(TextPaint textPaint) {
            Intrinsics.checkNotNullParameter(textPaint, StringUtils.decrypt("", ""));
            textPaint.setUnderlineText(true);
        }
    };
    /**
     * Entry point passed in the arguments. It picks the case in checkSuccessProOperate, the
     * billing source, and the Pro_Click and Pro_PV labels.
     */
    public String fromSource = StringUtils.decrypt("", "");
    /**
     * Stays -1 only when there are no arguments; otherwise getInt fills it and falls back to 0
     * when the key is missing. checkSuccessProOperate passes it to CameraActivity.selectEffect.
     */
    public int sourceType = -1;
    /**
     * Empty until arguments arrive; many analytics and flag decisions compare it with one fixed
     * value.
     */
    public String showFrom = "";
    /**
     * Holds the key of the highlighted plan. Code throughout the page compares it with the
     * primary-plan key to choose between yearly/monthly, or monthly/weekly in alternate-plan mode.
     */
    public String selectedPlan = StringUtils.decrypt("", "");

    /**
     * Builds the rounded card background used for plan selection: shape 0 is
     * GradientDrawable.RECTANGLE, with a black fill, a cm_dp_16 corner radius and a dp_2 stroke in
     * the given color, so only the border shows whether a card is selected.
     */
    public static GradientDrawable createBorderDrawable(int color, Context context) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(0);
        gradientDrawable.setCornerRadius(DeviceIdUtils.getDimension(R.dimen.cm_dp_16));
        gradientDrawable.setColor(ContextCompat.getColor(context, R.color.black));
        gradientDrawable.setStroke(DeviceIdUtils.getDimension(R.dimen.dp_2), color);
        return gradientDrawable;
    }

    /**
     * Clears the PlaybackSettings cache, then shows a ResultLoader dialog whose callback is bound
     * to this fragment with code 0. The child fragment manager ties the dialog's lifetime to this
     * page.
     */
    public static void showPromoDialog(PromotionProFragment promotionProFragment) {
        PlaybackSettings.clearCache();
        ResultLoader resultLoader = new ResultLoader();
        resultLoader.listener = new PromotionDialogCallback(0, promotionProFragment);
        FragmentManager childFragmentManager = promotionProFragment.getChildFragmentManager();
        resultLoader.show(childFragmentManager, DialogFactory.tagFor("", "", childFragmentManager, "", ""));
    }

    /**
     * Splits the remaining time into whole hours, minutes and seconds. For example, 93,784,000 ms
     * gives 93,784 s, which is 26 h (93,600 s) with 184 s left over, so 3 min and 4 s. Visibility
     * 8 is GONE and 0 is VISIBLE, so the countdown is hidden while more than 72 hours remain: 73 h
     * hides it, 72 h shows it.
     */
    public static void updateCountdown(PromotionProFragment promotionProFragment, long millisLeft) {
        long totalSeconds = millisLeft / 1000;
        long hours = totalSeconds / 3600;
        long hourRemainder = totalSeconds % 3600;
        long minutes = hourRemainder / 60;
        long seconds = totalSeconds % 60;
        CountdownTimerView countdownTimerView = ((FragmentPromotionProBinding) promotionProFragment.getBinding()).countdownTimerView;
        int hoursValue = (int) hours;

        int minutesValue = (int) minutes;
        int secondsValue = (int) seconds;
        // getClass() acts only as a null check on the bound view and throws if it is missing.
        countdownTimerView.getClass();
        countdownTimerView.setVisibility(hoursValue > 72 ? 8 : 0);
        countdownTimerView.hours = hoursValue;
        countdownTimerView.minutes = minutesValue;
        countdownTimerView.seconds = secondsValue;
        // The fields are written directly rather than through setters, so invalidate() is what
        // makes the view draw the new values.
        countdownTimerView.invalidate();
    }

    @Override
    public final ViewBinding createBinding() {
        FragmentPromotionProBinding inflate = FragmentPromotionProBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, StringUtils.decrypt("", ""));
        return inflate;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return new PresenterBase();
    }

    @Override
    public final String getScreenName() {
        return StringUtils.decrypt("", "");
    }

    /**
     * Handles leaving the page according to fromSource. The switch compares hashCode first and
     * then equals, the usual string-switch pattern, so a hash collision cannot pick the wrong
     * case. Each case first removes this page's fragment from the relevant manager. Some cases
     * then also finish the host activity, start CameraActivity, open the media-list editor, reset
     * playback or select a camera effect. The prefix check after the switch runs whatever the
     * switch did.
     */
    public final void checkSuccessProOperate() {
        String screenName = getScreenName();
        StringHelpers.logDebug("checkSuccessProOperate from:", this.fromSource, screenName);
        String source = this.fromSource;
        switch (source.hashCode()) {
            case -2076394147:
                if (source.equals(StringUtils.decrypt("", ""))) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        FragmentManager supportFragmentManager = ((HostActivity) activity).getSupportFragmentManager();
                        // Looks up the PromotionProFragment instance by class in the activity's
                        // support manager, not by tag; closePromotion uses the tag instead.
                        Fragment fragment = FragmentUtils.findFragmentByClass(supportFragmentManager, "getSupportFragmentManager(...)", PromotionProFragment.class);
                        if (fragment != null) {
                            // The removal is only built here. Pending transactions are executed
                            // first, so earlier queued adds or replaces land before this removal
                            // is committed.
                            FragmentTransaction transaction = supportFragmentManager.beginTransaction().remove(fragment);
                            try {
                                // Throws IllegalStateException when called during another
                                // transaction; the error is logged and the removal is still
                                // attempted.
                                supportFragmentManager.executePendingTransactions();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                            try {
                                // commitAllowingStateLoss lets the removal go through even after
                                // the host has saved its state, where a plain commit would throw.
                                transaction.commitAllowingStateLoss();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                        }
                        // This case also ends the host activity once the page is gone.
                        Activity hostActivity = getActivity();
                        if (hostActivity != null) {
                            hostActivity.finish();
                            break;
                        }
                    }
                }
                break;
            case -1724608564:
                if (source.equals(StringUtils.decrypt("", ""))) {
                    // When the page sits inside ResultPreviewFragment, it was added to that
                    // parent's child manager, so it has to be removed there. Otherwise the
                    // activity's manager is searched.
                    if (getParentFragment() instanceof ResultPreviewFragment) {
                        Fragment parentFragment = getParentFragment();
                        // Kotlin null assertion: the instanceof check above already guarantees a
                        // non-null parent.
                        Intrinsics.checkNotNull(parentFragment, StringUtils.decrypt("", ""));
                        FragmentManager childFragmentManager = ((ResultPreviewFragment) parentFragment).getChildFragmentManager();
                        Fragment fragment = FragmentUtils.findFragmentByClass(childFragmentManager, "getChildFragmentManager(...)", PromotionProFragment.class);
                        if (fragment != null) {
                            FragmentTransaction transaction = childFragmentManager.beginTransaction().remove(fragment);
                            try {
                                childFragmentManager.executePendingTransactions();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                            try {
                                transaction.commitAllowingStateLoss();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            FragmentManager supportFragmentManager = ((HostActivity) activity).getSupportFragmentManager();
                            Fragment fragment = FragmentUtils.findFragmentByClass(supportFragmentManager, "getSupportFragmentManager(...)", PromotionProFragment.class);
                            if (fragment != null) {
                                FragmentTransaction transaction = supportFragmentManager.beginTransaction().remove(fragment);
                                try {
                                    supportFragmentManager.executePendingTransactions();
                                } catch (IllegalStateException e) {
                                    e.printStackTrace();
                                }
                                try {
                                    transaction.commitAllowingStateLoss();
                                } catch (IllegalStateException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
                break;
            case -1537622738:
                if (source.equals(StringUtils.decrypt("", ""))) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        FragmentManager supportFragmentManager = ((HostActivity) activity).getSupportFragmentManager();
                        Fragment fragment = FragmentUtils.findFragmentByClass(supportFragmentManager, "getSupportFragmentManager(...)", PromotionProFragment.class);
                        if (fragment != null) {
                            FragmentTransaction transaction = supportFragmentManager.beginTransaction().remove(fragment);
                            try {
                                supportFragmentManager.executePendingTransactions();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                            try {
                                transaction.commitAllowingStateLoss();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                    }
                }
                break;
            case -1532794258:
                if (source.equals(StringUtils.decrypt("", ""))) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        FragmentManager supportFragmentManager = ((HostActivity) activity).getSupportFragmentManager();
                        Fragment fragment = FragmentUtils.findFragmentByClass(supportFragmentManager, "getSupportFragmentManager(...)", PromotionProFragment.class);
                        if (fragment != null) {
                            FragmentTransaction transaction = supportFragmentManager.beginTransaction().remove(fragment);
                            try {
                                supportFragmentManager.executePendingTransactions();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                            try {
                                transaction.commitAllowingStateLoss();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                    }
                }
                break;
            case -1218176584:
                if (source.equals(StringUtils.decrypt("", ""))) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        FragmentManager supportFragmentManager = ((HostActivity) activity).getSupportFragmentManager();
                        Fragment fragment = FragmentUtils.findFragmentByClass(supportFragmentManager, "getSupportFragmentManager(...)", PromotionProFragment.class);
                        if (fragment != null) {
                            FragmentTransaction transaction = supportFragmentManager.beginTransaction().remove(fragment);
                            try {
                                supportFragmentManager.executePendingTransactions();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                            try {
                                transaction.commitAllowingStateLoss();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                    }
                }
                break;
            case -1202642315:
                if (source.equals(StringUtils.decrypt("", ""))) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        FragmentManager supportFragmentManager = ((HostActivity) activity).getSupportFragmentManager();
                        Fragment fragment = FragmentUtils.findFragmentByClass(supportFragmentManager, "getSupportFragmentManager(...)", PromotionProFragment.class);
                        if (fragment != null) {
                            FragmentTransaction transaction = supportFragmentManager.beginTransaction().remove(fragment);
                            try {
                                supportFragmentManager.executePendingTransactions();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                            try {
                                transaction.commitAllowingStateLoss();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                        }
                        Activity hostActivity = getActivity();
                        if (hostActivity != null) {
                            hostActivity.finish();
                        }
                    }
                }
                break;
            case -757513264:
                if (source.equals(StringUtils.decrypt("", ""))) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        FragmentManager supportFragmentManager = ((HostActivity) activity).getSupportFragmentManager();
                        Fragment fragment = FragmentUtils.findFragmentByClass(supportFragmentManager, "getSupportFragmentManager(...)", PromotionProFragment.class);
                        if (fragment != null) {
                            FragmentTransaction transaction = supportFragmentManager.beginTransaction().remove(fragment);
                            try {
                                supportFragmentManager.executePendingTransactions();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                            try {
                                transaction.commitAllowingStateLoss();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                    }
                }
                break;
            case 535292732:
                if (source.equals(StringUtils.decrypt("", ""))) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        FragmentManager supportFragmentManager = ((HostActivity) activity).getSupportFragmentManager();
                        Fragment fragment = FragmentUtils.findFragmentByClass(supportFragmentManager, "getSupportFragmentManager(...)", PromotionProFragment.class);
                        if (fragment != null) {
                            FragmentTransaction transaction = supportFragmentManager.beginTransaction().remove(fragment);
                            try {
                                supportFragmentManager.executePendingTransactions();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                            try {
                                transaction.commitAllowingStateLoss();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                        }
                        // After removal, this case logs the home-click events (the new-user event
                        // only for new users), sets AppState.fromSubscribeToCamera before
                        // launching, and starts CameraActivity with an int extra of 5 and a
                        // boolean extra of true.
                        if (isNewUser) {
                            Analytics.logEvent(FbEvent.HomeClick_NewUser, StringUtils.decrypt("", ""));
                        }
                        Analytics.logEvent(FbEvent.HomeClick_All, StringUtils.decrypt("", ""));
                        Intent intent = new Intent(activity, CameraActivity.class);
                        intent.putExtra(StringUtils.decrypt("", ""), 5);
                        intent.putExtra(StringUtils.decrypt("", ""), true);
                        AppState.fromSubscribeToCamera = true;
                        startActivity(intent);
                        break;
                    }
                }
                break;
            case 1216017490:
                if (source.equals(StringUtils.decrypt("", ""))) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        FragmentManager supportFragmentManager = ((HostActivity) activity).getSupportFragmentManager();
                        Fragment fragment = FragmentUtils.findFragmentByClass(supportFragmentManager, "getSupportFragmentManager(...)", PromotionProFragment.class);
                        if (fragment != null) {
                            FragmentTransaction transaction = supportFragmentManager.beginTransaction().remove(fragment);
                            try {
                                supportFragmentManager.executePendingTransactions();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                            try {
                                transaction.commitAllowingStateLoss();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                        }
                        // Opens the editor only when the host is MediaListActivity; other hosts
                        // just lose the page.
                        if (getActivity() instanceof MediaListActivity) {
                            FragmentActivity mediaListHost = getActivity();
                            Intrinsics.checkNotNull(mediaListHost, StringUtils.decrypt("", ""));
                            ((MediaListActivity) mediaListHost).openEditorWithItem();
                            break;
                        }
                    }
                }
                break;
            case 1419839836:
                if (source.equals(StringUtils.decrypt("", ""))) {
                    // This case resets playback before the page is removed.
                    MyApp.AppScopes.getAppContext();
                    PlaybackSettings.resetPlayback();
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        FragmentManager supportFragmentManager = ((HostActivity) activity).getSupportFragmentManager();
                        Fragment fragment = FragmentUtils.findFragmentByClass(supportFragmentManager, "getSupportFragmentManager(...)", PromotionProFragment.class);
                        if (fragment != null) {
                            FragmentTransaction transaction = supportFragmentManager.beginTransaction().remove(fragment);
                            try {
                                supportFragmentManager.executePendingTransactions();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                            try {
                                transaction.commitAllowingStateLoss();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                    }
                }
                break;
            case 1661962536:
                if (source.equals(StringUtils.decrypt("", ""))) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        FragmentManager supportFragmentManager = ((HostActivity) activity).getSupportFragmentManager();
                        Fragment fragment = FragmentUtils.findFragmentByClass(supportFragmentManager, "getSupportFragmentManager(...)", PromotionProFragment.class);
                        if (fragment != null) {
                            FragmentTransaction transaction = supportFragmentManager.beginTransaction().remove(fragment);
                            try {
                                supportFragmentManager.executePendingTransactions();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                            try {
                                transaction.commitAllowingStateLoss();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                        }
                        // When the host is CameraActivity, the effect index that came in the
                        // arguments (sourceType) is selected with false as the second argument.
                        if (getActivity() instanceof CameraActivity) {
                            FragmentActivity cameraHost = getActivity();
                            Intrinsics.checkNotNull(cameraHost, StringUtils.decrypt("", ""));
                            CameraActivity cameraActivity = (CameraActivity) cameraHost;
                            int effectIndex = this.sourceType;
                            int lastEffectIndex = CameraActivity.lastEffectIndex;
                            cameraActivity.selectEffect(effectIndex, false);
                            break;
                        }
                    }
                }
                break;
            case 1989518941:
                if (source.equals(StringUtils.decrypt("", ""))) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        FragmentManager supportFragmentManager = ((HostActivity) activity).getSupportFragmentManager();
                        Fragment fragment = FragmentUtils.findFragmentByClass(supportFragmentManager, "getSupportFragmentManager(...)", PromotionProFragment.class);
                        if (fragment != null) {
                            FragmentTransaction transaction = supportFragmentManager.beginTransaction().remove(fragment);
                            try {
                                supportFragmentManager.executePendingTransactions();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                            try {
                                transaction.commitAllowingStateLoss();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                        }
                        Activity hostActivity = getActivity();
                        if (hostActivity != null) {
                            hostActivity.finish();
                        }
                    }
                }
                break;
        }
        // Two prefix checks (case-sensitive, since ignoreCase is false) remove the page for
        // families of sources that the exact-match switch does not list.
        if (StringsKt.startsWith(this.fromSource, StringUtils.decrypt("", ""), false) || StringsKt.startsWith(this.fromSource, StringUtils.decrypt("", ""), false)) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                FragmentManager supportFragmentManager = ((HostActivity) activity).getSupportFragmentManager();
                Fragment fragment = FragmentUtils.findFragmentByClass(supportFragmentManager, "getSupportFragmentManager(...)", PromotionProFragment.class);
                if (fragment != null) {
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction().remove(fragment);
                    try {
                        supportFragmentManager.executePendingTransactions();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                    try {
                        transaction.commitAllowingStateLoss();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Closes the page from the close button. It finds the fragment by tag (the class name), so
     * only an instance added under that tag is removed, and then frees the page's resources.
     */
    public final void closePromotion() {
        // getListener() is the HostActivity owning this page; its support manager is used even
        // when the page lives in a child manager.
        FragmentManager supportFragmentManager = getListener().getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        Fragment fragment = supportFragmentManager.findFragmentByTag(PromotionProFragment.class.getName());
        if (fragment != null) {
            FragmentTransaction transaction = supportFragmentManager.beginTransaction().remove(fragment);
            try {
                supportFragmentManager.executePendingTransactions();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            try {
                transaction.commitAllowingStateLoss();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        // releaseResources runs here and again from onDestroyView. The timer and bitmap steps
        // allow a second call because their fields are nulled, but the flag writes, the consent
        // call and the listener removal repeat.
        releaseResources();
    }

    /**
     * Order matters here: the timer is cancelled first so no tick writes to the views, and the
     * ImageViews are cleared before their bitmaps are recycled, because drawing a recycled Bitmap
     * throws.
     */
    public final void releaseResources() {
        CountDownTimer countDownTimer = this.countdownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.countdownTimer = null;
        ((FragmentPromotionProBinding) getBinding()).banner.setImageBitmap(null);
        ((FragmentPromotionProBinding) getBinding()).yearlyLabel.setImageBitmap(null);
        Bitmap banner = this.bannerBitmap;
        if (banner != null && !banner.isRecycled()) {
            banner.recycle();
            banner.isRecycled();
        }
        Bitmap yearlyLabel = this.yearlyLabelBitmap;
        if (yearlyLabel != null && !yearlyLabel.isRecycled()) {
            yearlyLabel.recycle();
            yearlyLabel.isRecycled();
        }
        this.bannerBitmap = null;
        this.yearlyLabelBitmap = null;
        // Resets a data-store flag when promotions are enabled, PlaybackSettings.isShowControls()
        // is true and showFrom has one specific value.
        if (PromotionsUtils.promotionEnabled && PlaybackSettings.isShowControls() && Intrinsics.areEqual(this.showFrom, StringUtils.decrypt("", ""))) {
            DataStoreFlags.putFlag("", "", AppDataStore.instance, false);
        }
        // A MainActivity host is told whether this page opened automatically, through
        // handleConsent.
        if (getListener() instanceof MainActivity) {
            HostActivity listener = getListener();
            StringUtils.decrypt("", "");
            ((MainActivity) listener).handleConsent(this.isAutomatic);
        }
        ((FragmentPromotionProBinding) getBinding()).lvProBtn.cancelAnimation();
        ((FragmentPromotionProBinding) getBinding()).lvProBtn.clearAnimation();
        // The Lottie button animation is stopped just above; the ad loader is destroyed next when
        // one exists.
        AdLoader loader = this.adLoader;
        if (loader != null) {
            loader.destroy();
        }
        getActivity();
        // Unlike the conditional write above, this flag is cleared every time releaseResources
        // runs.
        DataStoreFlags.putFlag("", "", AppDataStore.instance, false);
        BillingManager billingManager = BillingManager.instance;
        billingManager.getClass();
        // Pairs with addSkuDetailListener in onViewCreated, so billing callbacks stop reaching
        // this page once it is released.
        BillingManager.removeSkuDetailListener(this);
    }

    /**
     * Billing calls this when SKU details become available; PresenterBase then reloads its
     * products, and prices reach the page through those products.
     */
    @Override
    public final void onSkuDetailsLoaded() {
        ((PresenterBase) getViewModel()).loadProducts();
    }

    /**
     * Highlights one of the two plan cards, then recomputes the four price strings and the terms
     * text. Only the primary-plan key and the secondary-plan key change the visuals; any other
     * value still updates selectedPlan and the terms. Without a Context, only the visual part is
     * skipped.
     */
    public final void selectPlan(String plan) {
        this.selectedPlan = plan;
        boolean primarySelected = plan.equals(StringUtils.decrypt("", ""));
        boolean newUser = this.isNewUser;
        if (primarySelected) {
            // The event label depends on both the plan and AppState.useAltPlans, so the same card
            // logs different labels in the two plan modes.
            Analytics.logEvent(newUser ? FbEvent.NewUser_SubPage_Click : FbEvent.Subscription_Page_Click, AppState.useAltPlans ? StringUtils.decrypt("", "") : StringUtils.decrypt("", ""));
            Context context = getContext();
            if (context != null) {
                PromotionBean promotionBean = PromotionsUtils.promotionsBean;
                if (promotionBean != null) {
                    // proSelectColor and proUnSelectColor must be color strings that
                    // Color.parseColor accepts, such as #RRGGBB; any other value throws
                    // IllegalArgumentException.
                    int selectedColor = Color.parseColor(promotionBean.proSelectColor);
                    int unselectedColor = Color.parseColor(promotionBean.proUnSelectColor);
                    GradientDrawable selectedBackground = createBorderDrawable(selectedColor, context);
                    GradientDrawable unselectedBackground = createBorderDrawable(unselectedColor, context);
                    ((FragmentPromotionProBinding) getBinding()).llYearly.setBackground(selectedBackground);
                    Drawable selectedIcon = ContextCompat.getDrawable(context, R.drawable.icon_pro_selected);
                    Drawable unselectedIcon = ContextCompat.getDrawable(context, R.drawable.icon_pro_unselected);
                    if (selectedIcon != null) {
                        // mutate() gives this view its own drawable state, so tinting it does not
                        // recolor other users of the same resource drawable.
                        Drawable mutate = selectedIcon.mutate();
                        Intrinsics.checkNotNullExpressionValue(mutate, StringUtils.decrypt("", ""));
                        DrawableCompat.setTint(mutate, selectedColor);
                        ((FragmentPromotionProBinding) getBinding()).ivYearlySelect.setImageDrawable(mutate);
                    } else {
                        ((FragmentPromotionProBinding) getBinding()).ivYearlySelect.setImageResource(R.drawable.icon_pro_selected);
                    }
                    ((FragmentPromotionProBinding) getBinding()).llMonthly.setBackground(unselectedBackground);
                    if (unselectedIcon != null) {
                        Drawable mutate = unselectedIcon.mutate();
                        Intrinsics.checkNotNullExpressionValue(mutate, StringUtils.decrypt("", ""));
                        DrawableCompat.setTint(mutate, unselectedColor);
                        ((FragmentPromotionProBinding) getBinding()).ivMonthlySelect.setImageDrawable(mutate);
                    } else {
                        ((FragmentPromotionProBinding) getBinding()).ivMonthlySelect.setImageResource(R.drawable.icon_pro_unselected);
                    }
                    // The primary card shows the banner from proTopIconPath.
                    // BitmapFactory.decodeFile returns null for an unreadable file, which leaves
                    // the banner empty.
                    String bannerPath = PromotionsUtils.proTopIconPath;
                    if (AssetUtils.exists(bannerPath)) {
                        Bitmap decodeFile = BitmapFactory.decodeFile(bannerPath);
                        this.bannerBitmap = decodeFile;
                        ((FragmentPromotionProBinding) getBinding()).banner.setImageBitmap(decodeFile);
                    }
                } else {
                    ((FragmentPromotionProBinding) getBinding()).llYearly.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_pro_selected));
                    ((FragmentPromotionProBinding) getBinding()).ivYearlySelect.setImageResource(R.drawable.icon_pro_selected);
                    ((FragmentPromotionProBinding) getBinding()).llMonthly.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_pro_unselected));
                    ((FragmentPromotionProBinding) getBinding()).ivMonthlySelect.setImageResource(R.drawable.icon_pro_unselected);
                }
                ((FragmentPromotionProBinding) getBinding()).tvPromotionYearlyPrice.setTextColor(ContextCompat.getColor(context, R.color.white));
                ((FragmentPromotionProBinding) getBinding()).tvOldPrice.setTextColor(ContextCompat.getColor(context, R.color.color_D9FFFFFF));
                ((FragmentPromotionProBinding) getBinding()).tvOldPrice.setPaintFlags(((FragmentPromotionProBinding) getBinding()).tvOldPrice.getPaintFlags() | 16);
                ((FragmentPromotionProBinding) getBinding()).tvMonthlyPrice.setTextColor(ContextCompat.getColor(context, R.color.color_text_white_80));
                ((FragmentPromotionProBinding) getBinding()).tvMonthlyPrice.setTextColor(ContextCompat.getColor(context, R.color.color_text_white_80));
            }
        } else if (plan.equals(StringUtils.decrypt("", ""))) {
            Analytics.logEvent(newUser ? FbEvent.NewUser_SubPage_Click : FbEvent.Subscription_Page_Click, AppState.useAltPlans ? StringUtils.decrypt("", "") : StringUtils.decrypt("", ""));
            Context context = getContext();
            if (context != null) {
                PromotionBean promotionBean = PromotionsUtils.promotionsBean;
                if (promotionBean != null) {
                    int selectedColor = Color.parseColor(promotionBean.proSelectColor);
                    int unselectedColor = Color.parseColor(promotionBean.proUnSelectColor);
                    GradientDrawable selectedBackground = createBorderDrawable(selectedColor, context);
                    GradientDrawable unselectedBackground = createBorderDrawable(unselectedColor, context);
                    ((FragmentPromotionProBinding) getBinding()).llMonthly.setBackground(selectedBackground);
                    Drawable selectedIcon = ContextCompat.getDrawable(context, R.drawable.icon_pro_selected);
                    Drawable unselectedIcon = ContextCompat.getDrawable(context, R.drawable.icon_pro_unselected);
                    if (selectedIcon != null) {
                        Drawable mutate = selectedIcon.mutate();
                        Intrinsics.checkNotNullExpressionValue(mutate, StringUtils.decrypt("", ""));
                        DrawableCompat.setTint(mutate, selectedColor);
                        ((FragmentPromotionProBinding) getBinding()).ivMonthlySelect.setImageDrawable(mutate);
                    } else {
                        ((FragmentPromotionProBinding) getBinding()).ivMonthlySelect.setImageResource(R.drawable.icon_pro_selected);
                    }
                    ((FragmentPromotionProBinding) getBinding()).llYearly.setBackground(unselectedBackground);
                    if (unselectedIcon != null) {
                        Drawable mutate = unselectedIcon.mutate();
                        Intrinsics.checkNotNullExpressionValue(mutate, StringUtils.decrypt("", ""));
                        DrawableCompat.setTint(mutate, unselectedColor);
                        ((FragmentPromotionProBinding) getBinding()).ivYearlySelect.setImageDrawable(mutate);
                    } else {
                        ((FragmentPromotionProBinding) getBinding()).ivYearlySelect.setImageResource(R.drawable.icon_pro_unselected);
                    }
                    // The secondary card swaps in the monthly banner from proTopMonthlyIconPath,
                    // in the same way as the primary card.
                    String bannerPath = PromotionsUtils.proTopMonthlyIconPath;
                    if (AssetUtils.exists(bannerPath)) {
                        Bitmap decodeFile = BitmapFactory.decodeFile(bannerPath);
                        this.bannerBitmap = decodeFile;
                        ((FragmentPromotionProBinding) getBinding()).banner.setImageBitmap(decodeFile);
                    }
                } else {
                    ((FragmentPromotionProBinding) getBinding()).llYearly.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_pro_unselected));
                    ((FragmentPromotionProBinding) getBinding()).ivYearlySelect.setImageResource(R.drawable.icon_pro_unselected);
                    ((FragmentPromotionProBinding) getBinding()).llMonthly.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_pro_selected));
                    ((FragmentPromotionProBinding) getBinding()).ivMonthlySelect.setImageResource(R.drawable.icon_pro_selected);
                }
                ((FragmentPromotionProBinding) getBinding()).tvPromotionYearlyPrice.setTextColor(ContextCompat.getColor(context, R.color.color_text_white_80));
                ((FragmentPromotionProBinding) getBinding()).tvOldPrice.setTextColor(ContextCompat.getColor(context, R.color.color_text_white_80));
                ((FragmentPromotionProBinding) getBinding()).tvMonthlyPrice.setTextColor(ContextCompat.getColor(context, R.color.white));
            }
        }
        // Fallback prices are used while the store product details are not loaded
        String secondaryPrice = "";
        // Worked fallbacks with nothing loaded: in normal mode the primary price is $39.98, the
        // secondary price stays empty, the primary intro price is $27.99 and the secondary intro
        // price is $9.09. In alternate-plan mode they are $12.99, $7.49, $9.09, and $5.24 or $7.49
        // depending on weeklyTrial.
        String primaryPrice;
        if (AppState.useAltPlans) {
            ProductData2 monthlyProduct = ((PresenterBase) getViewModel()).monthlyProduct;
            primaryPrice = monthlyProduct != null ? monthlyProduct.basicPrice : "$12.99";
        } else {
            ProductData2 yearlyProduct = ((PresenterBase) getViewModel()).yearlyProduct;
            primaryPrice = yearlyProduct != null ? yearlyProduct.basicPrice : "$39.98";
        }
        String secondaryIntroPrice = "$7.49";
        if (AppState.useAltPlans) {
            ProductData2 weeklyProduct = ((PresenterBase) getViewModel()).weeklyProduct;
            secondaryPrice = weeklyProduct != null ? weeklyProduct.basicPrice : "$7.49";
        } else {
            ProductData2 monthlyProduct = ((PresenterBase) getViewModel()).monthlyProduct;
            if (monthlyProduct != null) {
                secondaryPrice = monthlyProduct.basicPrice;
            }
        }
        // Reused as the normal-mode secondary intro price when no monthly product is loaded.
        String fallbackIntroPrice = "$9.09";
        String primaryIntroPrice;
        if (AppState.useAltPlans) {
            ProductData2 monthlyProduct = ((PresenterBase) getViewModel()).monthlyProduct;
            primaryIntroPrice = monthlyProduct != null ? monthlyProduct.promotionPrice : "$9.09";
        } else {
            ProductData2 yearlyProduct = ((PresenterBase) getViewModel()).yearlyProduct;
            primaryIntroPrice = yearlyProduct != null ? yearlyProduct.promotionPrice : "$27.99";
        }
        // In alternate-plan mode, a weekly trial shows the weekly promotion price. Without a
        // trial, the basic weekly price is shown, or $7.49 if no weekly product is loaded.
        if (AppState.useAltPlans) {
            PresenterBase presenterBase = (PresenterBase) getViewModel();
            if (presenterBase.weeklyTrial) {
                ProductData2 weeklyProduct = presenterBase.weeklyProduct;
                secondaryIntroPrice = weeklyProduct != null ? weeklyProduct.promotionPrice : "$5.24";
            } else {
                ProductData2 weeklyProduct = presenterBase.weeklyProduct;
                if (weeklyProduct != null) {
                    secondaryIntroPrice = weeklyProduct.basicPrice;
                }
            }
        } else {
            ProductData2 monthlyProduct = ((PresenterBase) getViewModel()).monthlyProduct;
            secondaryIntroPrice = monthlyProduct != null ? monthlyProduct.promotionPrice : fallbackIntroPrice;
        }
        // The four strings arrive in setTermsAndLicense as primary price, secondary price, primary
        // intro price and secondary intro price.
        setTermsAndLicense(primaryPrice, secondaryPrice, primaryIntroPrice, secondaryIntroPrice);
    }

    /**
     * Fills termsTv with a billing tip that depends on the plan mode, the selected plan and the
     * promotion's discount flags, then builds tvLicense as the cancel-anytime text, a space and
     * the terms link, followed by a separator and the policy link. With no promotion config, the
     * discounted tip form is used.
     */
    public final void setTermsAndLicense(String primaryPrice, String secondaryPrice, String primaryIntroPrice, String secondaryIntroPrice) {
        boolean primarySelected = Intrinsics.areEqual(this.selectedPlan, StringUtils.decrypt("", ""));
        if (AppState.useAltPlans) {
            TextView termsTv = ((FragmentPromotionProBinding) getBinding()).termsTv;
            String tip;
            if (primarySelected) {
                tip = getString(R.string.promotion_pro_month_tip, primaryIntroPrice, primaryPrice);
            } else {
                PromotionBean promotionBean = PromotionsUtils.promotionsBean;
                if (promotionBean != null) {
                    if (promotionBean.openWeeklyDiscount) {
                        tip = getString(R.string.promotion_pro_week_tip, secondaryIntroPrice, secondaryPrice);
                    } else {
                        tip = getString(R.string.subscribe_pro_weekly_tip, secondaryPrice);
                    }
                    if (tip == null) {
                        tip = getString(R.string.promotion_pro_week_tip, secondaryIntroPrice, secondaryPrice);
                        Intrinsics.checkNotNullExpressionValue(tip, StringUtils.decrypt("", ""));
                    }
                } else {
                    tip = getString(R.string.promotion_pro_week_tip, secondaryIntroPrice, secondaryPrice);
                    Intrinsics.checkNotNullExpressionValue(tip, StringUtils.decrypt("", ""));
                }
            }
            termsTv.setText(tip);
        } else {
            TextView termsTv = ((FragmentPromotionProBinding) getBinding()).termsTv;
            String tip;
            if (primarySelected) {
                tip = getString(R.string.promotion_pro_year_tip, primaryIntroPrice, primaryPrice);
            } else {
                PromotionBean promotionBean = PromotionsUtils.promotionsBean;
                if (promotionBean != null) {
                    if (promotionBean.openMonthlyDiscount) {
                        tip = getString(R.string.promotion_pro_month_tip, secondaryIntroPrice, secondaryPrice);
                    } else {
                        tip = getString(R.string.promotion_pro_month_no_open_tip, secondaryPrice);
                    }
                    if (tip == null) {
                        tip = getString(R.string.promotion_pro_month_tip, secondaryIntroPrice, secondaryPrice);
                        Intrinsics.checkNotNullExpressionValue(tip, StringUtils.decrypt("", ""));
                    }
                } else {
                    tip = getString(R.string.promotion_pro_month_tip, secondaryIntroPrice, secondaryPrice);
                    Intrinsics.checkNotNullExpressionValue(tip, StringUtils.decrypt("", ""));
                }
            }
            termsTv.setText(tip);
        }
        String terms = getResources().getString(R.string.terms);
        Intrinsics.checkNotNullExpressionValue(terms, StringUtils.decrypt("", ""));
        String policy = getResources().getString(R.string.policy);
        Intrinsics.checkNotNullExpressionValue(policy, StringUtils.decrypt("", ""));
        // The terms text is placed after the cancel-anytime text. Its position is found by
        // searching rather than counted, so translations of any length work.
        String licenseText = DialogFactory.concat(getString(R.string.cancel_anytime), " ", terms);
        SpannableString spannableString = new SpannableString(licenseText);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spannableString);
        // indexOf returns -1 when the terms text is missing, which fails the check below and
        // leaves the terms unlinked. If the cancel-anytime string were 14 characters, the terms
        // would start at 15.
        int termsStart = StringsKt.indexOf(licenseText, terms, 0, false);
        int termsEnd = StringsKt.indexOf(licenseText, terms, 0, false) + terms.length();
        if (termsStart > 0 && termsEnd > 0) {
            // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE. LinkMovementMethod is what makes
            // ClickableSpans respond to taps.
            spannableStringBuilder.setSpan(this.termsSpan, termsStart, termsEnd, 17);
            ((FragmentPromotionProBinding) getBinding()).tvLicense.setMovementMethod(LinkMovementMethod.getInstance());
        }
        spannableStringBuilder.append((CharSequence) StringUtils.decrypt("", ""));
        // The length is recorded before the policy text is appended, so the span at flag 33
        // (SPAN_EXCLUSIVE_EXCLUSIVE) covers exactly the policy words.
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append((CharSequence) policy);
        spannableStringBuilder.setSpan(this.policySpan, length, spannableStringBuilder.length(), 33);
        ((FragmentPromotionProBinding) getBinding()).tvLicense.setText(spannableStringBuilder);
        ((FragmentPromotionProBinding) getBinding()).tvLicense.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Refreshes the terms and price labels asynchronously. The coroutine runs in the fragment's
     * lifecycle scope, so it is cancelled when the fragment is destroyed, and
     * UpdatePriceLabelsCoroutine also checks isAdded before touching views.
     */
    public final void setSubscriptionPrice(String primaryPrice, String secondaryPrice, String primaryIntroPrice, String promotionMonthlyPrice) {
        Intrinsics.checkNotNullParameter(promotionMonthlyPrice, "promotionMonthlyPrice");
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new SetSubscriptionPriceCoroutine(this, primaryPrice, secondaryPrice, primaryIntroPrice, promotionMonthlyPrice, null), 3);
    }

    @Override
    public final void onClick(View view) {
        // Ignore repeated clicks on the same view within one second
        boolean throttled = false;
        // A null view hashes to 0 and is then matched by id as null, so it passes the throttle but
        // triggers no action.
        int hashCode = view == null ? 0 : view.hashCode();
        if (ClickGuard.lastViewHash == hashCode) {
            long currentTimeMillis = System.currentTimeMillis();
            long lastClick = ClickGuard.lastClickTime;
            if (lastClick != 0 && currentTimeMillis - lastClick <= 1000) {
                throttled = true;
            }
            if (throttled) {
                return;
            }
            ClickGuard.lastClickTime = System.currentTimeMillis();
        } else {
            ClickGuard.lastViewHash = hashCode;
            ClickGuard.lastClickTime = System.currentTimeMillis();
        }
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
        boolean newUser = this.isNewUser;
        if (viewId != null && viewId.intValue() == R.id.close) {
            Analytics.logEvent(newUser ? FbEvent.NewUser_SubPage_Click : FbEvent.Subscription_Page_Click, StringUtils.decrypt("", ""));
            closePromotion();
        } else if (viewId != null && viewId.intValue() == R.id.ll_yearly) {
            selectPlan(StringUtils.decrypt("", ""));
        } else if (viewId != null && viewId.intValue() == R.id.ll_monthly) {
            selectPlan(StringUtils.decrypt("", ""));
        } else if (viewId != null && viewId.intValue() == R.id.btn_continue) {
            // The Subscription_Page_Click label encodes both the plan mode and which card is
            // selected at the moment the user continues.
            Analytics.logEvent(newUser ? FbEvent.NewUser_SubPage_Click : FbEvent.Subscription_Page_Click, AppState.useAltPlans ? Intrinsics.areEqual(this.selectedPlan, StringUtils.decrypt("", "")) ? StringUtils.decrypt("", "") : StringUtils.decrypt("", "") : Intrinsics.areEqual(this.selectedPlan, StringUtils.decrypt("", "")) ? StringUtils.decrypt("", "") : StringUtils.decrypt("", ""));
            // Pro_Click attribution uses two chains. The first logs at most one of push,
            // eligible-open or promo; the second always logs exactly one event, keyed by
            // fromSource or a fixed label.
            if (this.isPushOpen) {
                Analytics.logEvent(FbEvent.Pro_Click, StringUtils.decrypt("", ""));
            } else if (this.isAutomatic && !TextUtils.isEmpty(this.showFrom) && Intrinsics.areEqual(this.showFrom, StringUtils.decrypt("", "")) && this.isEligibleOpen) {
                Analytics.logEvent(FbEvent.Pro_Click, this.userStatus + "_Open");
            } else if (this.isFromPromo) {
                Analytics.logEvent(FbEvent.Pro_Click, StringUtils.decrypt("", ""));
            }
            if (Intrinsics.areEqual(this.fromSource, StringUtils.decrypt("", "")) && PlaybackSettings.isShowControls() && Intrinsics.areEqual(this.showFrom, StringUtils.decrypt("", ""))) {
                Analytics.logEvent(FbEvent.Pro_Click, StringUtils.decrypt("", ""));
            } else if (this.isAutomatic && !TextUtils.isEmpty(this.showFrom) && Intrinsics.areEqual(this.showFrom, StringUtils.decrypt("", ""))) {
                getActivity();
                if (PlaybackSettings.isCompactLayout()) {
                    Analytics.logEvent(FbEvent.Pro_Click, this.fromSource);
                } else {
                    Analytics.logEvent(FbEvent.Pro_Click, StringUtils.decrypt("", ""));
                }
            } else {
                Analytics.logEvent(FbEvent.Pro_Click, this.fromSource);
            }
            // Blocks purchases once the promotion has ended. An end date that fails to parse
            // leaves endTime at 0, which counts as already expired, so the toast appears and no
            // purchase starts.
            PromotionBean promotionBean = PromotionsUtils.promotionsBean;
            String endTimeText = promotionBean != null ? promotionBean.endDate : null;
            if (endTimeText != null) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                long endTime = 0;
                try {
                    Date parse = simpleDateFormat.parse(endTimeText);
                    if (parse != null) {
                        endTime = parse.getTime();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (System.currentTimeMillis() > endTime) {
                    ToastHelper.show(R.string.promotion_over);
                    return;
                }
            }
            PresenterBase presenterBase = (PresenterBase) getViewModel();
            FragmentActivity activity = getActivity();
            boolean primarySelected = Intrinsics.areEqual(this.selectedPlan, StringUtils.decrypt("", ""));
            boolean weeklyMode = AppState.useAltPlans;
            presenterBase.getClass();
            // With no network the user gets a toast and no purchase is attempted.
            if (!NetworkUtils.isAvailable(activity)) {
                ToastHelper.showText(DeviceIdUtils.getString(R.string.network_unavailable));
                return;
            }
            // Maps the card to a product. In normal mode, primary is yearly and secondary is
            // monthly. In alternate-plan mode, primary is monthly and secondary is weekly.
            if (activity != null) {
                ProductData2 product;
                if (weeklyMode) {
                    if (!primarySelected) {
                        product = presenterBase.weeklyProduct;
                    } else {
                        product = presenterBase.monthlyProduct;
                    }
                } else if (primarySelected) {
                    product = presenterBase.yearlyProduct;
                } else {
                    product = presenterBase.monthlyProduct;
                }
                BillingManager billingManager = BillingManager.instance;
                Reference pageRef = presenterBase.pageRef;
                // True while the presenter's weak reference still points at a live page;
                // BillingManager reads it as pendingVideoNumGrant.
                boolean pageAlive = (pageRef != null ? (PromotionProFragment) pageRef.get() : null) != null;
                billingManager.getClass();
                BillingManager.pendingVideoNumGrant = pageAlive;
                // A loaded product goes straight to purchase. Otherwise products are queried
                // again, and the user has to tap continue once more after they load.
                if (product != null) {
                    BillingManager.buy(product, activity);
                    return;
                }
                BillingManager.queryProducts(0);
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (Intrinsics.areEqual(this.showFrom, StringUtils.decrypt("", ""))) {
            Analytics.logEvent(FbEvent.PV_UV, StringUtils.decrypt("", ""));
        }
        releaseResources();
    }

    @Override
    public final void onPause() {
        super.onPause();
        ((FragmentPromotionProBinding) getBinding()).lvProBtn.pauseAnimation();
    }

    @Override
    public final void onResume() {
        super.onResume();
        PresenterBase presenterBase = (PresenterBase) getViewModel();
        presenterBase.getClass();
        presenterBase.pageRef = new WeakReference<>(this);
        ((FragmentPromotionProBinding) getBinding()).lvProBtn.resumeAnimation();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        try {
            Intrinsics.checkNotNullParameter(view, "view");
            super.onViewCreated(view, bundle);
            HostActivity listener = getListener();
            long endTime;
            // Integrity check against the host signature
            try {
                // Takes the 31 characters at indices 2340 to 2370 of the host signature string; a
                // shorter string throws, and the catch below turns that into a failure.
                String signature = SignatureVerifier.getSignature(listener).substring(2340, 2371);
                Intrinsics.checkNotNullExpressionValue(signature, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                Charset charset = Charsets.UTF_8;
                byte[] bytes = signature.getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                byte[] expected = "".getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(expected, "this as java.lang.String).getBytes(charset)");
                // Time parity picks one of two comparisons: on even milliseconds a random-length
                // prefix is checked, on odd ones Arrays.equals compares the full slices.
                long parity = System.currentTimeMillis() % 2;
                endTime = 0L;
                if (parity == 0L) {
                    // lastIndex comes from SignatureVerifier.random with bounds 0 and bytes.length
                    // / 2, which is 15 for the 31-byte slice, so indices 0 through lastIndex are
                    // compared.
                    int lastIndex = SignatureVerifier.random.nextInt(0, bytes.length / 2);
                    int index = 0;
                    int result;
                    while (true) {
                        if (index > lastIndex) {
                            // 134217728 equals 0x8000000, so the XOR below is 0 only when the
                            // whole prefix matched; the mismatch value 16 gives a non-zero result
                            // and a failure.
                            result = 134217728;
                            break;
                        }
                        if (bytes[index] != expected[index]) {
                            result = 16;
                            break;
                        }
                        index++;
                    }
                    if ((result ^ 0x8000000) != 0) {
                        // throw null raises a NullPointerException. The catch below handles it,
                        // calls fail again and throws once more, and the outer handler then
                        // rethrows it.
                        SignatureVerifier.fail();
                        throw null;
                    }
                } else if (!Arrays.equals(expected, bytes)) {
                    SignatureVerifier.fail();
                    throw null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                SignatureVerifier.fail();
                throw null;
            }
            ActivityGuard.check(listener);
            AppState.refresh();
            BillingManager billingManager = BillingManager.instance;
            billingManager.getClass();
            // Pairs with removeSkuDetailListener in releaseResources.
            BillingManager.addSkuDetailListener(this);
            Bundle arguments = getArguments();
            if (arguments != null) {
                // String.valueOf turns a missing string argument into the text "null", never into
                // a Java null, so later equals and startsWith calls always receive an object.
                this.fromSource = String.valueOf(arguments.getString(StringUtils.decrypt("", "")));
                this.showFrom = String.valueOf(arguments.getString(StringUtils.decrypt("", "")));
                this.isAutomatic = arguments.getBoolean(StringUtils.decrypt("", ""));
                this.sourceType = arguments.getInt(StringUtils.decrypt("", ""));
                this.isFromPromo = arguments.getBoolean(StringUtils.decrypt("", ""), false);
                this.isPushOpen = arguments.getBoolean(StringUtils.decrypt("", ""), false);
            }
            long lastUpdateTime = PlaybackSettings.getLastUpdateTime();
            this.userStatus = lastUpdateTime;
            // Example: a status of 8 with an automatic open and the matching showFrom makes this
            // true; a status of 7 never does.
            this.isEligibleOpen = (lastUpdateTime == 2 || lastUpdateTime == 5 || lastUpdateTime == 8 || lastUpdateTime == 11) && this.isAutomatic && !TextUtils.isEmpty(this.showFrom) && Intrinsics.areEqual(this.showFrom, StringUtils.decrypt("", ""));
            if (getActivity() != null) {
                PresenterBase presenterBase = (PresenterBase) getViewModel();
                String from = this.fromSource;
                boolean firstShowPro = PlaybackSettings.isShowControls();
                boolean guidePending = this.isAutomatic && !TextUtils.isEmpty(this.showFrom) && Intrinsics.areEqual(this.showFrom, StringUtils.decrypt("", ""));
                boolean fromPromo = this.isFromPromo;
                boolean eligibleOpen = this.isEligibleOpen;
                boolean pushOpen = this.isPushOpen;
                boolean weeklyMode = AppState.useAltPlans;
                presenterBase.getClass();
                Intrinsics.checkNotNullParameter(from, "mFrom");
                presenterBase.weeklyMode = weeklyMode;
                presenterBase.pageRef = new WeakReference<>(this);
                long currentStatus = PlaybackSettings.getLastUpdateTime();
                // Billing source priority: push opens use "Notify", then promo opens, then a
                // prefix rule that maps to "Video_to_Pro", then eligible opens, except from
                // "Bg_Photo", as for example "8_Open", and otherwise fromSource unchanged.
                if (pushOpen) {
                    BillingManager.setSource("Notify");
                } else if (fromPromo) {
                    BillingManager.setSource("");
                } else if (StringsKt.startsWith(from, "", false)) {
                    BillingManager.setSource("Video_to_Pro");
                } else if (eligibleOpen && !from.equals("Bg_Photo")) {
                    BillingManager.setSource(currentStatus + "_Open");
                } else {
                    BillingManager.setSource(from);
                }
                BillingManager.newGuideFirst = firstShowPro;
                BillingManager.newGuidePending = guidePending;
                if (bundle == null) {
                    boolean subscribed = SubscriptionManager.subscribed;
                }
                // An already-subscribed user gets PromotionProFragmentCoroutine started in the
                // lifecycle scope.
                if (SubscriptionManager.subscribed) {
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new PromotionProFragmentCoroutine(this, null), 3);
                }
                // The promotion config sets the SKU id (only when discountTag is not blank) and
                // the trial flags before loadProducts, so the load uses them.
                PromotionBean promotionBean = PromotionsUtils.promotionsBean;
                if (promotionBean != null) {
                    if (!StringsKt.isBlank(promotionBean.discountTag)) {
                        presenterBase.skuId = promotionBean.discountTag;
                    }
                    presenterBase.monthlyTrial = promotionBean.openMonthlyDiscount;
                    presenterBase.weeklyTrial = promotionBean.openWeeklyDiscount;
                }
                presenterBase.loadProducts();
            }
            // Observes the pro-status preference through HostFragmentObserver for as long as this
            // fragment's lifecycle scope is active.
            AppDataStore appDataStore = AppDataStore.instance;
            Preferences.Key request = AppDataStore.Keys.getProStatusKey();
            kotlinx.coroutines.CoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
            HostFragmentObserver observer = new HostFragmentObserver(this, null);
            appDataStore.getClass();
            AppDataStore.observe(request, lifecycleScope, observer);
            // Alternate-plan mode relabels the two cards as monthly and weekly before the first
            // selection is drawn.
            if (AppState.useAltPlans) {
                ((FragmentPromotionProBinding) getBinding()).tvPromotionYearlyPrice.setText(getString(R.string.pro_monthly));
                ((FragmentPromotionProBinding) getBinding()).tvMonthlyPrice.setText(getString(R.string.pro_weekly));
            }
            // The primary plan is selected before the click handlers are attached, so the first
            // tap always starts from the primary card.
            selectPlan(StringUtils.decrypt("", ""));
            ((FragmentPromotionProBinding) getBinding()).close.setOnClickListener(this);
            ((FragmentPromotionProBinding) getBinding()).llYearly.setOnClickListener(this);
            ((FragmentPromotionProBinding) getBinding()).llMonthly.setOnClickListener(this);
            ((FragmentPromotionProBinding) getBinding()).btnContinue.setOnClickListener(this);
            ((FragmentPromotionProBinding) getBinding()).countdownTimerView.setOnClickListener(new NoOpClickListener());
            // Loads the primary banner from proTopIconPath, overwriting bannerBitmap and the
            // banner view with this decode.
            String bannerPath = PromotionsUtils.proTopIconPath;
            if (AssetUtils.exists(bannerPath)) {
                Bitmap decodeFile = BitmapFactory.decodeFile(bannerPath);
                this.bannerBitmap = decodeFile;
                ((FragmentPromotionProBinding) getBinding()).banner.setImageBitmap(decodeFile);
            }
            String labelPath = PromotionsUtils.proLabelIconPath;
            if (AssetUtils.exists(labelPath)) {
                this.yearlyLabelBitmap = BitmapFactory.decodeFile(labelPath);
                ((FragmentPromotionProBinding) getBinding()).yearlyLabel.setImageBitmap(this.yearlyLabelBitmap);
                Bitmap bitmap = this.yearlyLabelBitmap;
                if (bitmap != null) {
                    ((FragmentPromotionProBinding) getBinding()).yearlyLabel.setImageBitmap(bitmap);
                }
            }
            // The continue-button animation is read from a zip at buttonZipPath under a cache key;
            // AnimationLoadedListener receives the loaded composition.
            String animationPath = PromotionsUtils.buttonZipPath;
            if (AssetUtils.exists(animationPath)) {
                ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(animationPath));
                String cacheKey = StringUtils.decrypt("", "");
                LottieCompositionFactory.fromZipStream(zipInputStream, cacheKey).addListener(new AnimationLoadedListener(this));
            }
            PromotionBean promotionBean = PromotionsUtils.promotionsBean;
            if (promotionBean != null) {
                // The mask is a vertical gradient between two configured colors; as with the plan
                // colors, both strings must parse or this throws.
                int maskStartColor = Color.parseColor(promotionBean.maskStartColor);
                int maskEndColor = Color.parseColor(promotionBean.maskEndColor);
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                gradientDrawable.setColors(new int[]{maskStartColor, maskEndColor});
                ((FragmentPromotionProBinding) getBinding()).bgMask.setBackground(gradientDrawable);
                // The end date is read in the device's default locale and time zone. If it cannot
                // be parsed, endTime stays 0 and millisLeft turns negative.
                String endTimeText = promotionBean.endDate;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                try {
                    Date parse = simpleDateFormat.parse(endTimeText);
                    if (parse != null) {
                        endTime = parse.getTime();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                long millisLeft = endTime - System.currentTimeMillis();
                PromotionBean currentBean = PromotionsUtils.promotionsBean;
                if (currentBean != null) {
                    TextView textView = ((FragmentPromotionProBinding) getBinding()).tvContinue;
                    // Button text lookup: the entry for the device language code, then the entry
                    // under the empty key, then the first entry in the map's iteration order. An
                    // empty map leaves the text empty. The result is upper-cased in the default
                    // locale.
                    boolean empty = currentBean.proButtonText.isEmpty();
                    String buttonText = "";
                    if (!empty) {
                        String languageCode = AppSystemUtils.getLanguageCode(MyApp.AppScopes.getAppContext());
                        String localized = currentBean.proButtonText.get(languageCode);
                        if (localized == null || TextUtils.isEmpty(localized)) {
                            localized = currentBean.proButtonText.get("");
                            if (localized == null && !currentBean.proButtonText.isEmpty()) {
                                localized = (String) ((Map.Entry) currentBean.proButtonText.entrySet().iterator().next()).getValue();
                            }
                        }
                        if (localized != null) {
                            buttonText = localized;
                        }
                    }
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, StringUtils.decrypt("", ""));
                    String upperCase = buttonText.toUpperCase(locale);
                    Intrinsics.checkNotNullExpressionValue(upperCase, StringUtils.decrypt("", ""));
                    textView.setText(upperCase);
                    // Unlike the plan and mask colors, a bad countdown color is caught and logged,
                    // and the view keeps its current color.
                    if (!TextUtils.isEmpty(currentBean.countdownTextColor)) {
                        try {
                            ((FragmentPromotionProBinding) getBinding()).countdownTimerView.setTextColor(Color.parseColor(currentBean.countdownTextColor));
                        } catch (Exception e) {
                            Logger4.log(getScreenName(), "Failed to parse countdown text color: ".concat(currentBean.countdownTextColor));
                        }
                    }
                    if (!TextUtils.isEmpty(currentBean.countdownBgColor)) {
                        try {
                            ((FragmentPromotionProBinding) getBinding()).countdownTimerView.setBoxBackgroundColor(Color.parseColor(currentBean.countdownBgColor));
                        } catch (Exception e) {
                            Logger4.log(getScreenName(), "Failed to parse countdown background color: ".concat(currentBean.countdownBgColor));
                        }
                    }
                }
                // Any earlier timer is cancelled before it is replaced, so two timers never update
                // the same view.
                CountDownTimer countDownTimer = this.countdownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                PromotionCountDownTimer promotionTimer = new PromotionCountDownTimer(millisLeft, this, endTime);
                this.countdownTimer = promotionTimer;
                promotionTimer.start();
            }
            ((FragmentPromotionProBinding) getBinding()).getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new PromotionLayoutListener(this));
            String screenName = getScreenName();
            String from = this.fromSource;
            String showFromValue = this.showFrom;
            boolean automatic = this.isAutomatic;
            boolean pushOpen = this.isPushOpen;
            getActivity();
            boolean updateShowProEvent = PlaybackSettings.isCompactLayout();
            boolean firstShowPro = PlaybackSettings.isShowControls();
            Logger4.log(screenName, new StringBuilder("from:").append(from).append(" showFrom:").append(showFromValue).append(" isAutomatic:").append(automatic).append("  pushOpen:").append(pushOpen)
                    .append(" isUpdateShowProEvent:").append(updateShowProEvent).append(" isFirstShowPro:").append(firstShowPro).toString());
            // Page-view attribution mirrors the Pro_Click chains in onClick. The early return in
            // the automatic-open branch is the last possible action, so nothing after it is
            // skipped.
            if (this.isPushOpen) {
                Analytics.logEvent(FbEvent.Pro_PV, StringUtils.decrypt("", ""));
            } else if (this.isAutomatic && !TextUtils.isEmpty(this.showFrom) && Intrinsics.areEqual(this.showFrom, StringUtils.decrypt("", "")) && this.isEligibleOpen) {
                Analytics.logEvent(FbEvent.Pro_PV, this.userStatus + "_Open");
            } else if (this.isFromPromo) {
                Analytics.logEvent(FbEvent.Pro_PV, StringUtils.decrypt("", ""));
            }
            if (Intrinsics.areEqual(this.fromSource, StringUtils.decrypt("", "")) && PlaybackSettings.isShowControls() && Intrinsics.areEqual(this.showFrom, StringUtils.decrypt("", ""))) {
                Analytics.logEvent(FbEvent.Pro_PV, StringUtils.decrypt("", ""));
                Analytics.logEvent(FbEvent.PV_UV, StringUtils.decrypt("", ""));
            } else {
                if (this.isAutomatic && !TextUtils.isEmpty(this.showFrom) && Intrinsics.areEqual(this.showFrom, StringUtils.decrypt("", ""))) {
                    getActivity();
                    if (!PlaybackSettings.isCompactLayout()) {
                        Analytics.logEvent(FbEvent.Pro_PV, StringUtils.decrypt("", ""));
                        return;
                    }
                }
                Analytics.logEvent(FbEvent.Pro_PV, this.fromSource);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Billing reports a failed SKU query here; the user sees the network-unavailable toast
     * whatever the message says.
     */
    @Override
    public final void onSkuDetailsFailed(String message) {
        Logger4.log(getScreenName(), "onSkuDetailsFailed: " + message);
        ToastHelper.show(R.string.network_unavailable);
    }

    /**
     * Generic erasure makes the cast unchecked, so a checked exception passes through without
     * being declared. The RuntimeException return type only lets callers write "throw
     * sneakyThrow(t)"; the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
