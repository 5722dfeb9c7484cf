/*
 * Contract for an instance identifier kept for SDK use. The id can be read directly, possibly as
 * null, obtained through an asynchronous Task, or deleted.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.tasks.Task;

@KeepForSdk
public interface IdProvider {
    @KeepForSdk
    void deleteInstanceId();

    @Nullable
    @KeepForSdk
    String getId();

    @NonNull
    @KeepForSdk
    Task<String> getIdTask();
}
