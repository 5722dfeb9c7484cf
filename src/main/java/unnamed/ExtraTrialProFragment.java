/*
 * Shows a free-trial subscription offer with a promo video, old and trial prices, a trial
 * expiration date, and terms and policy links. onViewCreated registers the fragment as a billing
 * listener and binds it to an ExtraTrialProController. When SKU details load, the controller is
 * asked to update its offers, and setSubscriptionPrice fills in the prices and legal text. The
 * shared VideoPlayManager player is resumed in onResume, paused in onPause and released in
 * onDestroyView.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.video.timewarp.activity.MainActivity;
import com.video.timewarp.analytics.FbEvent;
import com.video.timewarp.databinding.FragmengExtraTrialProBinding;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.text.StringsKt;
import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.jvm.internal.Intrinsics;

public final class ExtraTrialProFragment extends BindingFragment implements BillingManager.BillingListener {
    /**
     * Read from the arguments in onAttach and later passed to MainActivity.handleConsent.
     */
    public boolean fromUpgrade;
    public boolean isProcessing;
    /**
     * Remote-config flag read in onViewCreated and passed to the controller. setSubscriptionPrice
     * uses its own parameter of the same name, not this field.
     */
    public boolean weeklyTrial;
    /**
     * On click, calls openLegalPage with code 1 and underlines its text; policySpan below uses
     * code 0.
     */
    public final ClickableSpan termsSpan = new ClickableSpan() {
        @Override
        public final void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, Strings.decode("", ""));
            AppFilesDir.openLegalPage(1, (Context)ExtraTrialProFragment.this.getContext());
        }

        @Override
        public final void updateDrawState(TextPaint textPaint) {
            Intrinsics.checkNotNullParameter(textPaint, Strings.decode("", ""));
            textPaint.setUnderlineText(true);
        }
    };
    public final ClickableSpan policySpan = new ClickableSpan() {
        @Override
        public final void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, Strings.decode("", ""));
            AppFilesDir.openLegalPage(0, (Context)ExtraTrialProFragment.this.getContext());
        }

        @Override
        public final void updateDrawState(TextPaint textPaint) {
            Intrinsics.checkNotNullParameter(textPaint, Strings.decode("", ""));
            textPaint.setUnderlineText(true);
        }
    };

    /**
     * Clears the PlaybackSettings cache, then shows a ResultLoader dialog in the child fragment
     * manager, with a ClickAdapter for the fragment as its listener.
     */
    public static final void showLoader(ExtraTrialProFragment fragment) {
        PlaybackSettings.clearCache();
        ResultLoader resultLoader = new ResultLoader();
        resultLoader.listener = new ClickAdapter(fragment);
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        resultLoader.show(childFragmentManager, DialogFactory.makeTag("", "", childFragmentManager, "", ""));
    }

    /**
     * Removes the fragment tagged with this class's name from the host's support fragment manager,
     * and does nothing when no such fragment is found.
     */
    public final void dismissTrial() {
        FragmentManager supportFragmentManager = this.getListener().getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        Fragment fragment = supportFragmentManager.findFragmentByTag(ExtraTrialProFragment.class.getName());
        if (fragment != null) {
            FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction().remove(fragment);
            // Pending transactions are flushed before the removal is committed. An
            // IllegalStateException here, such as when the manager is already executing, is
            // printed and the removal still goes ahead.
            try {
                supportFragmentManager.executePendingTransactions();
            }
            catch (IllegalStateException e) {
                e.printStackTrace();
            }

            try {
                // commitAllowingStateLoss lets the removal go through even after the activity
                // state is saved, where commit would throw.
                backStackRecord.commitAllowingStateLoss();
            }
            catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The weeklyTrial parameter picks the terms tip: the weekly one gets 7 and the yearly price,
     * the other gets only the yearly price.
     */
    public final void setSubscriptionPrice(String yearlyPrice, String trialPrice, boolean weeklyTrial) {
        Intrinsics.checkNotNullParameter(trialPrice, "trialPrice");
        Logger4.debug(this.getScreenName(), "setSubscriptionPrice: yearlyPrice=" + yearlyPrice + ",promotionYearlyPrice=" + trialPrice);
        ((FragmengExtraTrialProBinding) this.getBinding()).tvOldPrice.setText(yearlyPrice);
        ((FragmengExtraTrialProBinding) this.getBinding()).tvTrialPrice.setText(trialPrice);
        ((FragmengExtraTrialProBinding) this.getBinding()).termsTv.setText(weeklyTrial ? this.getString(R.string.subscribe_pro_weekly_trial_tip, new Object[]{7, yearlyPrice}) : this.getString(R.string.free_7_tip, new Object[]{yearlyPrice}));
        String termsText = this.getResources().getString(R.string.terms);
        Intrinsics.checkNotNullExpressionValue(termsText, Strings.decode("", ""));
        String policyText = this.getResources().getString(R.string.policy);
        Intrinsics.checkNotNullExpressionValue(policyText, Strings.decode("", ""));
        // The license text is the cancel string, a space and the terms string. With a 14-character
        // cancel string, the terms span starts at index 15.
        String licenseText = DialogFactory.concat(this.getString(R.string.cancel_anytime), " ", termsText);
        SpannableString spannableStringTerms = new SpannableString(licenseText);
        SpannableStringBuilder ssb = new SpannableStringBuilder(((CharSequence)spannableStringTerms));
        int termsStart = StringsKt.indexOf(licenseText, termsText, 0, false);
        int termsEnd = StringsKt.indexOf(licenseText, termsText, 0, false) + termsText.length();
        // indexOf returns -1 when the terms string is absent, so the text then gets no terms span.
        if(termsStart > 0 && termsEnd > 0) {
            ssb.setSpan(this.termsSpan, termsStart, termsEnd, 17);
            ((FragmengExtraTrialProBinding) this.getBinding()).tvLicense.setMovementMethod(LinkMovementMethod.getInstance());
        }
        ssb.append(Strings.decode("", ""));
        // The policy span is measured from the builder length before and after the append, so it
        // covers exactly the policy text. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE; flag 17 above is
        // SPAN_INCLUSIVE_EXCLUSIVE.
        int policyStart = ssb.length();
        ssb.append(policyText);
        int policyEnd = ssb.length();
        // Setting LinkMovementMethod on tvLicense is what lets both ClickableSpans respond to
        // taps.
        ssb.setSpan(this.policySpan, policyStart, policyEnd, 33);
        ((FragmengExtraTrialProBinding) this.getBinding()).tvLicense.setText(ssb);
        ((FragmengExtraTrialProBinding) this.getBinding()).tvLicense.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public final void onSkuDetailsFailed(String message) {
        Logger4.debug(this.getScreenName(), "onSkuDetailsFailed: " + message);
        // Any SKU loading failure is shown to the user as a network-unavailable toast.
        ToastHelper.show(R.string.network_unavailable);
    }

    @Override
    public final ViewBinding createBinding() {
        ViewBinding viewBinding = FragmengExtraTrialProBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(viewBinding, Strings.decode("", ""));
        return viewBinding;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return new ExtraTrialProController();
    }

    @Override
    public final void onSkuDetailsLoaded() {
        // Newly loaded SKU details make the controller rebuild its offers.
        Logger4.debug(this.getScreenName(), Strings.decode("", ""));
        ((ExtraTrialProController)this.getViewModel()).updateOffers();
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Without an arguments bundle, fromUpgrade keeps its default of false.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            this.fromUpgrade = bundle.getBoolean(Strings.decode("", ""));
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        VideoPlayManager.Companion.getInstance().release();
        BillingManager.instance.getClass();
        // Undoes the addSkuDetailListener call in onViewCreated, so billing callbacks stop once
        // the view is gone.
        BillingManager.removeSkuDetailListener(this);
        // Only a MainActivity host gets the consent hand-off.
        if (this.getListener() instanceof MainActivity) {
            HostActivity activity = this.getListener();
            ((MainActivity)activity).handleConsent(this.fromUpgrade);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        VideoPlayManager.Companion.getInstance().pausePlay(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ExtraTrialProController controller = (ExtraTrialProController)this.getViewModel();
        controller.getClass();
        // Refreshed on every resume. The controller keeps only a weak reference, so it does not
        // keep the fragment alive.
        controller.fragmentRef = new WeakReference<>(this);
        VideoPlayManager.Companion.getInstance().resumePlay();
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Must be read before bindFragment, which receives it.
        this.weeklyTrial = RemoteConfig.getInstance().getBoolean(Strings.decode("", ""));
        BillingManager.instance.getClass();
        BillingManager.addSkuDetailListener(this);
        ((ExtraTrialProController)this.getViewModel()).bindFragment(this, false, this.weeklyTrial);
        Analytics.logEvent(FbEvent.Pro_PV, Strings.decode("", ""));
        AppDataStore.instance.getClass();
        // Stores true under settingKey31 each time the view is created.
        AppDataStore.put((Preferences.Key) AppDataStore.Keys.settingKey31.getValue(), true);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new TrialViewJob(this, null), 3);
        AppCompatTextView tvExtraTrial = ((FragmengExtraTrialProBinding) this.getBinding()).tvExtraTrial;
        Intrinsics.checkNotNullExpressionValue(tvExtraTrial, Strings.decode("", ""));
        // Any earlier gradient is cleared, and the shader is reset below before the new gradient
        // is applied.
        TextGradientKt.clearGradient(tvExtraTrial);
        // The stops 0, 0.3, 0.7 and 1 pair one-to-one with the four colors.
        float[] positions = new float[]{0.0f, 0.3f, 0.7f, 1.0f};
        int colorStart = Color.parseColor(Strings.decode("", ""));
        int colorCenter1 = Color.parseColor(Strings.decode("", ""));
        int colorCenter2 = Color.parseColor(Strings.decode("", ""));
        int colorEnd = Color.parseColor(Strings.decode("", ""));
        int[] colors = new int[]{colorStart, colorCenter1, colorCenter2, colorEnd};
        AppCompatTextView textView = ((FragmengExtraTrialProBinding) this.getBinding()).tvExtraTrial;
        // Empty text gets no gradient. Otherwise the gradient is posted so it runs after the view
        // has been laid out.
        if(textView != null && textView.getText().toString().length() != 0) {
            textView.getPaint().setShader(null);
            textView.post(() -> TextGradientKt.applyGradient(textView, colors, positions));
        }

        VideoPlayManager videoPlayManager = VideoPlayManager.Companion.getInstance();
        PlayerView freeTrialVideoView = ((FragmengExtraTrialProBinding) this.getBinding()).freeTrialVideoView;
        Intrinsics.checkNotNullExpressionValue(freeTrialVideoView, Strings.decode("", ""));
        // The shared manager gets this screen's PlayerView and an android.resource URI for this
        // package before playback starts.
        videoPlayManager.task = new PlayerTarget(freeTrialVideoView, "android.resource://" + requireContext().getPackageName() + "");
        VideoPlayManager.startPlay$default(VideoPlayManager.Companion.getInstance(), 0, 3);
        ((FragmengExtraTrialProBinding) this.getBinding()).tvDaysFree.setText(this.getString(R.string.days_free, new Object[]{7}));
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        // Field 5 is Calendar.DAY_OF_MONTH, so the expiry is today plus 7 days. Viewed on day 28
        // of a 30-day month, it shows day 5 of the next month.
        calendar.add(5, 7);

        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, Strings.decode("", ""));
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        // The first configured locale formats the date, with Locale.getDefault as the fallback
        // when it is null.
        if(locale == null) {
            locale = Locale.getDefault();
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat("", locale);
        dateFormat.setTimeZone(TimeZone.getDefault());
        String expires = dateFormat.format(calendar.getTime());

        String due = "";
        try {
            // A failure to load the label is caught, so the rest of the setup still runs.
            due = context.getString(R.string.due);
        } catch (Exception e) {
            due = "";
        }

        Intrinsics.checkNotNull(due);  // confirm result not null
        String expirationText = due + " " + expires;
        ((FragmengExtraTrialProBinding) this.getBinding()).tvExpirationDate.setText(expirationText);
        AppDataStore dataStore = AppDataStore.instance;
        Preferences.Key value = AppDataStore.Keys.getSettingKey2();
        kotlinx.coroutines.CoroutineScope coroutineScope = LifecycleOwnerKt.getLifecycleScope(this);
        dataStore.getClass();
        TrialStateCollector collector = new TrialStateCollector(this, null);
        // Observes settingKey2 in the fragment's lifecycle scope; TrialStateCollector receives
        // values while that scope is alive.
        AppDataStore.observe(value, coroutineScope, collector);
        ((FragmengExtraTrialProBinding) this.getBinding()).close.setOnClickListener(new CloseClickListener(this));
        ((FragmengExtraTrialProBinding) this.getBinding()).btnContinue.setOnClickListener(new TrialContinueClickListener(this));
    }

    @Override
    public final String getScreenName() {
        return Strings.decode("", "");
    }
}
