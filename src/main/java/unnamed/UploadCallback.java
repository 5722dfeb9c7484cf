/*
 * Adapts a Kotlin function to Firebase Storage's OnProgressListener. Each progress snapshot of an
 * upload task goes straight to the function, and the function's return value is dropped.
 */
package unnamed;

import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.UploadTask;

import kotlin.jvm.functions.Function1;

/** Hands upload progress snapshots to a function. */
public final class UploadCallback implements OnProgressListener<UploadTask.TaskSnapshot> {
    public final Function1<UploadTask.TaskSnapshot, ?> function;

    public UploadCallback(Function1<UploadTask.TaskSnapshot, ?> function) {
        this.function = function;
    }

    @Override
    public void onProgress(UploadTask.TaskSnapshot snapshot) {
        function.invoke(snapshot);
    }
}
