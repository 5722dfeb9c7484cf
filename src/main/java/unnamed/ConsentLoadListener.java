/*
 * When the consent form loads, stores the form on the shared host, marks AppState2 as initialized,
 * and writes the value 1 into AppDataStore through IntPrefsWriter under fixed keys.
 */
package unnamed;

import com.video.timewarp.MyApp;

public final class ConsentLoadListener implements af6 {
    public final ConsentHost host;

    public ConsentLoadListener(ConsentHost host) {
        this.host = host;
    }

    @Override
    public final void onConsentFormLoadSuccess(fx0 consentForm) {
        this.host.consentForm = consentForm;
        AppState2.initialized = true;
        int pendingIndex = PlaybackSettings.pendingIndex;
        AppConfig config = MyApp.appScope;
        IntPrefsWriter.write("M2UFXxB0M3Qvcw==", "cuVdcRHH", AppDataStore.instance, 1);
    }
}
