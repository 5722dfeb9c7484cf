/*
 * Wraps a failed response in a LoggableError whose reason is API_FAILED_STATUS_CODE and whose
 * message has a fixed prefix.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.vungle.ads.internal.protos.Sdk;

public final class FailedResponseException extends LoggableError {
    public FailedResponseException() {
        this(null, 1, null);
    }

    public FailedResponseException(String message, int mask, DefaultConstructorMarker marker) {
        // This follows Kotlin's default-argument pattern: if bit 1 of mask is set, message becomes
        // null, whatever was passed.
        this((mask & 1) != 0 ? null : message);
    }

    public FailedResponseException(String message) {
        super(Sdk.SDKError.Reason.API_FAILED_STATUS_CODE, ExtractorsProvider.concat("Failed to get a successful response: ", message), null);
    }
}
