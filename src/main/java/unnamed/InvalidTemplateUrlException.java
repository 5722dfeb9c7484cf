/*
 * Error reported under the SDK reason INVALID_TEMPLATE_URL, with a message that must not be null.
 */
package unnamed;

import com.vungle.ads.internal.protos.Sdk;
import kotlin.jvm.internal.Intrinsics;

public final class InvalidTemplateUrlException extends LoggableError {
    public InvalidTemplateUrlException(String msg) {
        super(Sdk.SDKError.Reason.INVALID_TEMPLATE_URL, msg, null);
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
