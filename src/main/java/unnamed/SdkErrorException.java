package unnamed;

import com.vungle.ads.internal.protos.Sdk;
import kotlin.jvm.internal.Intrinsics;

/**
 * A subclass of LoggableError which requires a SDK error reason.
 */
public final class SdkErrorException extends LoggableError {
    public SdkErrorException(Sdk.SDKError.Reason reason, String msg) {
        // Always passes null as the third LoggableError argument.
        super(reason, msg, null);
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
