/*
 * Adapts three kinds of progress listener to a Firebase Storage UploadTask: an OnProgressListener
 * is added directly, and a ProgressListener3 or a Kotlin Function1 is wrapped in a lambda that
 * forwards each snapshot.
 */
package unnamed;

import android.app.Activity;

import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.UploadTask;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

/** The progress listeners of an upload: each is told every progress snapshot. */
public final class ServiceConnector {
    public final UploadTask task;

    public ServiceConnector(UploadTask task) {
        this.task = task;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void addListener(Activity activity, Executor executor, Object listener) {
        // The types are checked in this order, and a listener matching none of the three is
        // silently not added.
        if (listener instanceof OnProgressListener) {
            task.addOnProgressListener((OnProgressListener) listener);
        } else if (listener instanceof ProgressListener3) {
            task.addOnProgressListener(snapshot -> ((ProgressListener3) listener).onProgress(snapshot));
        } else if (listener instanceof Function1) {
            task.addOnProgressListener(snapshot -> ((Function1) listener).invoke(snapshot));
        }
    }
}
