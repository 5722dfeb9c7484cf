/*
 * Runs Remote Config fetch-and-activate through one static instance. load marks the instance busy,
 * reports true on success and then clears the flag. Failures go to a LoadFailureListener, which is
 * given this instance and the callback.
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** Fetches and activates Remote Config once at a time; the callback hears whether it worked. */
public final class LoadTask {
    public interface LoadCallback {
        void onResult(boolean success);
    }

    private static final LoadTask INSTANCE = new LoadTask();

    public boolean inProgress;

    public static void register(LoadCallback callback) {
        INSTANCE.load(callback);
    }

    private void load(LoadCallback callback) {
        // A call made while a fetch is running returns here, so its callback is never told
        // anything.
        if (inProgress) {
            return;
        }
        inProgress = true;
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
                .addOnSuccessListener(activated -> {
                    callback.onResult(true);
                    inProgress = false;
                })
                .addOnFailureListener(new LoadFailureListener(this, callback));
    }
}
