package unnamed;

import android.widget.TextView;

import com.video.timewarp.databinding.FragmentResultProBinding;

import java.util.Locale;
import kotlin.Unit;

@CoroutineDebugInfo(c = "", f = "ResultProFragment.kt", l = {}, m = "invokeSuspend")
public final class ResultProTextUpdater extends ArityLambda implements Lambda2 {
    public final ProResultFragment fragment;
    public final boolean isPro;
    public ResultProTextUpdater(ProResultFragment fragment, boolean isPro,
                                Continuation2<? super ResultProTextUpdater> completion) {
        this.fragment = fragment;
        this.isPro = isPro;
        super(2, (Continuation2) completion);
    }

    @Override
    public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
        return (Continuation2<Unit>) (Continuation2) new ResultProTextUpdater(fragment, isPro, (Continuation2) completion);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((ResultProTextUpdater) (Object) create((ItemProvider)value, (Continuation2)value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object value2 = CoroutineState.COROUTINE_SUSPENDED;
        FailureFactory.throwOnFailure(value);
        ProResultFragment fragment = this.fragment;
        if (!fragment.isAdded()) {
            return Unit.INSTANCE;
        }
        TextView tvContinue = ((FragmentResultProBinding) fragment.getBinding()).tvContinue;
        String continueText;
        String prefix;
        String suffix;
        if (isPro) {
            String string = fragment.getString(timewarpscanner.facescan.timewarp.timewarpscan.R.string.pro_day_trial);
            Preconditions2.checkNotNull(string, Strings.resolve("", ""));
            Locale locale = Locale.getDefault();
            Preconditions2.checkNotNull(locale, Strings.resolve("", ""));
            continueText = string.toUpperCase(locale);
            prefix = "";
            suffix = "";
        } else {
            continueText = fragment.getString(timewarpscanner.facescan.timewarp.timewarpscan.R.string.result_join_pro);
            prefix = "";
            suffix = "";
        }
        Preconditions2.checkNotNull(continueText, Strings.resolve(prefix, suffix));
        tvContinue.setText(continueText);
        if (PromotionsUtils.promotionLoaded) {
            PromotionBean promotion = PromotionsUtils.promotionsBean;
            if (promotion != null) {
                TextView tvProOnly = ((FragmentResultProBinding) fragment.getBinding()).tvProOnly;
                String proOnlyText;
                if (CONTENT.monthlyPlan) {
                    String format = promotion.getMonthProOnlyFormat();
                    proOnlyText = TextFormatter.format(new Object[]{}, 1, format, "", "");
                } else {
                    String format = promotion.getYearProOnlyFormat();
                    proOnlyText = TextFormatter.format(new Object[]{}, 1, format, "", "");
                }
                tvProOnly.setText(proOnlyText);
                ((FragmentResultProBinding) fragment.getBinding()).tvProJoinTip.setText(promotion.getJoinTip());
                TextView tvProTip = ((FragmentResultProBinding) fragment.getBinding()).tvProTip;
                String proTipText;
                if (CONTENT.monthlyPlan) {
                    String format = promotion.getMonthTipFormat();
                    proTipText = TextFormatter.format(new Object[]{}, 1, format, "", "");
                } else {
                    String format = promotion.getYearTipFormat();
                    proTipText = TextFormatter.format(new Object[]{}, 1, format, "", "");
                }
                tvProTip.setText(proTipText);
            }
        } else {
            ((FragmentResultProBinding) fragment.getBinding()).tvProTip
                    .setText(CONTENT.monthlyPlan
                    ? fragment.getString(timewarpscanner.facescan.timewarp.timewarpscan.R.string.result_pro_month_tip,
                    ((SubscribeProViewModel) fragment.getViewModel()).getMonthPrice())
                    : fragment.getString(timewarpscanner.facescan.timewarp.timewarpscan.R.string.result_pro_year_tip,
                    ((SubscribeProViewModel) fragment.getViewModel()).getYearPrice()));
        }
        return Unit.INSTANCE;
    }
}
