package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnCanceledListener;

/** Logs that AiStyleTask.cancelTask's cancelled task ran its cancel listeners. */
public final class CancelListener implements OnCanceledListener {
    @Override
    public void onCanceled() {
        Logger4.log(Log.DEBUG, "AIStyleTask", "cancelAIStyleTask: canceled");
    }
}
