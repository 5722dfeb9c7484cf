/*
 * Handles a failed consent-info update: it logs the error message, clears the shared consent
 * host's form, info and status, drops the host's shared instance, and then sends a keyed dispatch
 * with the default scope.
 */
package unnamed;

import android.content.Context;

public final class ConsentFormListener implements ConsentInfoSource.OnUpdateFailureListener
{
    public final Context context;

    public ConsentFormListener(Context context)
    {
        this.context = context;
    }

    @Override
    public final void onConsentInfoUpdateFailure(ConsentError formError)
    {
        StringBuilder message = new StringBuilder();
        message.append("ConsentManager FormError:");
        message.append(formError.message);
        AudioUtils.getInstance();
        AudioUtils.log(message.toString());
        // The fields are cleared on the host instance fetched here before the static reference is
        // nulled.
        ConsentHost host = ConsentHost.getInstance();
        host.consentForm = null;
        host.consentInfo = null;
        host.consentStatus = null;
        ConsentHost.sharedInstance = null;
        KeyedDispatcher.dispatch("M2UFXxB0M3Qvcw==", "cuVdcRHH", DispatchScope.DEFAULT, 0);
    }
}
