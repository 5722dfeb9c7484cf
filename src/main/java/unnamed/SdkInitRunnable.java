/*
 * Calls InMobiSdk.b() each time it runs and keeps no state.
 */
package unnamed;

import com.inmobi.sdk.InMobiSdk;

public final class SdkInitRunnable implements Runnable {
    @Override
    public final void run() {
        InMobiSdk.b();
    }
}
