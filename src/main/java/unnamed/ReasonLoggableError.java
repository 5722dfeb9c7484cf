/*
 * Loggable error with a caller-chosen reason and message and a null third argument; both are
 * null-checked only after being passed to the superclass.
 */
package unnamed;

import com.vungle.ads.internal.protos.Sdk;
import kotlin.jvm.internal.Intrinsics;

public final class ReasonLoggableError extends LoggableError {

    public ReasonLoggableError(Sdk.SDKError.Reason reason, String message) {
        super(reason, message, null);
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
