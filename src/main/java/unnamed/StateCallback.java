/*
 * On each upload progress callback, logs the bytes transferred against the size of the local image
 * file.
 */
package unnamed;

import android.util.Log;

import com.google.firebase.storage.UploadTask;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Logs the AI style image upload progress. */
public final class StateCallback implements Function1<UploadTask.TaskSnapshot, Unit> {
    public final StyleParam styleParam;

    public StateCallback(StyleParam styleParam) {
        this.styleParam = styleParam;
    }

    @Override
    public Unit invoke(UploadTask.TaskSnapshot snapshot) {
        // Read again on every call; File.length gives 0 if the file is missing.
        long total = new File(styleParam.path).length();
        Logger4.log(Log.DEBUG, "AIStyleTask", "uploadImage progress: " + snapshot.getBytesTransferred() + "/" + total);
        return Unit.INSTANCE;
    }
}
