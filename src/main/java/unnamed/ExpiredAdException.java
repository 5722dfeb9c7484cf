/*
 * Loggable error for an expired ad, tagged with the SDK's AD_EXPIRED reason and a required
 * non-null message.
 */
package unnamed;

import com.vungle.ads.internal.protos.Sdk;
import kotlin.jvm.internal.Intrinsics;

public final class ExpiredAdException extends LoggableError {
    public ExpiredAdException(String message) {
        super(Sdk.SDKError.Reason.AD_EXPIRED, message, null);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
