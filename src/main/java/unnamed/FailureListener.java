package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/** Logs a failure of AiStyleTask.cancelTask's cancelled task. */
public final class FailureListener implements OnFailureListener {
    @Override
    public void onFailure(Exception e) {
        Logger4.log(Log.DEBUG, "AIStyleTask", "cancelAIStyleTask: failure " + e);
    }
}
