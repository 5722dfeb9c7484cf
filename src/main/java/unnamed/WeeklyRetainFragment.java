/*
 * Shows a weekly-subscription retention offer. onViewCreated reads the gift flag, logs a page view
 * and records the billing entry source. If already subscribed it launches the subscribed action;
 * otherwise it fills the price from cached product details or asks billing to query again. It then
 * builds clickable terms and policy text and starts a countdown that runs two hours from the first
 * display time saved in AppDataStore. setWeeklyPrice renders the price with a gradient shader and
 * animator. The timer and animator are fields this fragment owns and cancels. The view model
 * reaches the fragment only through a weak reference that onViewCreated and onResume refresh, and
 * dismiss removes a fragment chosen by the gift flag and the parent.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwnerKt;
import com.android.billingclient.api.ProductDetails;
import androidx.viewbinding.ViewBinding;

import com.video.timewarp.analytics.FbEvent;
import com.video.timewarp.databinding.FragmentWeeklyRetainBinding;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import kotlin.text.StringsKt;
import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.jvm.internal.Intrinsics;

public final class WeeklyRetainFragment extends BindingFragment {

    public static final String ARG_GIFT = StringUtil.concat("", "");
    public static final Companion Companion = new Companion();
    /**
     * Set from the arguments in onViewCreated; it picks the billing entry source and which
     * fragment dismiss removes.
     */
    public boolean isGift;
    /**
     * Replaced by each setWeeklyPrice call after the old one is cancelled, and cleared in
     * onDestroyView so it does not keep drawing on a destroyed view.
     */
    public GradientAnimator gradientAnimator;
    /**
     * Like gradientAnimator, it is cancelled before each replacement and on view destruction, so
     * two timers never tick on the same text.
     */
    public CountDownTimer countDownTimer;

    @Override
    public final String getScreenName() {
        return StringUtil.concat("", "");
    }

    @Override
    public final ViewBinding createBinding() {
        FragmentWeeklyRetainBinding binding = FragmentWeeklyRetainBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, StringUtil.concat("", ""));
        return binding;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return new WeeklyRetainViewModel();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        this.countDownTimer = null;
        GradientAnimator animator = this.gradientAnimator;
        if (animator != null) {
            animator.cancel();
        }
        this.gradientAnimator = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        WeeklyRetainViewModel viewModel = (WeeklyRetainViewModel) getViewModel();
        // The fragment can be recreated, so the reference is refreshed; being weak, it lets the
        // view model outlive the fragment without keeping it in memory.
        viewModel.fragmentRef = new WeakReference<>(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        String concat;
        String concat2;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // Missing arguments count as the non-gift entry.
        boolean gift = arguments != null ? arguments.getBoolean(ARG_GIFT, false) : false;
        this.isGift = gift;
        FbEvent fbEvent = FbEvent.Pro_PV;
        if (gift) {
            concat = "";
            concat2 = "";
        } else {
            concat = "";
            concat2 = "";
        }
        Analytics.logEvent(fbEvent, StringUtil.concat(concat, concat2));
        WeeklyRetainViewModel viewModel = (WeeklyRetainViewModel) getViewModel();
        boolean giftEntry = this.isGift;
        viewModel.fragmentRef = new WeakReference<>(this);
        // Static billing state, set before any purchase flow starts from this screen so it records
        // which entry led there.
        BillingManager.entrySource = giftEntry ? "GiftWeekly" : "Weekly_Pro";
        kotlin.Unit result = null;
        // Already subscribed: the action is launched in the fragment's lifecycle scope, so it is
        // cancelled along with the lifecycle.
        if (SubscriptionManager.subscribed) {
            Reference<?> ref = viewModel.fragmentRef;
            if (ref != null) {
                WeeklyRetainFragment fragment = (WeeklyRetainFragment) ref.get();
                if (fragment != null) {
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null,
                            new OnSubscribedAction(fragment, null), 3);
                }
            }
        }
        ProductDetails productInfo = BillingManager.getProProductDetails();
        if (productInfo != null) {
            // The weekly offer is stored on the view model, where the price call after the
            // countdown setup reads it again.
            ProductData2 offer = ProductLookup.find(productInfo, "weekly", null);
            viewModel.weeklyOffer = offer;
            if (offer != null) {
                Reference<?> ref = viewModel.fragmentRef;
                if (ref != null) {
                    WeeklyRetainFragment fragment = (WeeklyRetainFragment) ref.get();
                    if (fragment != null) {
                        String price = offer.basicPrice;
                        Logger4.log(fragment.getScreenName(), "setSubscriptionPrice ,trialPrice=".concat(price));
                        fragment.setWeeklyPrice(price);
                        result = kotlin.Unit.INSTANCE;
                    }
                }
            }
            // result stays null when no weekly offer exists or the fragment is gone, so products
            // are queried again, as when no product details are cached at all.
            if (result == null) {
                Logger4.log("WeeklyRetainViewModel", "proProductDetails is null, query again");
                BillingManager.queryProducts(0);
            }
        } else {
            Logger4.log("WeeklyRetainViewModel", "proProductDetails is null, query again");
            BillingManager.queryProducts(0);
        }
        // Remember when the retain offer was first shown
        if (AppDataStore.getLongFrom(AppDataStore.instance, AppDataStore.Keys.retainStartTimeKey()) == 0L) {
            // Only the first display is stored, so later visits keep counting down from that
            // moment instead of starting over.
            AppDataStore.put(AppDataStore.Keys.retainStartTimeKey(), System.currentTimeMillis());
        }
        ProductData2 currentOffer = ((WeeklyRetainViewModel) getViewModel()).weeklyOffer;
        // When the offer exists the price was already set above and is set again here; without
        // one, a fixed fallback price text is shown.
        setWeeklyPrice(currentOffer != null ? currentOffer.basicPrice : "$7.49");
        String terms = getString(R.string.terms);
        Intrinsics.checkNotNullExpressionValue(terms, StringUtil.concat("", ""));
        String policy = getString(R.string.policy);
        Intrinsics.checkNotNullExpressionValue(policy, StringUtil.concat("", ""));
        String cancelAnytime = getString(R.string.cancel_anytime);
        Intrinsics.checkNotNullExpressionValue(cancelAnytime, StringUtil.concat("", ""));
        String licenseText = cancelAnytime + " " + terms;
        SpannableStringBuilder builder = new SpannableStringBuilder(new SpannableString(licenseText));
        // Terms follow the cancel text, so the search finds them unless the cancel text also
        // contains the terms text, in which case the first match gets the span.
        int termsStart = StringsKt.indexOf(licenseText, terms, 0, false);
        int termsEnd = terms.length() + termsStart;
        if (termsStart >= 0) {
            // 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE and 33 below is SPAN_EXCLUSIVE_EXCLUSIVE; the
            // click spans work only because a LinkMovementMethod is set on the view.
            builder.setSpan(new TermsClickSpan(this), termsStart, termsEnd, 17);
        }
        builder.append(StringUtil.concat("", ""));
        // The policy span starts after the separator just appended, so only the policy text is
        // clickable.
        int policyStart = builder.length();
        builder.append(policy);
        builder.setSpan(new PolicyClickSpan(this), policyStart, builder.length(), 33);
        ((FragmentWeeklyRetainBinding) getBinding()).tvRetainLicense.setText(builder);
        ((FragmentWeeklyRetainBinding) getBinding()).tvRetainLicense.setMovementMethod(LinkMovementMethod.getInstance());
        long longValue = AppDataStore.getLongFrom(AppDataStore.Keys.retainStartTimeKey());
        // A stored time of 0 counts as zero elapsed, giving the full two hours.
        long currentTimeMillis = longValue > 0 ? System.currentTimeMillis() - longValue : 0L;
        // The offer countdown runs for two hours from the first display
        long remaining = 7200000L - currentTimeMillis;
        // Expired offers show a fixed countdown text instead of starting a timer.
        if (remaining <= 0) {
            ((FragmentWeeklyRetainBinding) getBinding()).tvCountdown.setText(StringUtil.concat("", ""));
        } else {
            CountDownTimer timer = this.countDownTimer;
            if (timer != null) {
                timer.cancel();
            }
            RetainCountDownTimer retainCountDownTimer = new RetainCountDownTimer(remaining, this);
            this.countDownTimer = retainCountDownTimer;
            retainCountDownTimer.start();
        }
        ((FragmentWeeklyRetainBinding) getBinding()).ivRetainClose.setOnClickListener(new CloseClickListener(this, 1));
        ((FragmentWeeklyRetainBinding) getBinding()).btnWeeklyRetainSubscribe.setOnClickListener(new SubscribeClickListener(this, 1));
        View view2 = getView();
        if (view2 != null) {
            // Setting a click listener makes the root clickable, so touches on empty areas are
            // handled here rather than passing to views underneath.
            view2.setOnClickListener(new ConsumeClickListener());
        }
    }

    // Removes this screen, or the hosting pro screen when shown inside it, from the activity
    public final void dismiss() {
        FragmentActivity activity = getActivity();
        // Outside a HostActivity nothing is removed.
        HostActivity hostActivity = activity instanceof HostActivity ? (HostActivity) activity : null;
        if (hostActivity != null) {
            if (this.isGift) {
                FragmentManager supportFragmentManager = hostActivity.getSupportFragmentManager();
                // In the gift case, the WeeklyRetainFragment found by class in the activity's
                // manager is removed.
                Fragment fragment = FragmentUtils.findFragmentByClass(supportFragmentManager, "getSupportFragmentManager(...)", WeeklyRetainFragment.class);
                if (fragment != null) {
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction().remove(fragment);
                    try {
                        // Pending transactions run before the removal is committed;
                        // commitAllowingStateLoss lets the removal go through even after state has
                        // been saved, and any IllegalStateException is printed and ignored.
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
            } else if (getParentFragment() instanceof SubscribeProFragment) {
                FragmentManager supportFragmentManager = hostActivity.getSupportFragmentManager();
                Fragment fragment = FragmentUtils.findFragmentByClass(supportFragmentManager, "getSupportFragmentManager(...)", SubscribeProFragment.class);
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
            } else {
                FragmentManager supportFragmentManager = hostActivity.getSupportFragmentManager();
                Fragment fragment = FragmentUtils.findFragmentByClass(supportFragmentManager, "getSupportFragmentManager(...)", WeeklyRetainFragment.class);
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

    public final void setWeeklyPrice(String price) {
        String perWeekTemplate = getString(R.string.weekly_retain_per_week);
        Intrinsics.checkNotNullExpressionValue(perWeekTemplate, StringUtil.concat("", ""));
        // The template is filled with the price text.
        String format = String.format(perWeekTemplate, price);
        SpannableString spannableString = new SpannableString(format);
        String concat2 = StringUtil.concat("", "");
        // When the search string is found it is drawn at 55% size; i stays -1 when absent, and
        // that value is never used.
        int indexOf = StringsKt.indexOf(format, concat2, 0, false);
        int i = -1;
        if (indexOf >= 0) {
            i = concat2.length() + indexOf;
        }
        if (indexOf >= 0) {
            spannableString.setSpan(new RelativeSizeSpan(0.55f), indexOf, i, 33);
        }
        ((FragmentWeeklyRetainBinding) getBinding()).tvWeeklyPrice.setText(spannableString);
        String weekText = getString(R.string.week);
        Intrinsics.checkNotNullExpressionValue(weekText, StringUtil.concat("", ""));
        // Widths for the gradient: price and week text at full size, and the shrunk part at 0.55
        // of the text size to match the RelativeSizeSpan.
        float textSize = ((FragmentWeeklyRetainBinding) getBinding()).tvWeeklyPrice.getTextSize();
        TextPaint paint = ((FragmentWeeklyRetainBinding) getBinding()).tvWeeklyPrice.getPaint();
        Paint paint2 = new Paint(paint);
        paint2.setTextSize(textSize);
        float measureText = paint2.measureText(price);
        float measureText2 = paint2.measureText(weekText);
        paint2.setTextSize(0.55f * textSize);
        float measureText3 = indexOf >= 0 ? paint2.measureText(concat2) : 0.0f;
        float f = measureText + measureText3;
        float f2 = measureText2 + f;
        // Held to at least 1 pixel, so the stop fractions below never divide by zero.
        if (f2 < 1.0f) {
            f2 = 1.0f;
        }
        int[] iArr = {Color.parseColor(StringUtil.concat("", "")), Color.parseColor(StringUtil.concat("", "")), Color.parseColor(StringUtil.concat("", "")), Color.parseColor(StringUtil.concat("", "")), Color.parseColor(StringUtil.concat("", "")), Color.parseColor(StringUtil.concat("", "")), Color.parseColor(StringUtil.concat("", ""))};
        // Color stops sit at the middle and end of the price, of the shrunk part and of the week
        // text; with widths 100, 20 and 80, f2 is 200 and the stops are 0, 0.25, 0.5, 0.55, 0.6,
        // 0.8 and 1.
        float[] fArr = {0.0f, (0.5f * measureText) / f2, measureText / f2, (measureText3 * 0.5f + measureText) / f2, f / f2, (measureText2 * 0.5f + f) / f2, 1.0f};
        // The gradient runs diagonally from (0, -textSize) to (f2, textSize); CLAMP repeats the
        // edge colors beyond it.
        Shader linearGradient = new LinearGradient(0.0f, -textSize, f2, textSize, iArr, fArr, Shader.TileMode.CLAMP);
        ((FragmentWeeklyRetainBinding) getBinding()).tvWeeklyPrice.getPaint().setShader(linearGradient);
        ((FragmentWeeklyRetainBinding) getBinding()).tvWeeklyPrice.invalidate();
        // Any earlier animator is stopped before the new one takes over the same text view.
        GradientAnimator animator = this.gradientAnimator;
        if (animator != null) {
            animator.cancel();
        }
        AppCompatTextView appCompatTextView = ((FragmentWeeklyRetainBinding) getBinding()).tvWeeklyPrice;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, StringUtil.concat("", ""));
        // The animator gets the same colors, stops, text size and total width as the static shader
        // just set.
        GradientAnimator gradientAnimator2 = new GradientAnimator(appCompatTextView, iArr, fArr, textSize, Float.valueOf(f2));
        this.gradientAnimator = gradientAnimator2;
        gradientAnimator2.offset = 0;
        if (f2 > 0.0f) {
            gradientAnimator2.startAnimation(f2);
        } else {
            appCompatTextView.post(new GradientStarter(gradientAnimator2, 3));
        }
    }

    public static final class Companion {}
}
