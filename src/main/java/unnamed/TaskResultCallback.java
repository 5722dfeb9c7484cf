/*
 * Play services task listener that passes a successful task's string result to a Kotlin callback.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TaskResultCallback implements OnCompleteListener {
    public final Function1 callback;

    public TaskResultCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete(Task task) {
        Strings.getMessage("", "");
        Intrinsics.checkNotNullParameter(task, Strings.getMessage("", ""));
        // A failed or cancelled task is ignored without running the callback. A null result is
        // passed on as an empty string.
        if (task.isSuccessful()) {
            String value = (String) task.getResult();
            if (value == null) {
                value = "";
            }
            callback.invoke(value);
        }
    }
}
