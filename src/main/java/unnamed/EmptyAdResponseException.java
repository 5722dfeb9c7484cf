/*
 * Loggable error for an empty ad response; it fixes the SDK reason to AD_RESPONSE_EMPTY and
 * requires a non-null message.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.vungle.ads.internal.protos.Sdk;

public final class EmptyAdResponseException extends LoggableError {
    public EmptyAdResponseException(String message) {
        super(Sdk.SDKError.Reason.AD_RESPONSE_EMPTY, message, null);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
