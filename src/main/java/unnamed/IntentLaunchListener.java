/*
 * Hands a stored intent to IntentDispatcher once a task completes, whatever its outcome, since the
 * task's result is never inspected.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class IntentLaunchListener implements OnCompleteListener {
	public final Intent intent;

	public IntentLaunchListener(Intent intent) {
		this.intent = intent;
	}

	@Override
	public final void onComplete(Task task) {
		IntentDispatcher.dispatch(intent);
	}
}
