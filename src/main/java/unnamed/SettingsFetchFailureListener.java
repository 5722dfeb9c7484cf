/*
 * Failure callback that only logs the exception at error level under the FirebaseCrashlytics tag
 * with a fixed message.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class SettingsFetchFailureListener implements OnFailureListener {
    @Override
    public final void onFailure(Exception exc) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", exc);
    }
}
