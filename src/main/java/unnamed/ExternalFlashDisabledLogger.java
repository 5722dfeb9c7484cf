/*
 * Runnable that only writes one debug log line saying external flash AE mode is disabled.
 */
package unnamed;

import android.util.Log;

public final class ExternalFlashDisabledLogger implements Runnable {
    @Override
    public final void run() {
        Log.d("Camera2CapturePipeline", "enableExternalFlashAeMode disabled");
    }
}
