/*
 * Resets shared state. It clears the ConsentHost instance's three slots and the static shared
 * reference, then writes 0 to the app data store through EncodedPrefs under an encoded key and
 * value.
 */
package unnamed;

import com.video.timewarp.MyApp;

public final class StateResetter {

    public final void reset() {

        var consentHost = ConsentHost.getInstance();
        consentHost.primary = null;
        consentHost.secondary = null;
        consentHost.tertiary = null;
        ConsentHost.shared = null;
        int playbackState = PlaybackSettings.state;
        var appScope = MyApp.appScope;
        EncodedPrefs.write(
                "M2UFXxB0M3Qvcw==",
                "cuVdcRHH",
                AppDataStore.instance,
                0);
    }
}
