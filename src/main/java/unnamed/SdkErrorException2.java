/*
 * Error type that passes its reason and message to LoggableError with a null third argument. Both
 * arguments are checked for null only after the super call.
 */
package unnamed;

import com.vungle.ads.internal.protos.Sdk;
import kotlin.jvm.internal.Intrinsics;

public final class SdkErrorException2 extends LoggableError {
    public SdkErrorException2(Sdk.SDKError.Reason reason, String errorMessage) {
        super(reason, errorMessage, null);
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
    }
}
