/*
 * A back-press listener that consumes the press and only writes a debug log line, so nothing
 * closes.
 */
package unnamed;

import android.util.Log;

public final class BlockingBackPressListener implements LoadingDialogFragment.BackPressListener {
    @Override
    public final void onBackPressed() {
        Log.d("LoadingDialog", "Back button blocked for non-cancelable dialog");
    }
}
