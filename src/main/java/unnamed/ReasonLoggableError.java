package unnamed;

import com.vungle.ads.internal.protos.Sdk;

public final class ReasonLoggableError extends LoggableError {

    public ReasonLoggableError(Sdk.SDKError.Reason reason, String message) {
        super(reason, message, null);
        Preconditions2.checkNotNullParameter(reason, "reason");
        Preconditions2.checkNotNullParameter(message, "message");
    }
}
