/*
 * Loggable error preset to the out-of-memory reason with the given message; the message is
 * null-checked only after the superclass constructor receives it.
 */
package unnamed;

import com.vungle.ads.internal.protos.Sdk;
import kotlin.jvm.internal.Intrinsics;

public final class OutOfMemoryLoggableError extends LoggableError {

    public OutOfMemoryLoggableError(String errorMessage) {
        super(Sdk.SDKError.Reason.OUT_OF_MEMORY, errorMessage, null);
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
    }
}
