/*
 * Subscription page fragment: it shows plan choices, prices and legal links, starts purchases, and
 * after a successful purchase sends the user on according to the screen that opened it.
 * onViewCreated copies the launch arguments into fields such as fromSource, showFrom, isAutomatic
 * and mode. It then picks the weekly layout or the two-row plan layout from
 * AppState.weeklySubscribeEnabled, wires the click listeners and logs a page view. Every tap goes
 * through onClick, which drops fast repeat taps and then changes the plan through selectPlan,
 * starts a purchase, or closes through closeProPage, which may first show a trial or retention
 * sheet in the fl_free container. The ResultLoader dialog from showRewardDialog calls back into
 * handleProSuccess, which removes this fragment and runs the follow-up for its source string. The
 * BillingManager listener added in onViewCreated is removed in onDestroyView, which also stops
 * every animation and cancels pendingTask.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.datastore.preferences.core.Preferences;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.video.timewarp.MyApp;
import com.video.timewarp.activity.CameraActivity;
import com.video.timewarp.activity.MainActivity;
import com.video.timewarp.activity.MediaListActivity;
import com.video.timewarp.activity.QAActivity;
import com.video.timewarp.analytics.FbEvent;
import com.video.timewarp.databinding.FragmentSubscribeProBinding;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Locale;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SubscribeProFragment extends BindingFragment implements View.OnClickListener, BillingManager.BillingListener {
    public int tabIndex;
    public long startTime;
    /**
     * The tooltip popup currently owned by this page. showBonusTooltip replaces it with a new
     * window each time it is not showing, and dismisses it when it is.
     */
    public PopupWindow bonusTooltip;
    /**
     * True when the launch arguments mark the page as opened automatically. Together with showFrom
     * it selects the analytics labels and is passed on to MainActivity.handleConsent when the view
     * is destroyed.
     */
    public boolean isAutomatic;
    public boolean isFirstShowPro;
    /** Told when the page closes (the trending-video screen resumes its video). */
    public ProCloseCallback closeCallback;
    public boolean isFromPush;
    /**
     * A coroutine job that onDestroyView cancels when it is non-null, so the work it holds does
     * not outlive the view.
     */
    public kotlinx.coroutines.Job pendingTask;
    /**
     * Filled in onViewCreated from PlaybackSettings.getLastUpdateTime(). The values 2, 5, 8 and 11
     * feed isOpenFromMain, and the raw number prefixes the "_Open" analytics label.
     */
    public long userType;
    /**
     * Cached result of the open-from-main test in onViewCreated. Both the page-view and the click
     * analytics reuse it so that the two stay consistent.
     */
    public boolean isOpenFromMain;
    public boolean pushOpen;
    public boolean freeTrial;
    /**
     * When true, showMarkLayout returns without posting its runnable.
     */
    public boolean isMarkShown;

    /**
     * The plan the user has picked. selectPlan writes it, and onClick and setTermsText compare it
     * against plan strings to choose the purchase, the event name and the terms text.
     */
    public String selectedPlan = AppSystemUtils.toStringZodiac("", "");

    /**
     * Replaced from the arguments in onViewCreated. Because it goes through String.valueOf, a
     * missing argument becomes the text "null" rather than a null reference, so the hashCode
     * switch in handleProSuccess never meets null.
     */
    public String fromSource = AppSystemUtils.toStringZodiac("", "");

    public String showFrom = "";
    /**
     * Stays -1 when the fragment has no arguments bundle at all. With a bundle that lacks the key,
     * Bundle.getInt gives 0. The value reaches CameraActivity.selectEffect after a purchase.
     */
    public int mode = -1;
    /**
     * Read once when the fragment is constructed. Throughout the class it chooses between
     * NewUser_SubPage_Click and Subscription_Page_Click for every page-click event.
     */
    public final boolean isNewUser = DeviceIdUtils.isNewUser();

    /**
     * Click target for the terms part of the license line, which setLicenseText attaches. A tap
     * logs a page click and opens legal page 1, while policySpan opens page 0.
     */
    public final ClickableSpan subscribeSpan = new ClickableSpan() {
        @Override
        public final void onClick(View widget) {
            SubscribeProFragment fragment = SubscribeProFragment.this;
            Analytics.logEvent(fragment.isNewUser ? FbEvent.NewUser_SubPage_Click : FbEvent.Subscription_Page_Click,
                    AppSystemUtils.toStringZodiac("", ""));
            DeviceIdUtils.openLegalPage(1, fragment.getContext());
        }

        // Overriding without calling super keeps the default link colour from being applied, so
        // the span only adds an underline to the surrounding text colour.
        @Override
        public final void updateDrawState(TextPaint text) {
            text.setUnderlineText(true);
        }
    };

    /**
     * Click target for the policy text that setLicenseText appends after the terms. It logs a page
     * click and opens legal page 0.
     */
    public final ClickableSpan policySpan = new ClickableSpan() {
        @Override
        public final void onClick(View widget) {
            SubscribeProFragment fragment = SubscribeProFragment.this;
            Analytics.logEvent(fragment.isNewUser ? FbEvent.NewUser_SubPage_Click : FbEvent.Subscription_Page_Click,
                    AppSystemUtils.toStringZodiac("", ""));
            DeviceIdUtils.openLegalPage(0, fragment.getContext());
        }

        @Override
        public final void updateDrawState(TextPaint text) {
            text.setUnderlineText(true);
        }
    };

    /**
     * Formats the bonus string with count and colours the first place the decimal digits of count
     * appear. For example, with count 5 and the text "Get 5 bonus videos", the digits are found at
     * index 4, so the span covers 4 to 5. If the digits do not appear, for example in a
     * translation that writes numbers differently, the text is returned without colour.
     */
    public final SpannableString buildBonusText(int count) {
        String string = getString(R.string.bonus_bg_videos, Integer.valueOf(count));
        String number = String.valueOf(count);
        SpannableString text = new SpannableString(string);
        // The search is case-sensitive, starts at 0 and returns -1 when the number is absent,
        // which the check on the next line relies on.
        int start = StringsKt.indexOf(string, number, 0, false);
        if (start >= 0) {
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the
            // digits is left uncoloured.
            text.setSpan(new ForegroundColorSpan(Color.parseColor(AppSystemUtils.toStringZodiac("", ""))), start,
                    number.length() + start, 33);
        }
        return text;
    }

    /**
     * Runs after a purchase succeeds, through the ResultLoader listener set in showRewardDialog.
     * It matches fromSource against a fixed set of source strings. Each matched source removes
     * this fragment from the manager that holds it, and some also finish the host, open the camera
     * or editor, or re-select an effect. The labeled block ends every case, and the contains check
     * after it then runs for all sources.
     */
    public final void handleProSuccess() {
        String screenName = getScreenName();
        LogHelper.log("checkSuccessProOperate from:", this.fromSource, screenName);
        String source = this.fromSource;
        handled: {
            // A string switch unrolled by hash: each case first compares hash codes and then
            // confirms with equals, because different strings can share a hash. On a hash match
            // with unequal text, "break handled" skips every action inside the block.
            switch (source.hashCode()) {
                case -2076394147:
                    {
                        if (!source.equals(AppSystemUtils.toStringZodiac("", ""))) {
                            break handled;
                        }
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            FragmentManager supportFragmentManager = ((HostActivity) activity).getSupportFragmentManager();
                            Fragment fragment = FragmentUtils.findFragmentByClass(supportFragmentManager,
                                    "getSupportFragmentManager(...)", SubscribeProFragment.class);
                            if (fragment != null) {
                                // The removal pattern used throughout this method. It builds the
                                // remove transaction, flushes transactions already queued with
                                // executePendingTransactions, then commits allowing state loss so
                                // that a purchase callback arriving after onSaveInstanceState does
                                // not throw. Each step catches IllegalStateException separately,
                                // so a failed flush still lets the commit be attempted.
                                FragmentTransaction transaction = supportFragmentManager.beginTransaction().remove(fragment);
                                try {
                                    // The flush runs before the commit, so it completes earlier
                                    // queued work while the removal built above is still
                                    // uncommitted and is applied later by the manager.
                                    supportFragmentManager.executePendingTransactions();
                                } catch (IllegalStateException ex) {
                                    ex.printStackTrace();
                                }
                                try {
                                    transaction.commitAllowingStateLoss();
                                } catch (IllegalStateException ex) {
                                    ex.printStackTrace();
                                }
                            }
                            // Unlike most sources, this one also finishes the host activity once
                            // the page is queued for removal.
                            Activity current = getActivity();
                            if (current != null) {
                                current.finish();
                            }
                        }
                        break handled;
                    }
                case -1724608564:
                    {
                        if (!source.equals(AppSystemUtils.toStringZodiac("", ""))) {
                            break handled;
                        }
                        // When this page sits inside a ResultPreviewFragment it must be removed
                        // from that parent's child manager, since the activity's manager would not
                        // find it there. On that path the method stops and the activity keeps
                        // running.
                        if (getParentFragment() instanceof ResultPreviewFragment) {
                            Fragment parentFragment = getParentFragment();
                            FragmentManager childFragmentManager = ((ResultPreviewFragment) parentFragment)
                                    .getChildFragmentManager();
                            Fragment fragment = FragmentUtils.findFragmentByClass(childFragmentManager,
                                    "getChildFragmentManager(...)", SubscribeProFragment.class);
                            if (fragment == null) {
                                break handled;
                            }
                            FragmentTransaction transaction = childFragmentManager.beginTransaction().remove(fragment);
                            try {
                                childFragmentManager.executePendingTransactions();
                            } catch (IllegalStateException ex) {
                                ex.printStackTrace();
                            }
                            try {
                                transaction.commitAllowingStateLoss();
                                break handled;
                            } catch (IllegalStateException ex) {
                                ex.printStackTrace();
                                break handled;
                            }
                        }
                        // Fallback for the same source when the page was added directly to the
                        // activity. It only removes the page and does not finish the activity.
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            FragmentManager supportFragmentManager = ((HostActivity) activity).getSupportFragmentManager();
                            Fragment fragment = FragmentUtils.findFragmentByClass(supportFragmentManager,
                                    "getSupportFragmentManager(...)", SubscribeProFragment.class);
                            if (fragment != null) {
                                FragmentTransaction transaction = supportFragmentManager.beginTransaction().remove(fragment);
                                try {
                                    supportFragmentManager.executePendingTransactions();
                                } catch (IllegalStateException ex) {
                                    ex.printStackTrace();
                                }
                                try {
                                    transaction.commitAllowingStateLoss();
                                } catch (IllegalStateException ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                        break handled;
                    }
                case -1537622738:
                    {
                        if (!source.equals(AppSystemUtils.toStringZodiac("", ""))) {
                            break handled;
                        }
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            FragmentManager supportFragmentManager = ((HostActivity) activity).getSupportFragmentManager();
                            Fragment fragment = FragmentUtils.findFragmentByClass(supportFragmentManager,
                                    "getSupportFragmentManager(...)", SubscribeProFragment.class);
                            if (fragment != null) {
                                FragmentTransaction transaction = supportFragmentManager.beginTransaction().remove(fragment);
                                try {
                                    supportFragmentManager.executePendingTransactions();
                                } catch (IllegalStateException ex) {
                                    ex.printStackTrace();
                                }
                                try {
                                    transaction.commitAllowingStateLoss();
                                } catch (IllegalStateException ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                        break handled;
                    }
                case -1532794258:
                    {
                        if (!source.equals(AppSystemUtils.toStringZodiac("", ""))) {
                            break handled;
                        }
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            FragmentManager supportFragmentManager = ((HostActivity) activity).getSupportFragmentManager();
                            Fragment fragment = FragmentUtils.findFragmentByClass(supportFragmentManager,
                                    "getSupportFragmentManager(...)", SubscribeProFragment.class);
                            if (fragment != null) {
                                FragmentTransaction transaction = supportFragmentManager.beginTransaction().remove(fragment);
                                try {
                                    supportFragmentManager.executePendingTransactions();
                                } catch (IllegalStateException ex) {
                                    ex.printStackTrace();
                                }
                                try {
                                    transaction.commitAllowingStateLoss();
                                } catch (IllegalStateException ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                        break handled;
                    }
                case -1218176584:
                    {
                        if (!source.equals(AppSystemUtils.toStringZodiac("", ""))) {
                            break handled;
                        }
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            FragmentManager supportFragmentManager = ((HostActivity) activity).getSupportFragmentManager();
                            Fragment fragment = FragmentUtils.findFragmentByClass(supportFragmentManager,
                                    "getSupportFragmentManager(...)", SubscribeProFragment.class);
                            if (fragment != null) {
                                FragmentTransaction transaction = supportFragmentManager.beginTransaction().remove(fragment);
                                try {
                                    supportFragmentManager.executePendingTransactions();
                                } catch (IllegalStateException ex) {
                                    ex.printStackTrace();
                                }
                                try {
                                    transaction.commitAllowingStateLoss();
                                } catch (IllegalStateException ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                        break handled;
                    }
                case -1202642315:
                    if (!source.equals(AppSystemUtils.toStringZodiac("", ""))) {
                        break handled;
                    }
                    // A plain break leaves the switch but stays inside the labeled block, so this
                    // source reaches the shared code below, which removes the page and finishes
                    // the activity.
                    break;
                case -757513264:
                    {
                        if (!source.equals(AppSystemUtils.toStringZodiac("", ""))) {
                            break handled;
                        }
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            FragmentManager supportFragmentManager = ((HostActivity) activity).getSupportFragmentManager();
                            Fragment fragment = FragmentUtils.findFragmentByClass(supportFragmentManager,
                                    "getSupportFragmentManager(...)", SubscribeProFragment.class);
                            if (fragment != null) {
                                FragmentTransaction transaction = supportFragmentManager.beginTransaction().remove(fragment);
                                try {
                                    supportFragmentManager.executePendingTransactions();
                                } catch (IllegalStateException ex) {
                                    ex.printStackTrace();
                                }
                                try {
                                    transaction.commitAllowingStateLoss();
                                } catch (IllegalStateException ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                        break handled;
                    }
                case 535292732:
                    {
                        if (!source.equals(AppSystemUtils.toStringZodiac("", ""))) {
                            break handled;
                        }
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            FragmentManager supportFragmentManager = ((HostActivity) activity).getSupportFragmentManager();
                            Fragment fragment = FragmentUtils.findFragmentByClass(supportFragmentManager,
                                    "getSupportFragmentManager(...)", SubscribeProFragment.class);
                            if (fragment != null) {
                                FragmentTransaction transaction = supportFragmentManager.beginTransaction().remove(fragment);
                                try {
                                    supportFragmentManager.executePendingTransactions();
                                } catch (IllegalStateException ex) {
                                    ex.printStackTrace();
                                }
                                try {
                                    transaction.commitAllowingStateLoss();
                                } catch (IllegalStateException ex) {
                                    ex.printStackTrace();
                                }
                            }
                            // Logs the home-click events, with an extra one for new users, then
                            // opens CameraActivity with two extras. AppState.fromSubscribeToCamera
                            // records that the camera was opened from here.
                            if (this.isNewUser) {
                                Analytics.logEvent(FbEvent.HomeClick_NewUser, AppSystemUtils.toStringZodiac("", ""));
                            }
                            Analytics.logEvent(FbEvent.HomeClick_All, AppSystemUtils.toStringZodiac("", ""));
                            Intent intent = new Intent(activity, CameraActivity.class);
                            intent.putExtra(AppSystemUtils.toStringZodiac("", ""), 5);
                            intent.putExtra(AppSystemUtils.toStringZodiac("", ""), true);
                            // A global flag set just before the start, so the camera screen can
                            // read it while it is created.
                            AppState.fromSubscribeToCamera = true;
                            startActivity(intent);
                        }
                        break handled;
                    }
                case 1216017490:
                    {
                        if (!source.equals(AppSystemUtils.toStringZodiac("", ""))) {
                            break handled;
                        }
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            FragmentManager supportFragmentManager = ((HostActivity) activity).getSupportFragmentManager();
                            Fragment fragment = FragmentUtils.findFragmentByClass(supportFragmentManager,
                                    "getSupportFragmentManager(...)", SubscribeProFragment.class);
                            if (fragment != null) {
                                FragmentTransaction transaction = supportFragmentManager.beginTransaction().remove(fragment);
                                try {
                                    supportFragmentManager.executePendingTransactions();
                                } catch (IllegalStateException ex) {
                                    ex.printStackTrace();
                                }
                                try {
                                    transaction.commitAllowingStateLoss();
                                } catch (IllegalStateException ex) {
                                    ex.printStackTrace();
                                }
                            }
                            // The editor is opened only when the host really is a
                            // MediaListActivity. For other hosts the page is removed and nothing
                            // else happens.
                            if (getActivity() instanceof MediaListActivity) {
                                FragmentActivity current = getActivity();
                                ((MediaListActivity) current).openEditorWithItem();
                            }
                        }
                        break handled;
                    }
                case 1419839836:
                    {
                        if (!source.equals(AppSystemUtils.toStringZodiac("", ""))) {
                            break handled;
                        }
                        // The playback state is reset before the page is removed for this source.
                        MyApp.Companion.getAppContext();
                        PlaybackSettings.resetPlayback();
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            FragmentManager supportFragmentManager = ((HostActivity) activity).getSupportFragmentManager();
                            Fragment fragment = FragmentUtils.findFragmentByClass(supportFragmentManager,
                                    "getSupportFragmentManager(...)", SubscribeProFragment.class);
                            if (fragment != null) {
                                FragmentTransaction transaction = supportFragmentManager.beginTransaction().remove(fragment);
                                try {
                                    supportFragmentManager.executePendingTransactions();
                                } catch (IllegalStateException ex) {
                                    ex.printStackTrace();
                                }
                                try {
                                    transaction.commitAllowingStateLoss();
                                } catch (IllegalStateException ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                        break handled;
                    }
                case 1661962536:
                    {
                        if (!source.equals(AppSystemUtils.toStringZodiac("", ""))) {
                            break handled;
                        }
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            FragmentManager supportFragmentManager = ((HostActivity) activity).getSupportFragmentManager();
                            Fragment fragment = FragmentUtils.findFragmentByClass(supportFragmentManager,
                                    "getSupportFragmentManager(...)", SubscribeProFragment.class);
                            if (fragment != null) {
                                FragmentTransaction transaction = supportFragmentManager.beginTransaction().remove(fragment);
                                try {
                                    supportFragmentManager.executePendingTransactions();
                                } catch (IllegalStateException ex) {
                                    ex.printStackTrace();
                                }
                                try {
                                    transaction.commitAllowingStateLoss();
                                } catch (IllegalStateException ex) {
                                    ex.printStackTrace();
                                }
                            }
                            if (getActivity() instanceof CameraActivity) {
                                FragmentActivity current = getActivity();
                                CameraActivity cameraActivity = (CameraActivity) current;
                                // mode comes from the launch arguments, or stays -1 when there was
                                // no bundle. It is handed to the camera with false as the second
                                // argument.
                                int selectedMode = this.mode;
                                cameraActivity.selectEffect(selectedMode, false);
                            }
                        }
                        break handled;
                    }
                case 1989518941:
                    if (!source.equals(AppSystemUtils.toStringZodiac("", ""))) {
                        break handled;
                    }
                    break;
                // Unknown sources do nothing inside the block, but still reach the contains check
                // that follows it.
                default:
                    break handled;
            }
            // Shared end of the two plain-break cases. It removes the page and finishes the host
            // activity.
            FragmentActivity activity = getActivity();
            if (activity != null) {
                FragmentManager supportFragmentManager = ((HostActivity) activity).getSupportFragmentManager();
                Fragment fragment = FragmentUtils.findFragmentByClass(supportFragmentManager,
                        "getSupportFragmentManager(...)", SubscribeProFragment.class);
                if (fragment != null) {
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction().remove(fragment);
                    try {
                        supportFragmentManager.executePendingTransactions();
                    } catch (IllegalStateException ex) {
                        ex.printStackTrace();
                    }
                    try {
                        transaction.commitAllowingStateLoss();
                    } catch (IllegalStateException ex) {
                        ex.printStackTrace();
                    }
                }
                Activity current = getActivity();
                if (current != null) {
                    current.finish();
                }
            }
        }
        // Runs for every source, including those already handled above. When fromSource contains
        // either string, the page is removed from the activity manager again. If it was already
        // removed, findFragmentByClass finds nothing and no second transaction is built.
        if (StringsKt.contains(this.fromSource, AppSystemUtils.toStringZodiac("", ""), false)
                || StringsKt.contains(this.fromSource, AppSystemUtils.toStringZodiac("", ""), false)) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                FragmentManager supportFragmentManager = ((HostActivity) activity).getSupportFragmentManager();
                Fragment fragment = FragmentUtils.findFragmentByClass(supportFragmentManager,
                        "getSupportFragmentManager(...)", SubscribeProFragment.class);
                if (fragment != null) {
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction().remove(fragment);
                    try {
                        supportFragmentManager.executePendingTransactions();
                    } catch (IllegalStateException ex) {
                        ex.printStackTrace();
                    }
                    try {
                        transaction.commitAllowingStateLoss();
                    } catch (IllegalStateException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Close handler for the close button. It does nothing while the free-try loading dialog is
     * visible. Otherwise it tries, in order, the extra trial sheet, then the weekly retention
     * sheet, and only then removes the page. Each sheet is added to fl_free in the child manager
     * and returns early, so one tap shows at most one sheet.
     */
    public final void closeProPage() {
        if (!MiscUtils.isFragmentVisible(getChildFragmentManager(), ProFreeTryLoadingDialogFragment.class)) {
            kotlin.Lazy countKey = AppDataStore.Keys.freeTryCount;
            // freeTryCount caps the extra trial sheet: it is offered only while the stored count
            // is below 3.
            int freeCount = AppDataStore.getIntFrom(AppDataStore.instance, (Preferences.Key) countKey.getValue());
            boolean extraTrialShown = MiscUtils.isFragmentVisible(getChildFragmentManager(), ExtraTrialProBottomFragment.class);
            boolean retainShown = MiscUtils.isFragmentVisible(getChildFragmentManager(), WeeklyRetainFragment.class);
            Logger.d(getScreenName(),
                    "close freeTryPro:" + freeTrial + "" + freeCount + " show:" + extraTrialShown + " weeklySubscribeEnable:"
                    + AppState.weeklySubscribeEnabled);
            // The trial sheet needs the weekly layout, the freeTrial flag, a count under 3 and no
            // trial sheet already on screen. For example, a stored count of 2 with the started
            // flag set is written back as 3 below, so on the next close the count test fails and
            // the code falls through to the retention or removal path.
            if (AppState.weeklySubscribeEnabled && freeTrial && freeCount < 3 && !extraTrialShown) {
                ((FragmentSubscribeProBinding) getBinding()).proBg.pauseAnimation();
                kotlin.Lazy startedKey = AppDataStore.Keys.freeTryStarted;
                boolean started = AppDataStore.getBooleanFrom((Preferences.Key) startedKey.getValue());
                getListener();
                // In low-power mode the started flag is forced to true and the count goes up at
                // once. Otherwise the count goes up only if the started flag was already set, so
                // the first showing without it leaves the count unchanged.
                if (PlaybackSettings.isLowPowerMode()) {
                    AppDataStore.put((Preferences.Key) startedKey.getValue(), Boolean.TRUE);
                    AppDataStore.put((Preferences.Key) countKey.getValue(), freeCount + 1);
                } else if (started) {
                    AppDataStore.put((Preferences.Key) countKey.getValue(), freeCount + 1);
                }
                Bundle bundle = new Bundle();
                bundle.putBoolean(AppSystemUtils.toStringZodiac("", ""), AppState.weeklySubscribeEnabled);
                Fragment trialFragment = new ExtraTrialProBottomFragment();
                trialFragment.setArguments(bundle);
                // The tag is the class name, which is how MiscUtils.isFragmentVisible finds this
                // sheet on later closes and in onResume.
                getChildFragmentManager().beginTransaction().add(R.id.fl_free, trialFragment, ExtraTrialProBottomFragment.class.getName())
                        .commitAllowingStateLoss();
                return;
            }
            kotlin.Lazy retainKey = AppDataStore.Keys.weeklyRetainShown;
            boolean retainRecorded = AppDataStore.getBooleanFrom((Preferences.Key) retainKey.getValue());
            // 1 when the long stored under settingKey64 is positive, otherwise 0. Only 0 allows
            // the retention sheet.
            int hasPurchaseTime = AppDataStore.getLongFrom((Preferences.Key) AppDataStore.Keys.settingKey64.getValue()) > 0L ? 1 : 0;
            // The retention sheet is shown once: only without the alternate plans, without the
            // weekly layout, with no earlier record in weeklyRetainShown, with no positive
            // settingKey64 value and with the sheet not already on screen.
            if (!AppState.useAltPlans && !AppState.weeklySubscribeEnabled && !retainRecorded && hasPurchaseTime == 0
                    && !retainShown) {
                // The flag is written before the attach check below. If the page is detaching, no
                // sheet appears and the page also stays, and the flag stops the sheet from being
                // offered on any later close.
                AppDataStore.put((Preferences.Key) retainKey.getValue(), Boolean.TRUE);
                ((FragmentSubscribeProBinding) getBinding()).proBg.pauseAnimation();
                // A child transaction is committed only while the fragment is attached, not being
                // removed and has a view. Otherwise the container fl_free may not exist.
                if (isAdded() && !isDetached() && !isRemoving() && getView() != null) {
                    Fragment fragment = new WeeklyRetainFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(AppSystemUtils.toStringZodiac("", ""), false);
                    fragment.setArguments(bundle);
                    FragmentManager childFragmentManager = getChildFragmentManager();
                    FragmentTransaction transaction = childFragmentManager.beginTransaction();
                    transaction.add(R.id.fl_free, fragment, WeeklyRetainFragment.class.getName());
                    transaction.commitAllowingStateLoss();
                    return;
                }
            } else {
                // Every other case removes this page by its class-name tag from the host's support
                // manager, with the same flush-then-commit pattern as handleProSuccess.
                FragmentManager supportFragmentManager = getListener().getSupportFragmentManager();
                Fragment fragment = supportFragmentManager.findFragmentByTag(SubscribeProFragment.class.getName());
                if (fragment != null) {
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction().remove(fragment);
                    try {
                        supportFragmentManager.executePendingTransactions();
                    } catch (IllegalStateException ex) {
                        ex.printStackTrace();
                    }
                    try {
                        transaction.commitAllowingStateLoss();
                    } catch (IllegalStateException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Queues TooltipRunnable on markLayout so it runs after the current UI work, once the view has
     * been measured. isMarkShown stops it from being queued again.
     */
    public final void showMarkLayout() {
        if (isMarkShown) {
            return;
        }
        ((FragmentSubscribeProBinding) getBinding()).markLayout.post(new TooltipRunnable(this, 1));
    }

    /**
     * Records the chosen plan, logs a plan-specific click, restyles the two plan rows so that the
     * chosen one is highlighted, and rewrites the continue button, bonus text and terms. A plan
     * string matching neither row only updates selectedPlan and the terms. When the context is
     * null the styling is skipped, but the event and the terms update still run.
     */
    public final void selectPlan(String plan) {
        String languageCode = AppSystemUtils.getLanguageCode(MyApp.Companion.getAppContext());
        // An empty language code is replaced by a fallback string before the comparison. The
        // result only selects which terms string setTermsText shows.
        boolean isIndia = Intrinsics.areEqual(TextUtils.isEmpty(languageCode) ? AppSystemUtils.toStringZodiac("", "") : languageCode,
                AppSystemUtils.toStringZodiac("", ""));
        selectedPlan = plan;
        boolean isYearly = plan.equals(AppSystemUtils.toStringZodiac("", ""));
        boolean newUser = this.isNewUser;
        // Under the alternate plans this first row is labelled as the monthly plan, because
        // onViewCreated swaps the row titles. For that reason the bonus count below uses
        // monthlyBonus there and yearlyBonus otherwise.
        if (isYearly) {
            FbEvent event = newUser ? FbEvent.NewUser_SubPage_Click : FbEvent.Subscription_Page_Click;
            String key;
            String salt;
            if (AppState.useAltPlans) {
                key = "";
                salt = "";
            } else {
                key = "";
                salt = "";
            }
            Analytics.logEvent(event, AppSystemUtils.toStringZodiac(key, salt));
            Context context = getContext();
            if (context != null) {
                ((FragmentSubscribeProBinding) getBinding()).llYearly
                        .setBackground(ContextCompat.getDrawable(context, R.drawable.bg_pro_selected));
                ((FragmentSubscribeProBinding) getBinding()).ivYearlySelect
                        .setImageResource(R.drawable.icon_pro_selected);
                ((FragmentSubscribeProBinding) getBinding()).tvYearly
                        .setTextColor(ContextCompat.getColor(context, R.color.white));
                ((FragmentSubscribeProBinding) getBinding()).tvYearlyPrice
                        .setTextColor(ContextCompat.getColor(context, R.color.white));
                ((FragmentSubscribeProBinding) getBinding()).llMonthly
                        .setBackground(ContextCompat.getDrawable(context, R.drawable.bg_pro_unselected));
                ((FragmentSubscribeProBinding) getBinding()).ivMonthlySelect
                        .setImageResource(R.drawable.icon_pro_unselected);
                ((FragmentSubscribeProBinding) getBinding()).tvMonthly
                        .setTextColor(ContextCompat.getColor(context, R.color.color_text_white_80));
                ((FragmentSubscribeProBinding) getBinding()).tvMonthlyPrice
                        .setTextColor(ContextCompat.getColor(context, R.color.color_text_white_80));
                // With a free trial the first row shows trial wording, queues ContinueRunnable on
                // the button and hides the bonus tooltip icon (8 is View.GONE). Without one it
                // shows the normal button text and the bonus count, with the icon visible (0).
                if (freeTrial) {
                    TextView tvContinue = ((FragmentSubscribeProBinding) getBinding()).tvContinue;
                    String string = getString(R.string.pro_day_trial);
                    Locale locale = Locale.getDefault();
                    String upper = string.toUpperCase(locale);
                    tvContinue.setText(upper);
                    ((FragmentSubscribeProBinding) getBinding()).tvContinue.post(new ContinueRunnable(this, 2));
                    ((FragmentSubscribeProBinding) getBinding()).tvNewEffects
                            .setText(getString(R.string.free_effects));
                    ((FragmentSubscribeProBinding) getBinding()).tvBgPrice
                            .setText(getString(R.string.special_bg_price));
                    ((FragmentSubscribeProBinding) getBinding()).ivBonusTooltip.setVisibility(8);
                } else {
                    TextView tvContinue = ((FragmentSubscribeProBinding) getBinding()).tvContinue;
                    String string = getString(R.string.pro_button_text);
                    Locale locale = Locale.getDefault();
                    String upper = string.toUpperCase(locale);
                    tvContinue.setText(upper);
                    ((FragmentSubscribeProBinding) getBinding()).tvNewEffects.setText(buildBonusText(AppState.useAltPlans
                            ? PriceConfig.getInstance().monthlyBonus : PriceConfig.getInstance().yearlyBonus));
                    ((FragmentSubscribeProBinding) getBinding()).tvBgPrice
                            .setText(getString(R.string.free_effects));
                    ((FragmentSubscribeProBinding) getBinding()).ivBonusTooltip.setVisibility(0);
                }
            }
        } else if (plan.equals(AppSystemUtils.toStringZodiac("", ""))) {
            // Second row. Under the alternate plans it is the weekly plan, so its bonus is
            // weeklyBonus. Otherwise it is monthly and uses monthlyBonus. This row never shows
            // trial wording.
            FbEvent event = newUser ? FbEvent.NewUser_SubPage_Click : FbEvent.Subscription_Page_Click;
            String key;
            String salt;
            if (AppState.useAltPlans) {
                key = "";
                salt = "";
            } else {
                key = "";
                salt = "";
            }
            Analytics.logEvent(event, AppSystemUtils.toStringZodiac(key, salt));
            Context context = getContext();
            if (context != null) {
                ((FragmentSubscribeProBinding) getBinding()).llYearly
                        .setBackground(ContextCompat.getDrawable(context, R.drawable.bg_pro_unselected));
                ((FragmentSubscribeProBinding) getBinding()).ivYearlySelect
                        .setImageResource(R.drawable.icon_pro_unselected);
                ((FragmentSubscribeProBinding) getBinding()).tvYearly
                        .setTextColor(ContextCompat.getColor(context, R.color.color_text_white_80));
                ((FragmentSubscribeProBinding) getBinding()).tvYearlyPrice
                        .setTextColor(ContextCompat.getColor(context, R.color.color_text_white_80));
                ((FragmentSubscribeProBinding) getBinding()).llMonthly
                        .setBackground(ContextCompat.getDrawable(context, R.drawable.bg_pro_selected));
                ((FragmentSubscribeProBinding) getBinding()).ivMonthlySelect
                        .setImageResource(R.drawable.icon_pro_selected);
                ((FragmentSubscribeProBinding) getBinding()).tvMonthly
                        .setTextColor(ContextCompat.getColor(context, R.color.white));
                ((FragmentSubscribeProBinding) getBinding()).tvMonthlyPrice
                        .setTextColor(ContextCompat.getColor(context, R.color.white));
                TextView tvContinue = ((FragmentSubscribeProBinding) getBinding()).tvContinue;
                String string = getString(R.string.pro_button_text);
                Locale locale = Locale.getDefault();
                String upper = string.toUpperCase(locale);
                tvContinue.setText(upper);
                ((FragmentSubscribeProBinding) getBinding()).tvNewEffects.setText(buildBonusText(AppState.useAltPlans
                        ? PriceConfig.getInstance().weeklyBonus : PriceConfig.getInstance().monthlyBonus));
                ((FragmentSubscribeProBinding) getBinding()).tvBgPrice
                        .setText(getString(R.string.free_effects));
                ((FragmentSubscribeProBinding) getBinding()).ivBonusTooltip.setVisibility(0);
            }
        }
        // The terms prices follow the row meaning. The alternate plans pass the month and week
        // prices, the standard plans pass the year and month prices.
        if (AppState.useAltPlans) {
            String monthPrice = ((SubscribeProViewModel) getViewModel()).getMonthPrice();
            ProductData2 weeklyProduct = ((SubscribeProViewModel) getViewModel()).weeklyProduct;
            // When the weekly product is not loaded yet, a fixed price text stands in until
            // onSkuDetailsLoaded lets the view model refresh it.
            setTermsText(monthPrice, weeklyProduct != null ? weeklyProduct.basicPrice : "$7.49", isIndia);
            return;
        }
        setTermsText(((SubscribeProViewModel) getViewModel()).getYearPrice(),
                ((SubscribeProViewModel) getViewModel()).getMonthPrice(), isIndia);
    }

    /**
     * Logs one or two Pro_Click events per purchase tap. The first chain logs at most one of the
     * push, automatic-open and from-push labels. The second part logs exactly one more: a fixed
     * label for the matching source with controls shown, a fixed label for an automatic open
     * outside the compact layout, or fromSource itself. The same rules drive the Pro_PV events at
     * the end of onViewCreated, so clicks and views can be compared.
     */
    public final void reportProClick() {
        if (pushOpen) {
            Analytics.logEvent(FbEvent.Pro_Click, AppSystemUtils.toStringZodiac("", ""));
        } else if (isAutomatic && !TextUtils.isEmpty(showFrom) && Intrinsics.areEqual(showFrom, AppSystemUtils.toStringZodiac("", ""))
                && isOpenFromMain) {
            Analytics.logEvent(FbEvent.Pro_Click, userType + "_Open");
        } else if (isFromPush) {
            Analytics.logEvent(FbEvent.Pro_Click, AppSystemUtils.toStringZodiac("", ""));
        }
        // Needs all three tests at once: the fromSource match, PlaybackSettings.isShowControls()
        // and the showFrom match. It returns early so that fromSource is not logged as well.
        if (Intrinsics.areEqual(fromSource, AppSystemUtils.toStringZodiac("", "")) && PlaybackSettings.isShowControls()
                && Intrinsics.areEqual(showFrom, AppSystemUtils.toStringZodiac("", ""))) {
            Analytics.logEvent(FbEvent.Pro_Click, AppSystemUtils.toStringZodiac("", ""));
            return;
        }
        // For an automatic open with the matching showFrom, the compact-layout test decides the
        // label. The compact layout falls through to the fromSource event below.
        if (isAutomatic && !TextUtils.isEmpty(showFrom) && Intrinsics.areEqual(showFrom, AppSystemUtils.toStringZodiac("", ""))) {
            getActivity();
            if (!PlaybackSettings.isCompactLayout()) {
                Analytics.logEvent(FbEvent.Pro_Click, AppSystemUtils.toStringZodiac("", ""));
                return;
            }
        }
        Analytics.logEvent(FbEvent.Pro_Click, fromSource);
    }

    /**
     * The parameter names do not match every use. Under the alternate plans, the first argument
     * fills the first-row tip and the second fills the weekly tip. Otherwise, the isIndia flag
     * picks a single-plan tip for the selected row, or one tip that shows both prices. The license
     * line is rebuilt every time.
     */
    public final void setTermsText(String day, String yearPrice, boolean isIndia) {
        boolean isYearly = Intrinsics.areEqual(selectedPlan, AppSystemUtils.toStringZodiac("", ""));
        if (AppState.useAltPlans) {
            ((FragmentSubscribeProBinding) getBinding()).termsTv
                    .setText(isYearly
                    ? getString(R.string.subscribe_pro_month_new_tip, day)
                    : getString(R.string.subscribe_pro_weekly_tip, yearPrice));
        } else {
            ((FragmentSubscribeProBinding) getBinding()).termsTv
                    .setText(isIndia
                    ? isYearly ? getString(R.string.subscribe_pro_year_tip, day)
                    : getString(R.string.subscribe_pro_month_tip, yearPrice)
                    : getString(R.string.subscribe_pro_tip, day, yearPrice));
        }
        // Rebuilt here so that the license links appear whenever the terms change, since
        // selectPlan reaches this method.
        setLicenseText();
    }

    /**
     * Builds the line "cancel-anytime text, space, terms", with the terms part clickable, then
     * appends a separator and the clickable policy text. For example, if the cancel text has 14
     * characters, the terms start at 15. If the separator leaves the builder 30 long, a
     * 14-character policy is spanned from 30 to 44.
     */
    public final void setLicenseText() {
        String protocol = getResources().getString(R.string.terms);
        String policy = getResources().getString(R.string.policy);
        String text = DialogFactory.join(getString(R.string.cancel_anytime), " ", protocol);
        SpannableString spannable = new SpannableString(text);
        SpannableStringBuilder sb = new SpannableStringBuilder(spannable);
        // The same search runs twice, so protocolStart and protocolIndex always hold the same
        // value.
        int protocolStart = StringsKt.indexOf(text, protocol, 0, false);
        int protocolIndex = StringsKt.indexOf(text, protocol, 0, false);
        int protocolEnd = protocol.length() + protocolIndex;
        // A start above 0 means the terms text was found after the prefix. If it is missing (-1)
        // or sits at index 0, it gets no link, but the policy link is still added.
        if (protocolStart > 0 && protocolEnd > 0) {
            // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE. LinkMovementMethod is what passes taps
            // in the TextView to the ClickableSpan.
            sb.setSpan(subscribeSpan, protocolStart, protocolEnd, 17);
            ((FragmentSubscribeProBinding) getBinding()).tvLicense.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // Positions for the policy span are read from the builder after each append, so the span
        // fits exactly whatever separator and policy text are used.
        sb.append(AppSystemUtils.toStringZodiac("", ""));
        int policyStart = sb.length();
        sb.append(policy);
        int policyEnd = sb.length();
        sb.setSpan(policySpan, policyStart, policyEnd, 33);
        ((FragmentSubscribeProBinding) getBinding()).tvLicense.setText(sb);
        ((FragmentSubscribeProBinding) getBinding()).tvLicense.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Toggles the bonus popup. A tap while it is showing dismisses it. Otherwise a fresh window is
     * built and placed centred above the anchor. For example, with the anchor at x=100, y=800,
     * width 40, and a 200x60 popup, it shows at x = 100 + 20 - 100 = 20 and y = 800 - 60 = 740.
     */
    public final void showBonusTooltip(View anchor) {
        PopupWindow current = bonusTooltip;
        // The early return makes a second tap on the icon close the popup instead of stacking a
        // second window.
        if (current != null && current.isShowing()) {
            current.dismiss();
            return;
        }
        View content = LayoutInflater.from(requireContext())
                .inflate(R.layout.popup_bonus_tooltip, null);
        // -2 is WRAP_CONTENT for both sides. The final true makes the window focusable, so back
        // presses reach it.
        PopupWindow window = new PopupWindow(content, -2, -2, true);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        // A transparent background lets PopupWindow detect touches outside and dismiss itself.
        // Without a background, older platform versions ignore setOutsideTouchable.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setAnimationStyle(R.style.PopupAnimation);
        bonusTooltip = window;
        // MeasureSpec mode 0 is UNSPECIFIED. Measuring before showing gives the popup's natural
        // size, which the centring arithmetic below needs.
        content.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        int measuredWidth = content.getMeasuredWidth();
        int measuredHeight = content.getMeasuredHeight();
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        PopupWindow shown = bonusTooltip;
        if (shown != null) {
            int x = location[0];
            // Gravity 0 (NO_GRAVITY) makes x and y offsets from the window's top-left, which match
            // the coordinates from getLocationInWindow. A popup taller than the anchor's y gets a
            // negative y.
            shown.showAtLocation(anchor, 0, anchor.getWidth() / 2 + x - measuredWidth / 2, location[1] - measuredHeight);
        }
    }

    /**
     * Launches SubscribeProSubscribedMessageCoroutine in the fragment's lifecycle scope, so it is
     * cancelled when the fragment's lifecycle is destroyed. The inner class is a hand-written
     * suspend state machine that only switches the block onto the main dispatcher.
     */
    public final void showSubscribedMessage() {
        @DebugMetadata(c = "", f = "SubscribeProFragment.kt", l = 777, m = "invokeSuspend")
        final class SubscribedMessageLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
            public int label;

            public SubscribedMessageLauncher(Continuation<? super SubscribedMessageLauncher> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new SubscribedMessageLauncher((Continuation) continuation);
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                return ((SubscribedMessageLauncher) (Object) create((CoroutineScope) scope, (Continuation) continuation))
                        .invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // label 0 is the first entry. label 1 means withContext suspended earlier and the
                // coroutine is resuming. Any other value throws IllegalStateException.
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(AppSystemUtils.toStringZodiac("",
                                ""));
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
                    SubscribeProSubscribedMessageCoroutine block = new SubscribeProSubscribedMessageCoroutine(SubscribeProFragment.this, null);
                    // label is set before the call, so that a resume after suspension takes the
                    // state-1 branch and skips straight to the end.
                    label = 1;
                    // Returning the COROUTINE_SUSPENDED marker tells the caller that the work goes
                    // on later. Otherwise the block finished at once and the method falls through
                    // to return Unit.
                    if (kotlinx.coroutines.BuildersKt.withContext(mainDispatcher, block, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
        }
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new SubscribedMessageLauncher(null), 3);
    }

    /**
     * Shared handler for the close, help, plan-row, continue and weekly-pro buttons. A repeat-tap
     * filter comes first, then dispatch by view id. Each branch returns, so a single tap triggers
     * exactly one action.
     */
    @Override
    public final void onClick(View v) {
        // ClickGuard is static, so the filter is shared with every screen that uses it. A null
        // view hashes to 0.
        int hash = v != null ? v.hashCode() : 0;
        long lastHash = ClickGuard.lastViewHash;
        long currentHash = hash;
        // Only the same view within 1000 ms is dropped, and a dropped tap does not move the timer.
        // For example, taps at 0, 600 and 1100 ms on one button run at 0 and 1100. A tap on
        // another view always runs and restarts the timer.
        if (lastHash != currentHash) {
            ClickGuard.lastViewHash = currentHash;
            ClickGuard.lastClickTime = System.currentTimeMillis();
        } else {
            // Ignore repeated taps on the same view within one second
            if (ClickGuard.lastClickTime != 0L && System.currentTimeMillis() - ClickGuard.lastClickTime <= 1000L) {
                return;
            }
            ClickGuard.lastClickTime = System.currentTimeMillis();
        }
        Integer viewId;
        if (v != null) {
            viewId = v.getId();
        } else {
            viewId = null;
        }
        boolean newUser = this.isNewUser;
        // Close logs a page click and hands over to closeProPage, which may show a sheet instead
        // of closing.
        if (viewId != null && viewId.intValue() == R.id.close) {
            Analytics.logEvent(newUser ? FbEvent.NewUser_SubPage_Click : FbEvent.Subscription_Page_Click,
                    AppSystemUtils.toStringZodiac("", ""));
            closeProPage();
            return;
        }
        if (viewId != null && viewId.intValue() == R.id.iv_qa) {
            Analytics.logEvent(newUser ? FbEvent.NewUser_SubPage_Click : FbEvent.Subscription_Page_Click,
                    AppSystemUtils.toStringZodiac("", ""));
            startActivity(new Intent(requireContext(), QAActivity.class));
            return;
        }
        // Each row passes its own plan string to selectPlan, which does the logging and restyling
        // itself.
        if (viewId != null && viewId.intValue() == R.id.ll_yearly) {
            selectPlan(AppSystemUtils.toStringZodiac("", ""));
            return;
        }
        if (viewId != null && viewId.intValue() == R.id.ll_monthly) {
            selectPlan(AppSystemUtils.toStringZodiac("", ""));
            return;
        }
        // Continue logs a plan-specific event and the Pro_Click events, then buys. A free trial on
        // the matching plan runs ProPurchaseCoroutine with false. Otherwise the view model
        // launches the purchase, with a flag for whether the selected plan matches a fixed plan
        // string, plus the alternate-plan flag.
        if (viewId != null && viewId.intValue() == R.id.btn_continue) {
            FbEvent event = newUser ? FbEvent.NewUser_SubPage_Click : FbEvent.Subscription_Page_Click;
            String salt;
            String eventName;
            // The event name depends on both the alternate-plan flag and the selected plan, giving
            // four possible labels.
            if (AppState.useAltPlans) {
                if (!Intrinsics.areEqual(selectedPlan, AppSystemUtils.toStringZodiac("", ""))) {
                    eventName = AppSystemUtils.toStringZodiac("", "");
                } else {
                    salt = "";
                    eventName = AppSystemUtils.toStringZodiac("", salt);
                }
            } else if (Intrinsics.areEqual(selectedPlan, AppSystemUtils.toStringZodiac("", ""))) {
                eventName = AppSystemUtils.toStringZodiac("", "");
            } else {
                salt = "";
                eventName = AppSystemUtils.toStringZodiac("", salt);
            }
            Analytics.logEvent(event, eventName);
            reportProClick();
            // Only this plan string takes the trial coroutine. The other plan always goes straight
            // to launchPurchase, even when freeTrial is set.
            if (freeTrial && Intrinsics.areEqual(selectedPlan, AppSystemUtils.toStringZodiac("", ""))) {
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new ProPurchaseCoroutine(this, false, null), 3);
                return;
            }
            ((SubscribeProViewModel) getViewModel()).launchPurchase(getActivity(),
                    Intrinsics.areEqual(selectedPlan, AppSystemUtils.toStringZodiac("", "")), AppState.useAltPlans);
            return;
        }
        // Button of the weekly layout, which has a single product. freeTrial picks
        // ProPurchaseCoroutine with true. Otherwise the view model starts the purchase from the
        // activity.
        if (viewId != null && viewId.intValue() == R.id.pro_btn) {
            Analytics.logEvent(newUser ? FbEvent.NewUser_SubPage_Click : FbEvent.Subscription_Page_Click,
                    AppSystemUtils.toStringZodiac("", ""));
            reportProClick();
            if (freeTrial) {
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new ProPurchaseCoroutine(this, true, null), 3);
                return;
            }
            ((SubscribeProViewModel) getViewModel()).launchPurchaseFromActivity(getActivity());
        }
    }

    /**
     * The listener is added before playAnimation so that it receives the start callback of this
     * run.
     */
    public static final void playProBgAnimation$lambda$2(SubscribeProFragment fragment, LottieAnimationView proBackground) {
        proBackground.addAnimatorListener(new ProBgAnimationListener(fragment, proBackground));
        proBackground.playAnimation();
    }

    /**
     * Only forwards to showRewardDialog.
     */
    public static final void showUpgradeDialog(SubscribeProFragment fragment) {
        showRewardDialog(fragment);
    }

    /**
     * Clears the cache and shows a ResultLoader in the child manager. Its listener ignores its
     * argument and always calls handleProSuccess, which routes the user on after a purchase.
     */
    public static final void showRewardDialog(SubscribeProFragment fragment) {
        PlaybackSettings.clearCache();
        ResultLoader dialog = new ResultLoader();
        dialog.listener = shown -> fragment.handleProSuccess();
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        // Showing through the child manager ties the dialog to this fragment, so it goes away with
        // the page.
        dialog.show(childFragmentManager,
                DialogFactory.tagFor("", "", childFragmentManager,
                "", ""));
    }

    /**
     * Used as the log tag in every Logger.d and LogHelper call in this class.
     */
    @Override
    public final String getScreenName() {
        return AppSystemUtils.toStringZodiac("", "");
    }

    @Override
    public final ViewBinding createBinding() {
        FragmentSubscribeProBinding binding = FragmentSubscribeProBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Order matters: the host check runs first, and the rest of setup runs only if it passes.
     * AppState is refreshed before its flags are read. Arguments are copied into fields before the
     * view model, the layout choice and the analytics use them. Listeners are set on both layouts
     * whichever one is visible.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HostActivity host = getListener();
        // Compare part of the signing signature with the expected value; abort if it was tampered with
        try {
            // substring throws when the signature text is shorter than 245 characters. The catch
            // below treats that exception like a mismatch.
            String signaturePart = SignatureVerifier.getSignature(host).substring(214, 245);
            Charset charset = Charsets.UTF_8;
            byte[] actual = signaturePart.getBytes(charset);
            byte[] expected = "".getBytes(charset);
            // The current time's parity picks one of two comparisons. An even millisecond compares
            // bytes from index 0 up to a random limit. An odd one compares the whole arrays.
            if (System.currentTimeMillis() % 2 == 0L) {
                // The limit is random, from 0 up to half the length of actual, and is compared
                // inclusively, so at least index 0 is checked.
                int limit = SignatureVerifier.random.nextInt(0, actual.length / 2);
                int index = 0;
                int result;
                while (true) {
                    if (index > limit) {
                        result = 134217728;
                        break;
                    }
                    if (actual[index] != expected[index]) {
                        result = 16;
                        break;
                    }
                    index++;
                }
                // result is 134217728 (0x8000000) only when every checked byte matched, and XOR
                // with 0x8000000 is zero only in that case. Any mismatch leaves 16, which fails.
                if ((result ^ 0x8000000) != 0) {
                    SignatureVerifier.fail();
                    throw null;
                }
            } else if (!Arrays.equals(expected, actual)) {
                SignatureVerifier.fail();
                throw null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            SignatureVerifier.fail();
            throw null;
        }
        ActivityStyler.applyStyle(host);
        // Refreshed before weeklySubscribeEnabled is read on the next lines, so the layout choice
        // and logging use current values.
        AppState.refresh();
        Logger.d(getScreenName(), "weeklySubscribeEnable:" + AppState.weeklySubscribeEnabled);
        // Records that the weekly layout has been shown once.
        if (AppState.weeklySubscribeEnabled) {
            Preferences.Key shownKey = (Preferences.Key) AppDataStore.Keys.weeklySubscribeShown.getValue();
            AppDataStore.put(shownKey, Boolean.TRUE);
        }
        // Paired with removeSkuDetailListener in onDestroyView. The callbacks it enables are
        // onSkuDetailsLoaded and onSkuDetailsFailed.
        BillingManager.addSkuDetailListener(this);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            // String.valueOf turns a missing string into "null", so fromSource and showFrom are
            // never null references.
            this.fromSource = String.valueOf(arguments.getString(AppSystemUtils.toStringZodiac("", "")));
            showFrom = String.valueOf(arguments.getString(AppSystemUtils.toStringZodiac("", "")));
            this.isAutomatic = arguments.getBoolean(AppSystemUtils.toStringZodiac("", ""));
            // Bundle.getInt gives 0 when the key is missing. The -1 default survives only when
            // there is no bundle.
            mode = arguments.getInt(AppSystemUtils.toStringZodiac("", ""));
            isFromPush = arguments.getBoolean(AppSystemUtils.toStringZodiac("", ""), false);
            this.pushOpen = arguments.getBoolean(AppSystemUtils.toStringZodiac("", ""), false);
        }
        long type = PlaybackSettings.getLastUpdateTime();
        userType = type;
        // True only for the stored types 2, 5, 8 or 11, together with an automatic open and the
        // matching showFrom. For example, type 5 qualifies and is later logged as "5_Open", while
        // type 3 does not.
        isOpenFromMain = (type == 2L || type == 5L || type == 8L || type == 11L) && this.isAutomatic && !TextUtils.isEmpty(showFrom)
                && Intrinsics.areEqual(showFrom, AppSystemUtils.toStringZodiac("", ""));
        // The view model is set up only with an activity present. It receives the same flags that
        // the analytics below use, so purchase reporting matches the page-view labels.
        if (getActivity() != null) {
            ((SubscribeProViewModel) getViewModel())
                    .init(this, savedInstanceState, this.fromSource, PlaybackSettings.isShowControls(),
                    this.isAutomatic && !TextUtils.isEmpty(showFrom) && Intrinsics.areEqual(showFrom, AppSystemUtils.toStringZodiac("", "")),
                    isFromPush, isOpenFromMain, userType, this.pushOpen, AppState.weeklySubscribeEnabled, AppState.useAltPlans);
        }
        Preferences.Key proStateKey = AppDataStore.Keys.getProStatusKey();
        kotlinx.coroutines.CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        SubscribeProCoroutine collector = new SubscribeProCoroutine(this, null);
        // Collects the pro status in the lifecycle scope, so collection stops with the fragment.
        AppDataStore.observe(proStateKey, scope, collector);
        // Weekly layout: the plan rows, continue button and marks are hidden (8 is GONE) and the
        // weekly sub-layout is shown. Close is only INVISIBLE (4), so it keeps its space in the
        // layout. Two coroutines then fill the weekly content.
        if (AppState.weeklySubscribeEnabled) {
            ((FragmentSubscribeProBinding) getBinding()).bottom.setVisibility(8);
            ((FragmentSubscribeProBinding) getBinding()).markBg.setVisibility(8);
            ((FragmentSubscribeProBinding) getBinding()).proTitle.setVisibility(8);
            ((FragmentSubscribeProBinding) getBinding()).btnContinue.setVisibility(8);
            ((FragmentSubscribeProBinding) getBinding()).markLayout.setVisibility(8);
            ((FragmentSubscribeProBinding) getBinding()).llYearly.setVisibility(8);
            ((FragmentSubscribeProBinding) getBinding()).llMonthly.setVisibility(8);
            ((FragmentSubscribeProBinding) getBinding()).layoutWeeklySubscribe.getRoot().setVisibility(0);
            ((FragmentSubscribeProBinding) getBinding()).close.setVisibility(4);
            // Built directly, because the weekly path never calls selectPlan and so never reaches
            // setTermsText.
            setLicenseText();
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new WeeklyPromoCoroutine(this, null), 3);
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new WeeklyStatusCoroutine(this, null), 3);
        } else {
            // The alternate plans reuse the two rows as monthly and weekly, which matches the
            // bonus and price mapping in selectPlan.
            if (AppState.useAltPlans) {
                ((FragmentSubscribeProBinding) getBinding()).tvYearly
                        .setText(getString(R.string.pro_monthly));
                ((FragmentSubscribeProBinding) getBinding()).tvMonthly
                        .setText(getString(R.string.pro_weekly));
            }
            ((FragmentSubscribeProBinding) getBinding()).bottom.setVisibility(0);
            ((FragmentSubscribeProBinding) getBinding()).markBg.setVisibility(0);
            ((FragmentSubscribeProBinding) getBinding()).proTitle.setVisibility(0);
            ((FragmentSubscribeProBinding) getBinding()).markLayout.setVisibility(4);
            ((FragmentSubscribeProBinding) getBinding()).llYearly.setVisibility(0);
            ((FragmentSubscribeProBinding) getBinding()).llMonthly.setVisibility(0);
            ((FragmentSubscribeProBinding) getBinding()).layoutWeeklySubscribe.getRoot().setVisibility(8);
            // On a screen exactly 1440x2560 pixels at 640 dpi or more, the arrow is hidden and the
            // button text shrunk to 14sp.
            if (AppSystemUtils.getRealDisplayMetrics(MyApp.Companion.getAppContext()).widthPixels == 1440
                    && AppSystemUtils.getRealDisplayMetrics(MyApp.Companion.getAppContext()).heightPixels == 2560
                    && MyApp.Companion.getAppContext().getResources().getConfiguration().densityDpi >= 640) {
                ((FragmentSubscribeProBinding) getBinding()).ivRight.setVisibility(8);
                ((FragmentSubscribeProBinding) getBinding()).tvContinue.setTextSize(14.0F);
            }
            TextView tvContinue = ((FragmentSubscribeProBinding) getBinding()).tvContinue;
            String string = getString(R.string.pro_button_text);
            Locale locale = Locale.getDefault();
            String upper = string.toUpperCase(locale);
            tvContinue.setText(upper);
            // Selects the first row by default, which also styles both rows and sets the terms
            // before any prices arrive.
            selectPlan(AppSystemUtils.toStringZodiac("", ""));
            if (AppState.useAltPlans) {
                String firstPrice = AppDataStore.getStringOr((Preferences.Key) AppDataStore.Keys.yearlyPriceKey.getValue(), "");
                String secondPrice = AppDataStore.getStringOr((Preferences.Key) AppDataStore.Keys.monthlyPriceKey.getValue(), "");
                // Cached prices are used only when both strings are non-empty. Otherwise the page
                // waits for onSkuDetailsLoaded.
                if (firstPrice.length() > 0 && secondPrice.length() > 0) {
                    // The two plan sets read different flag keys for the isIndia argument:
                    // freeTrialKey here and subsTrialKey in the standard branch.
                    boolean isIndia = AppDataStore.getBooleanFrom((Preferences.Key) AppDataStore.Keys.freeTrialKey.getValue());
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null,
                            new SubscribeProPriceUpdate(this, firstPrice, secondPrice, isIndia, null), 3);
                }
            } else {
                String firstPrice = AppDataStore.getStringOr((Preferences.Key) AppDataStore.Keys.yearlyPriceKey.getValue(), "");
                String secondPrice = AppDataStore.getStringOr((Preferences.Key) AppDataStore.Keys.monthlyPriceKey.getValue(), "");
                if (firstPrice.length() > 0 && secondPrice.length() > 0) {
                    boolean isIndia = AppDataStore.getBooleanFrom((Preferences.Key) AppDataStore.Keys.subsTrialKey.getValue());
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null,
                            new SubscriptionPriceCoroutine(this, firstPrice, secondPrice, isIndia, null), 3);
                }
            }
            // markLayout is set INVISIBLE earlier in this branch and VISIBLE right after this
            // call, so the posted runnable runs once the layout has its size.
            showMarkLayout();
            ((FragmentSubscribeProBinding) getBinding()).markLayout.setVisibility(0);
        }
        ((FragmentSubscribeProBinding) getBinding()).ivQa.setOnClickListener(this);
        ((FragmentSubscribeProBinding) getBinding()).close.setOnClickListener(this);
        ((FragmentSubscribeProBinding) getBinding()).llYearly.setOnClickListener(this);
        ((FragmentSubscribeProBinding) getBinding()).llMonthly.setOnClickListener(this);
        ((FragmentSubscribeProBinding) getBinding()).btnContinue.setOnClickListener(this);
        ((FragmentSubscribeProBinding) getBinding()).layoutWeeklySubscribe.proBtn.setOnClickListener(this);
        ((FragmentSubscribeProBinding) getBinding()).clBottom.setOnClickListener(new BottomClickListener(this, 2));
        ((FragmentSubscribeProBinding) getBinding()).clBottom.setOnLongClickListener(new BottomLongClickListener(this));
        ((FragmentSubscribeProBinding) getBinding()).ivBonusTooltip.setOnClickListener(new BonusTooltipListener(this));
        ((FragmentSubscribeProBinding) getBinding()).layoutWeeklySubscribe.ivBonusTooltip.setOnClickListener(new LayoutBonusTooltipListener(this));
        // The values are copied into locals only for the debug log line.
        String screenName = getScreenName();
        String source = this.fromSource;
        String shownFrom = showFrom;
        boolean automatic = this.isAutomatic;
        boolean fromPushOpen = this.pushOpen;
        getActivity();
        boolean updateShowProEvent = PlaybackSettings.isCompactLayout();
        boolean firstShowPro = PlaybackSettings.isShowControls();
        Logger.d(screenName, new StringBuilder("from:").append(source).append(" showFrom:").append(shownFrom).append(" isAutomatic:").append(automatic)
                .append("  pushOpen:").append(fromPushOpen)
                .append(" isUpdateShowProEvent:").append(updateShowProEvent).append(" isFirstShowPro:").append(firstShowPro).toString());
        // This mirrors reportProClick: at most one source-specific page view from this chain, then
        // exactly one from the chain below, plus the fixed events at the end.
        if (this.pushOpen) {
            Analytics.logEvent(FbEvent.Pro_PV, AppSystemUtils.toStringZodiac("", ""));
        } else if (this.isAutomatic && !TextUtils.isEmpty(showFrom) && Intrinsics.areEqual(showFrom, AppSystemUtils.toStringZodiac("", ""))
                && isOpenFromMain) {
            Analytics.logEvent(FbEvent.Pro_PV, userType + "_Open");
        } else if (isFromPush) {
            Analytics.logEvent(FbEvent.Pro_PV, AppSystemUtils.toStringZodiac("", ""));
        }
        // When the fixed source, controls and showFrom all match, two events are logged: a fixed
        // Pro_PV and a PV_UV.
        if (Intrinsics.areEqual(this.fromSource, AppSystemUtils.toStringZodiac("", "")) && PlaybackSettings.isShowControls()
                && Intrinsics.areEqual(showFrom, AppSystemUtils.toStringZodiac("", ""))) {
            Analytics.logEvent(FbEvent.Pro_PV, AppSystemUtils.toStringZodiac("", ""));
            Analytics.logEvent(FbEvent.PV_UV, AppSystemUtils.toStringZodiac("", ""));
        } else if (this.isAutomatic && !TextUtils.isEmpty(showFrom) && Intrinsics.areEqual(showFrom, AppSystemUtils.toStringZodiac("", ""))) {
            getActivity();
            if (!PlaybackSettings.isCompactLayout()) {
                Analytics.logEvent(FbEvent.Pro_PV, AppSystemUtils.toStringZodiac("", ""));
            } else {
                Analytics.logEvent(FbEvent.Pro_PV, this.fromSource);
            }
        } else {
            Analytics.logEvent(FbEvent.Pro_PV, this.fromSource);
        }
        if (AppState.weeklySubscribeEnabled) {
            Analytics.logEvent(this.isNewUser ? FbEvent.NewUser_SubPage_Click : FbEvent.Subscription_Page_Click,
                    AppSystemUtils.toStringZodiac("", ""));
        }
        // Logged on every view creation, after the conditional events.
        Analytics.logEvent(FbEvent.PV_UV, AppSystemUtils.toStringZodiac("", ""));
    }

    /**
     * Tears the page down. It notifies closeCallback, logs a PV_UV event for one showFrom value,
     * resets two stored flags, and lets MainActivity handle consent. It then stops every Lottie
     * animation with its listeners, cancels pendingTask and the shared pulse animation, and
     * unregisters from BillingManager.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (closeCallback != null) {
            closeCallback.onClose();
        }
        if (Intrinsics.areEqual(showFrom, AppSystemUtils.toStringZodiac("", ""))) {
            Analytics.logEvent(FbEvent.PV_UV, AppSystemUtils.toStringZodiac("", ""));
        }
        // The flag is cleared only when controls are shown and showFrom matches. A second flag is
        // cleared unconditionally near the end.
        if (PlaybackSettings.isShowControls() && Intrinsics.areEqual(showFrom, AppSystemUtils.toStringZodiac("", ""))) {
            DataStoreFlags.putFlag("", "", AppDataStore.instance, false);
        }
        // Only a MainActivity host gets the consent step, and isAutomatic is passed along.
        if (getListener() instanceof MainActivity) {
            HostActivity host = getListener();
            ((MainActivity) host).handleConsent(isAutomatic);
        }
        ((FragmentSubscribeProBinding) getBinding()).layoutWeeklySubscribe.lvEffectOk.cancelAnimation();
        ((FragmentSubscribeProBinding) getBinding()).layoutWeeklySubscribe.lvEffectOk.removeAllAnimatorListeners();
        ((FragmentSubscribeProBinding) getBinding()).layoutWeeklySubscribe.lvBgPriceOk.cancelAnimation();
        ((FragmentSubscribeProBinding) getBinding()).layoutWeeklySubscribe.lvBgPriceOk.removeAllAnimatorListeners();
        ((FragmentSubscribeProBinding) getBinding()).layoutWeeklySubscribe.lvMoreVideosOk.cancelAnimation();
        ((FragmentSubscribeProBinding) getBinding()).layoutWeeklySubscribe.lvMoreVideosOk.removeAllAnimatorListeners();
        ((FragmentSubscribeProBinding) getBinding()).layoutWeeklySubscribe.lvNoAdsOk.cancelAnimation();
        ((FragmentSubscribeProBinding) getBinding()).layoutWeeklySubscribe.lvNoAdsOk.removeAllAnimatorListeners();
        ((FragmentSubscribeProBinding) getBinding()).layoutWeeklySubscribe.lvWeeklyProBtn.cancelAnimation();
        ((FragmentSubscribeProBinding) getBinding()).layoutWeeklySubscribe.lvWeeklyProBtn.removeAllAnimatorListeners();
        ((FragmentSubscribeProBinding) getBinding()).proBg.cancelAnimation();
        ((FragmentSubscribeProBinding) getBinding()).proBg.clearAnimation();
        ((FragmentSubscribeProBinding) getBinding()).lvProBtn.cancelAnimation();
        ((FragmentSubscribeProBinding) getBinding()).lvProBtn.clearAnimation();
        // Cancelling here keeps pending work from touching views that are being destroyed.
        kotlinx.coroutines.Job task = this.pendingTask;
        if (task != null) {
            task.cancel(null);
        }
        // pulseSet is static and shared, so it is cancelled and set to null here. Otherwise it
        // would keep running, and would keep its target views alive after this page is gone.
        AnimatorSet pulseSet = ButtonAnimator.pulseSet;
        if (pulseSet != null) {
            pulseSet.cancel();
            // Listeners are removed before end() so that end() cannot call them again after
            // cancel().
            pulseSet.removeAllListeners();
            pulseSet.end();
        }
        ButtonAnimator.pulseSet = null;
        getActivity();
        DataStoreFlags.putFlag("", "", AppDataStore.instance, false);
        // Matches the addSkuDetailListener in onViewCreated, so later billing callbacks no longer
        // reach this fragment.
        BillingManager.removeSkuDetailListener(this);
    }

    /**
     * Pauses the background and button animations while the page is not in the foreground.
     * onResume restarts them.
     */
    @Override
    public final void onPause() {
        super.onPause();
        ((FragmentSubscribeProBinding) getBinding()).proBg.pauseAnimation();
        ((FragmentSubscribeProBinding) getBinding()).lvProBtn.pauseAnimation();
    }

    /**
     * Registers this fragment again with the view model and resumes the animations, unless the
     * trial sheet is on screen, since closeProPage paused the background for it.
     */
    @Override
    public final void onResume() {
        super.onResume();
        SubscribeProViewModel viewModel = (SubscribeProViewModel) getViewModel();
        // A WeakReference, so the view model does not keep this fragment from being
        // garbage-collected. A new one is set on every resume.
        viewModel.promoFragment = new WeakReference<>(this);
        if (!MiscUtils.isFragmentVisible(getChildFragmentManager(), ExtraTrialProBottomFragment.class)) {
            ((FragmentSubscribeProBinding) getBinding()).proBg.resumeAnimation();
            ((FragmentSubscribeProBinding) getBinding()).lvProBtn.resumeAnimation();
        }
    }

    /**
     * Shows a network toast and, on the two-row layout only, makes markLayout visible even though
     * no prices arrived. isAdded guards against a callback after the fragment has left its host.
     */
    @Override
    public final void onSkuDetailsFailed(String reason) {
        Logger.d(getScreenName(), "onSkuDetailsFailed: " + reason);
        ToastHelper.show(R.string.network_unavailable);
        if (isAdded() && !AppState.weeklySubscribeEnabled) {
            ((FragmentSubscribeProBinding) getBinding()).markLayout.setVisibility(0);
        }
    }

    /**
     * Each BindingFragment supplies its own view model. getViewModel casts it back to
     * SubscribeProViewModel throughout this class.
     */
    @Override
    public final BaseViewModel createViewModel() {
        return new SubscribeProViewModel();
    }

    /**
     * Fired when product details arrive. The view model refreshes its prices, replacing the cached
     * or fallback prices used by selectPlan.
     */
    @Override
    public final void onSkuDetailsLoaded() {
        ((SubscribeProViewModel) getViewModel()).refreshSkuDetails();
    }
}
