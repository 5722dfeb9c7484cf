package unnamed;

import android.content.Context;

import com.google.android.ump.ConsentInformation;

/** The consent information is up to date: with no form to show, the consent step is over. */
public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final ConsentManager manager;
    public final Context context;

    public ConsentUpdateListener(ConsentManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        ErrorReporter.log("ConsentManager status = " + manager.consentInformation.getConsentStatus());
        if (manager.listener != null) {
            manager.listener.onComplete();
        }
    }
}
