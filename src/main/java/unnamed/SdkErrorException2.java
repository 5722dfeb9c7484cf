package unnamed;

import com.vungle.ads.internal.protos.Sdk;

public final class SdkErrorException2 extends LoggableError {
    public SdkErrorException2(Sdk.SDKError.Reason reason, String errorMessage) {
        super(reason, errorMessage, null);
        Preconditions2.checkNotNullParameter(reason, "reason");
        Preconditions2.checkNotNullParameter(errorMessage, "errorMessage");
    }
}
