/*
 * Ends the consent step when the consent form is dismissed. Any form error is reported to
 * ErrorReporter first, but the step completes either way.
 */
package unnamed;

import android.content.Context;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/** The consent form was closed: the consent step ends. */
public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentManager manager;
    public final Context context;

    public ConsentDismissListener(ConsentManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
        // A non-null error means the form did not finish normally; it is only logged.
        if (error != null) {
            ErrorReporter.log("consent form error: " + error.getMessage());
        }
        // With no listener set, the dismiss is reported and nothing else happens.
        if (manager.listener != null) {
            manager.listener.onComplete();
        }
    }
}
