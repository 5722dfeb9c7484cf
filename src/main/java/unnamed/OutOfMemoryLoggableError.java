package unnamed;

import com.vungle.ads.internal.protos.Sdk;

public final class OutOfMemoryLoggableError extends LoggableError {

    public OutOfMemoryLoggableError(String errorMessage) {
        super(Sdk.SDKError.Reason.OUT_OF_MEMORY, errorMessage, null);
        Preconditions2.checkNotNullParameter(errorMessage, "errorMessage");
    }
}
