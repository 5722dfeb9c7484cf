/*
 * Failure handler for a load task that reports false to the optional callback and then clears the
 * task's in-progress flag.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

public final class LoadFailureListener implements OnFailureListener {

    public final LoadTask owner;
    public final LoadTask.LoadCallback callback;

    public LoadFailureListener(LoadTask loadTask, LoadTask.LoadCallback callback) {
        this.owner = loadTask;
        this.callback = callback;
    }

    @Override
    public final void onFailure(@NonNull Exception e) {
        LoadTask.LoadCallback callback = this.callback;
        // The callback must be a LoadResultListener; if the cast or onResult throws, the
        // in-progress flag below stays set.
        if (callback != null) {
            ((LoadResultListener) callback).onResult(false);
        }
        this.owner.inProgress = false;
    }
}
