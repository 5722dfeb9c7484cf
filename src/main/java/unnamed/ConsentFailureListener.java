/*
 * Ends the consent step when the consent information update fails, so the splash does not wait for
 * a form that will not come.
 */
package unnamed;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/** The consent information could not be updated: logged, and the consent step ends. */
public final class ConsentFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final Context context;

    public ConsentFailureListener(Context context) {
        this.context = context;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        // The log holds the form error's code and message.
        ErrorReporter.log("ConsentManager update failed: " + error.getErrorCode() + " " + error.getMessage());
        // The listener is read from the shared ConsentManager instance at failure time, so a
        // listener set after this object was made is still called.
        ConsentCallbacks.Listener listener = ConsentManager.getInstance().listener;
        if (listener != null) {
            listener.onComplete();
        }
    }
}
