package unnamed;

import com.vungle.ads.internal.protos.Sdk;

public final class ExpiredAdException extends LoggableError {
    public ExpiredAdException(String message) {
        super(Sdk.SDKError.Reason.AD_EXPIRED, message, null);
        Preconditions2.checkNotNullParameter(message, "message");
    }
}
