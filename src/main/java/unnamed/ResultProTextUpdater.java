/*
 * Coroutine body that fills the pro result screen's texts for a given pro flag. create copies the
 * fragment and flag into a fresh instance, invoke creates one and runs invokeSuspend right away,
 * and invokeSuspend finishes without suspending. It sets the continue button text, then either
 * fills the pro-only, join-tip and tip texts from a loaded promotion or, with none loaded, builds
 * the tip from a string resource and the view model's price. ResultProUpdateContinuation runs it
 * on the main dispatcher, where the views can be touched.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import android.widget.TextView;

import com.video.timewarp.databinding.FragmentResultProBinding;

import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "", f = "ResultProFragment.kt", l = {}, m = "invokeSuspend")
public final class ResultProTextUpdater extends ArityLambda implements Function2<Object, Object, Object> {
    // Fragment and flag are captured at construction and copied by create, so every run sees the
    // same pair.
    public final ProResultFragment fragment;
    public final boolean isPro;
    public ResultProTextUpdater(ProResultFragment fragment, boolean isPro,
                                Continuation<? super ResultProTextUpdater> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
        this.isPro = isPro;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ResultProTextUpdater(fragment, isPro, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((ResultProTextUpdater) (Object) create(value, (Continuation)value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object value2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result carries a failure.
        ResultKt.throwOnFailure(value);
        ProResultFragment fragment = this.fragment;
        // When the fragment is not added, nothing is updated and the coroutine still ends normally
        // with Unit.
        if (!fragment.isAdded()) {
            return Unit.INSTANCE;
        }
        TextView tvContinue = ((FragmentResultProBinding) fragment.getBinding()).tvContinue;
        String continueText;
        String prefix;
        String suffix;
        // Pro users see the trial string upper-cased in the default locale; others see the
        // join-pro string.
        if (isPro) {
            String string = fragment.getString(timewarpscanner.facescan.timewarp.timewarpscan.R.string.pro_day_trial);
            Intrinsics.checkNotNull(string, Strings.resolve("", ""));
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNull(locale, Strings.resolve("", ""));
            continueText = string.toUpperCase(locale);
            prefix = "";
            suffix = "";
        } else {
            continueText = fragment.getString(timewarpscanner.facescan.timewarp.timewarpscan.R.string.result_join_pro);
            prefix = "";
            suffix = "";
        }
        Intrinsics.checkNotNull(continueText, Strings.resolve(prefix, suffix));
        tvContinue.setText(continueText);
        // With a loaded promotion, texts come from it, using month formats when
        // AppState.useAltPlans is set and year formats otherwise; a null bean leaves those texts
        // untouched. Without one, only the tip is set, from the month or year string resource
        // filled with the matching price.
        if (PromotionsUtils.promotionLoaded) {
            PromotionBean promotion = PromotionsUtils.promotionsBean;
            if (promotion != null) {
                TextView tvProOnly = ((FragmentResultProBinding) fragment.getBinding()).tvProOnly;
                String proOnlyText;
                if (AppState.useAltPlans) {
                    String format = promotion.getMonthProOnlyFormat();
                    proOnlyText = format;
                } else {
                    String format = promotion.getYearProOnlyFormat();
                    proOnlyText = format;
                }
                tvProOnly.setText(proOnlyText);
                ((FragmentResultProBinding) fragment.getBinding()).tvProJoinTip.setText(promotion.getJoinTip());
                TextView tvProTip = ((FragmentResultProBinding) fragment.getBinding()).tvProTip;
                String proTipText;
                if (AppState.useAltPlans) {
                    String format = promotion.getMonthTipFormat();
                    proTipText = format;
                } else {
                    String format = promotion.getYearTipFormat();
                    proTipText = format;
                }
                tvProTip.setText(proTipText);
            }
        } else {
            ((FragmentResultProBinding) fragment.getBinding()).tvProTip
                    .setText(AppState.useAltPlans
                    ? fragment.getString(timewarpscanner.facescan.timewarp.timewarpscan.R.string.result_pro_month_tip,
                    ((SubscribeProViewModel) fragment.getViewModel()).getMonthPrice())
                    : fragment.getString(timewarpscanner.facescan.timewarp.timewarpscan.R.string.result_pro_year_tip,
                    ((SubscribeProViewModel) fragment.getViewModel()).getYearPrice()));
        }
        // Every path returns Unit, so a caller never sees this coroutine suspend.
        return Unit.INSTANCE;
    }
}
