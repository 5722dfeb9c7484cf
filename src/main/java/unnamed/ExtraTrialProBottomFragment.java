/*
 * A trial offer sheet. onViewCreated reads the extension flag from the arguments and registers
 * with BillingManager for SKU callbacks, which onDestroyView removes. It reads the boolean under
 * settingKey40 into isPro, binds both flags to ExtraTrialProController, and logs Pro_PV. When
 * isPro is false, it stores true under settingKey40, so later openings take the other branch. It
 * then builds the trial text with the day count coloured, and the license line with clickable
 * terms and policy spans. When nested in SubscribeProFragment, its enter or exit animation also
 * fades the parent's saveBg. Loaded SKU details make the controller refresh its offers.
 */
package unnamed;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.video.timewarp.analytics.FbEvent;
import com.video.timewarp.databinding.FragmentExtraTrialProBottomBinding;
import com.video.timewarp.databinding.FragmentSubscribeProBinding;

import java.lang.ref.WeakReference;

import kotlin.text.StringsKt;
import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.jvm.internal.Intrinsics;

public final class ExtraTrialProBottomFragment extends BindingFragment implements BillingManager.BillingListener {
    
    /**
     * Read from the arguments; stays false when there are none.
     */
    public boolean isTrialExtension;
    /**
     * Mirrors the value stored under settingKey40 when the view was created.
     */
    public boolean isPro;
    /**
     * Set only in the isPro branch; otherwise it stays 0.
     */
    public int remainingDays;
    /**
     * Span over the Terms text in the license line.
     */
    public final ClickableSpan termsSpan = new ClickableSpan() {
        @Override
        public final void onClick(View p0) {
            Intrinsics.checkNotNullParameter(p0, Strings.get("", ""));
            // Legal page 1 is opened for terms and 0 for policy.
            AppFilesDir.openLegalPage(1,getContext());
        }

        @Override
        public final void updateDrawState(TextPaint p0) {
            Intrinsics.checkNotNullParameter(p0, Strings.get("", ""));

            // Skipping super drops the default link colour, so the span keeps the text's colour
            // and only gains an underline.
            p0.setUnderlineText(true);
        }
    };
    public final ClickableSpan policySpan =  new ClickableSpan() {
        @Override
        public final void onClick(View p0) {
            Intrinsics.checkNotNullParameter(p0, Strings.get("", ""));
            AppFilesDir.openLegalPage(0,getContext());
        }

        @Override
        public final void updateDrawState(TextPaint p0) {
            Intrinsics.checkNotNullParameter(p0, Strings.get("", ""));
            p0.setUnderlineText(true);
        }
    };

    @Override
    public final Animation onCreateAnimation(int transit, final boolean enter, int nextAnim) {
        Logger4.log(getScreenName(), "onCreateAnimation transit:" + transit + " enter:" + enter + " nextAnim:" + nextAnim);
        // A nextAnim of 0 means no animation resource, so the default runs and the parent gets no
        // fade.
        if (nextAnim == 0) {
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
        final Animation _new = AnimationUtils.loadAnimation(this.requireContext(), nextAnim);
        _new.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation p0) {
                // Only a parent that is a SubscribeProFragment fades along; under any other parent
                // only this sheet animates.
                if (ExtraTrialProBottomFragment.this.getParentFragment() instanceof SubscribeProFragment) {
                    Fragment parent = ExtraTrialProBottomFragment.this.getParentFragment();
                    Intrinsics.checkNotNull(parent,Strings.get("", ""));
                    final SubscribeProFragment subscribeProFragment =(SubscribeProFragment) parent;
                    Animation inMainAniamtion;
                    Animation outAniamtion;
                    // Entering fades the parent's saveBg in with result_alpha_in; leaving fades it
                    // out with result_alpha_out. Each fade has its own listener.
                    if (enter) {
                        inMainAniamtion = AnimationUtils.loadAnimation(subscribeProFragment.requireContext(), R.anim.result_alpha_in);
                        inMainAniamtion.setAnimationListener(new SubscribeProFadeInListener(subscribeProFragment));
                        ((FragmentSubscribeProBinding) subscribeProFragment.getBinding()).saveBg.startAnimation(inMainAniamtion);
                    } else {
                        outAniamtion = AnimationUtils.loadAnimation(subscribeProFragment.requireContext(), R.anim.result_alpha_out);
                        outAniamtion.setAnimationListener(new SubscribeProAnimationListener(subscribeProFragment));
                        ((FragmentSubscribeProBinding) subscribeProFragment.getBinding()).saveBg.startAnimation(outAniamtion);
                    }
                }
            }

            @Override
            public void onAnimationEnd(Animation p0) {
            }

            @Override
            public void onAnimationRepeat(Animation p0) {
            }
        });
        return _new;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Pairs with addSkuDetailListener in onViewCreated, so callbacks stop once the view is
        // gone.
        BillingManager.removeSkuDetailListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        final ExtraTrialProController vm = (ExtraTrialProController)getViewModel();
        // Refreshed on each resume. The controller holds the fragment only weakly, so it does not
        // keep it alive.
        vm.fragmentRef = new WeakReference<>(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);
        if(getArguments()!=null) {
            isTrialExtension = getArguments().getBoolean(Strings.get("", ""));
        }

        // Registered on each view creation. register and remove stay balanced across view
        // recreation.
        BillingManager.addSkuDetailListener(this);

        this.isPro = AppDataStore.getBooleanFrom(AppDataStore.instance, (Preferences.Key) AppDataStore.Keys.settingKey40.getValue());
        final ExtraTrialProController viewModel = (ExtraTrialProController) this.getViewModel();
        ((ExtraTrialProController) viewModel).bindFragment(this, isPro, isTrialExtension);
        if (this.isPro) {
            // Reads the count under settingKey41, defaulting to 0. A count of 3 logs "3_Extend".
            this.remainingDays = AppDataStore.getIntFrom((Preferences.Key) AppDataStore.Keys.settingKey41.getValue(), 0);
            Analytics.logEvent(FbEvent.Pro_PV,remainingDays + "_Extend");
        } else {
            final String s = Strings.get("", "");
            Analytics.logEvent(FbEvent.Pro_PV, s);
            // Stored after the first showing, so the next opening reads true and logs the
            // extension event.
            AppDataStore.put((Preferences.Key) AppDataStore.Keys.settingKey40.getValue(), true);
        }


        // The days string for 7 is searched inside the free_trial_days text for 7, so that part
        // can be coloured.
        String tags = getString(R.string.days, 7);
        Intrinsics.checkNotNullExpressionValue(tags, Strings.get("", ""));
        String tag = getString(R.string.free_trial_days, 7);
        Intrinsics.checkNotNullExpressionValue(tag, Strings.get("", ""));
        SpannableString stringBuilder = new SpannableString(tag);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder((CharSequence)stringBuilder);
        // The search is case-sensitive and gives -1 when the days string is absent.
        int end2 = StringsKt.indexOf(spannableStringBuilder, tags, 0, false);
        end2 = StringsKt.indexOf(spannableStringBuilder, tags, 0, false);
        int k = tags.length() + end2;
        // Colours only when the match starts after index 0. For example, a match at 4 with a
        // 6-character days string colours 4 to 10. A match at 0, or no match, leaves plain text.
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
        if (end2 > 0 && k > 0) {
            spannableStringBuilder.setSpan((Object)(new ForegroundColorSpan(AppFilesDir.getColor(R.color.color_00DFF9))), end2, k, 33);
        }
        ((FragmentExtraTrialProBottomBinding)this.getBinding()).tvContent.setText((CharSequence)spannableStringBuilder);

        String Terms = this.getResources().getString(R.string.terms);
        Intrinsics.checkNotNullExpressionValue(Terms, Strings.get("", ""));
        String Policy;
        Policy = this.getResources().getString(R.string.policy);
        Intrinsics.checkNotNullExpressionValue(Policy, Strings.get("", ""));
        // The license line starts as DialogFactory.join of the cancel-anytime text, a space and
        // Terms.
        String stringBuilder1 = DialogFactory.join(this.getString(R.string.cancel_anytime), " ", Terms);
        stringBuilder = new SpannableString((CharSequence)stringBuilder1);
        spannableStringBuilder = new SpannableStringBuilder((CharSequence)stringBuilder);
        // Terms is located in the joined string. The builder copies that string, so the index
        // holds there too.
        end2 = StringsKt.indexOf((CharSequence)stringBuilder1, Terms, 0, false);
        end2 = StringsKt.indexOf((CharSequence)stringBuilder1, Terms, 0, false);
        k = Terms.length() + end2;
        // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE, so the policy text appended at the end does not
        // join the terms span. The movement method lets the span receive taps.
        if (end2 > 0 && k > 0) {
            spannableStringBuilder.setSpan((Object)this.termsSpan, end2, k, 17);
            ((FragmentExtraTrialProBottomBinding)this.getBinding()).tvLicense.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // The separator and then Policy are appended. The policy span runs from the length before
        // Policy to the length after it, so it covers exactly that text wherever Terms was found.
        spannableStringBuilder.append((CharSequence)Strings.get("", ""));
        end2 = spannableStringBuilder.length();
        spannableStringBuilder.append((CharSequence)Policy);
        k = spannableStringBuilder.length();
        // There is no index check here, because the bounds come from the builder's own lengths.
        spannableStringBuilder.setSpan((Object)this.policySpan, end2, k, 33);
        ((FragmentExtraTrialProBottomBinding)this.getBinding()).tvLicense.setText((CharSequence)spannableStringBuilder);
        ((FragmentExtraTrialProBottomBinding)this.getBinding()).tvLicense.setMovementMethod(LinkMovementMethod.getInstance());

        ((FragmentExtraTrialProBottomBinding)getBinding()).topLayout.setOnClickListener(new NoOpClickListener());
        ((FragmentExtraTrialProBottomBinding)getBinding()).bottomLayout.setOnClickListener(new NoOpClickListener());

        ((FragmentExtraTrialProBottomBinding)this.getBinding()).ivClose.setOnClickListener((View.OnClickListener)(new CloseClickListener(this)));

        ((FragmentExtraTrialProBottomBinding)this.getBinding()).btnContinue.setOnClickListener((View.OnClickListener)(new TrialContinueClickListener(this)));
    }

    @Override
    public final void onSkuDetailsFailed(String msg) {
        Logger4.log(this.getScreenName(), "onSkuDetailsFailed: " + msg);
        // A failure only shows a network toast; the sheet stays open.
        ToastHelper.show(R.string.network_unavailable);
    }


    @Override
    
    public final String getScreenName() {
        return Strings.get("", "");
    }

    @Override
    
    public final ViewBinding createBinding() {
        FragmentExtraTrialProBottomBinding vb = FragmentExtraTrialProBottomBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(vb, Strings.get("", ""));
        return (ViewBinding) vb;
    }

    @Override
    
    public final BaseViewModel createViewModel() {
        // The base class decides when this is called; each call makes a new controller.
        return new ExtraTrialProController();
    }

    @Override
    public final void onSkuDetailsLoaded() {
        // Once SKU details arrive, the controller refreshes its offers for the bound flags.
        ExtraTrialProController viewModel = (ExtraTrialProController) this.getViewModel();
        ((ExtraTrialProController)viewModel).updateOffers();
    }
}
