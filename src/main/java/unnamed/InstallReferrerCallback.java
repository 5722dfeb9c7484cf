/*
 * Handles the Play install referrer service's setup result. On OK it reads the referrer string and
 * writes it both to ReferrerManager's preferences and to ReferrerStore under "install_referrer".
 */
package unnamed;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

/** First-run attribution: keeps the Play install referrer, then closes the connection. */
public final class InstallReferrerCallback implements InstallReferrerStateListener {
    public final InstallReferrerClient client;
    public final Context context;

    public InstallReferrerCallback(InstallReferrerClient client, Context context) {
        this.client = client;
        this.context = context;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        try {
            // Any other response code stores nothing.
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                String referrer = client.getInstallReferrer().getInstallReferrer();
                ReferrerManager.prefs(context).edit().putString("install_referrer", referrer).apply();
                ReferrerStore.update("install_referrer", referrer);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        } finally {
            // Runs on every outcome, so the connection is closed once setup has finished, whatever
            // the result.
            client.endConnection();
        }
    }

    /**
     * A disconnect does nothing and no reconnect is tried.
     */
    @Override
    public void onInstallReferrerServiceDisconnected() {
    }
}
