package unnamed;

import com.vungle.ads.internal.protos.Sdk;

public final class SdkErrorException extends LoggableError {
    public SdkErrorException(Sdk.SDKError.Reason reason, String msg) {
        super(reason, msg, null);
        Preconditions2.requireParam(reason, "reason");
        Preconditions2.requireParam(msg, "msg");
    }
}
