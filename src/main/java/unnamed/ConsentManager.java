package unnamed;

import com.google.android.ump.ConsentInformation;

/** The app's consent state (UMP): its information and who is told when the consent step ends. */
public final class ConsentManager {
    private static final ConsentManager INSTANCE = new ConsentManager();
    public ConsentCallbacks.Listener listener;
    public ConsentInformation consentInformation;

    public static ConsentManager getInstance() {
        return INSTANCE;
    }
}
