/*
 * Completes a String task with a persisted status's token once that status is one of three
 * registration outcomes.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class RegistrationStatusListener implements fq5 {
    public final TaskCompletionSource<String> tokenResult;

    public RegistrationStatusListener(TaskCompletionSource<String> taskCompletionSource) {
        this.tokenResult = taskCompletionSource;
    }

    /**
     * Exceptions are not consumed: false is returned and the task stays incomplete.
     */
    @Override
    public final boolean a(Exception exception) {
        return false;
    }

    /**
     * UNREGISTERED, REGISTERED and REGISTER_ERROR complete the task with the token and return
     * true; trySetResult ignores later calls once the task is complete.
     */
    @Override
    public final boolean b(PersistedStatus persistedStatus) {
        if (persistedStatus.getStatus() == StatusCodes.Status.UNREGISTERED || persistedStatus.getStatus() == StatusCodes.Status.REGISTERED || persistedStatus.getStatus() == StatusCodes.Status.REGISTER_ERROR) {
            this.tokenResult.trySetResult(persistedStatus.token);
            return true;
        }
        return false;
    }
}
