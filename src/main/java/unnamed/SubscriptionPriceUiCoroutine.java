/*
 * Main-thread body that fills the subscription screen with the prices and either the trial or the
 * paid offer text. It then saves the shown prices and trial flag through AppDataStore. There is no
 * suspension point, so invokeSuspend runs in a single pass. It returns at once if the fragment is
 * no longer added, so a late result never touches the views or the binding. The two branches
 * differ in text and tooltip visibility; the price fields, mark layout and saved values are
 * shared.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.datastore.preferences.core.Preferences;
import com.video.timewarp.MyApp;
import com.video.timewarp.databinding.FragmentSubscribeProBinding;

import java.util.Locale;

import kotlin.ResultKt;
import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(
        c = "com.video.timewarp.fragment.SubscribeProFragment$setSubscriptionPrice$1$1",
        f = "SubscribeProFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SubscriptionPriceUiCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscribeProFragment fragment;
    public final String yearlyPrice;
    public final String monthlyPrice;
    public final boolean isTrial;

    public SubscriptionPriceUiCoroutine(SubscribeProFragment fragment, String yearlyPrice, String monthlyPrice, boolean isTrial, Continuation<? super SubscriptionPriceUiCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.yearlyPrice = yearlyPrice;
        this.monthlyPrice = monthlyPrice;
        this.isTrial = isTrial;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        String monthlyPrice = this.monthlyPrice;
        boolean isTrial = this.isTrial;
        return (Continuation<Unit>) (Continuation) new SubscriptionPriceUiCoroutine(this.fragment, this.yearlyPrice, monthlyPrice, isTrial, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SubscriptionPriceUiCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SubscribeProFragment fragment = this.fragment;
        // This return comes before any getBinding call, so nothing reads the binding of a detached
        // fragment.
        if (!fragment.isAdded()) {
            return Unit.INSTANCE;
        }

        // An empty language code is replaced by a fixed decoded value before comparing with
        // another decoded value. The result, languageMatches, goes to setTermsText together with
        // both prices.
        String languageCode = AppSystemUtils.getLanguageCode(MyApp.Companion.getAppContext());
        boolean languageMatches = Intrinsics.areEqual(TextUtils.isEmpty(languageCode) ? Strings.decode("", "") : languageCode, Strings.decode("", ""));
        String yearlyPrice = this.yearlyPrice;
        String monthlyPrice = this.monthlyPrice;
        fragment.setTermsText(yearlyPrice, monthlyPrice, languageMatches);

        boolean isTrial = this.isTrial;
        // The flag is stored on the fragment before showMarkLayout runs, so that call sees this
        // run's value.
        fragment.freeTrial = isTrial;
        fragment.showMarkLayout();
        // In the trial branch, the continue button shows the uppercased trial label, two fixed
        // strings fill the effects and background-price fields, and the bonus tooltip is hidden.
        // In the paid branch, the button shows the pro label, the effects field gets the text
        // built from PriceConfig's yearlyBonus, and the tooltip is shown.
        if (isTrial) {
            TextView tvContinue = ((FragmentSubscribeProBinding) fragment.getBinding()).tvContinue;
            String text = fragment.getString(R.string.pro_day_trial);
            Intrinsics.checkNotNullExpressionValue(text, Strings.decode("", ""));
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, Strings.decode("", ""));
            // Uppercasing follows the default locale's rules, so the same label can differ by
            // device locale; Turkish, for example, maps i to dotted capital I.
            String upperText = text.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperText, Strings.decode("", ""));
            tvContinue.setText(upperText);
            ((FragmentSubscribeProBinding) fragment.getBinding()).tvNewEffects.setText(fragment.getString(R.string.free_effects));
            ((FragmentSubscribeProBinding) fragment.getBinding()).tvBgPrice.setText(fragment.getString(R.string.special_bg_price));
            ((FragmentSubscribeProBinding) fragment.getBinding()).ivBonusTooltip.setVisibility(View.GONE);
        } else {
            TextView tvContinue = ((FragmentSubscribeProBinding) fragment.getBinding()).tvContinue;
            String text = fragment.getString(R.string.pro_button_text);
            Intrinsics.checkNotNullExpressionValue(text, Strings.decode("", ""));
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, Strings.decode("", ""));
            String upperText = text.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperText, Strings.decode("", ""));
            tvContinue.setText(upperText);
            ((FragmentSubscribeProBinding) fragment.getBinding()).tvNewEffects.setText(fragment.buildBonusText(PriceConfig.getInstance().yearlyBonus));
            ((FragmentSubscribeProBinding) fragment.getBinding()).tvBgPrice.setText(fragment.getString(R.string.free_effects));
            ((FragmentSubscribeProBinding) fragment.getBinding()).ivBonusTooltip.setVisibility(View.VISIBLE);
        }

        ((FragmentSubscribeProBinding) fragment.getBinding()).tvYearlyPrice.setText(yearlyPrice);
        ((FragmentSubscribeProBinding) fragment.getBinding()).tvMonthlyPrice.setText(monthlyPrice);
        ((FragmentSubscribeProBinding) fragment.getBinding()).markLayout.setVisibility(View.VISIBLE);
        // The values are saved only after the views are updated: yearly price, monthly price and
        // trial flag, each under its own key.
        AppDataStore appDataStore = AppDataStore.instance;
        Preferences.Key yearlyKey = (Preferences.Key) AppDataStore.Keys.yearlyPriceKey.getValue();
        appDataStore.getClass();
        AppDataStore.put(yearlyKey, yearlyPrice);
        AppDataStore.put((Preferences.Key) AppDataStore.Keys.monthlyPriceKey.getValue(), monthlyPrice);
        AppDataStore.put((Preferences.Key) AppDataStore.Keys.subsTrialKey.getValue(), isTrial);

        return Unit.INSTANCE;
    }
}
