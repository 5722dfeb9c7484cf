package unnamed;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;

/** The app's consent state (UMP): its information and who is told when the consent step ends. */
public final class ConsentManager {
    private static final ConsentManager INSTANCE = new ConsentManager();
    public ConsentCallbacks.Listener listener;
    public ConsentInformation consentInformation;
    /** The consent form to show on the home screen, once one is loaded (UMP). */
    public ConsentForm form;
    /** Whether home shows the consent form (set when consent is required). */
    public static boolean formEnabled;

    public static ConsentManager getInstance() {
        return INSTANCE;
    }
}
