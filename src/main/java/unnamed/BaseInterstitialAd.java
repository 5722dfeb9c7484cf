/*
 * Base for ads that load once and are shown afterwards. load builds a request from the inherited
 * adRequest and adConfigBuilder, runs it with the stored context and passes the outcome to the
 * subclass's onResult. show and destroy act on the ad field.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class BaseInterstitialAd extends AdHolder {
    public final boolean reloadable;

    @NonNull
    public final Context context;

    public com.my.target.f0 adConfig;
    public com.my.target.s1 ad;

    public BaseInterstitialAd(@NonNull Context context, int slotId, @NonNull String type) {
        super(slotId, type);
        this.reloadable = true;
        this.context = context;
    }

    public void destroy() {
        if (ad != null) {
            ad.destroy();
            ad = null;
        }
    }

    public final void show() {
        // Calling show before ad is set only logs a message.
        if (ad == null) {
            FlagDefinition.debug("Base interstitial ad show - no ad");
            return;
        }
        ad.a(context);
    }

    public final void load() {
        // The inherited destroyed flag works as a one-shot guard: only the first call loads, and
        // every later call reports AdError.GENERIC with a null result.
        if (this.destroyed.compareAndSet(false, true)) {
            com.my.target.f0.a_2 a_2 = this.adConfigBuilder;
            com.my.target.f0 aFw = a_2.a();
            com.my.target.r0 j0Var = new com.my.target.j0(this.adRequest, a_2, null);
            j0Var.d = (obj, adError) -> onResult((AdResult) obj, adError);
            j0Var.d(aFw, this.context);
            return;
        }
        FlagDefinition.warn(null, "BaseInterstitialAd: Interstitial/Rewarded doesn't support multiple load");
        onResult(null, AdError.GENERIC);
    }

    public abstract void onResult(AdResult adResult, AdError adError);
}
