/*
 * Method-call handler that answers every call with a null success result and ignores the call
 * itself.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;

public final class NullWriteCallback implements MethodDispatcher.MethodCallHandler {
    @Override
    public final void onMethodCall(@NonNull MethodCall call, @NonNull MethodCallResult result) throws IOException {
        result.success(null);
    }
}
