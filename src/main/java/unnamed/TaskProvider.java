/*
 * Interface for objects that hand out a Play services Task through getTask.
 */
package unnamed;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.tasks.Task;

@KeepForSdk
public interface TaskProvider {
    @KeepForSdk
    Task getTask();
}
