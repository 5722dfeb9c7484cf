/*
 * Error for an ad load that the server asked to retry later, with a fixed reason and message.
 */
package unnamed;

import com.vungle.ads.internal.protos.Sdk;

public final class ServerRetryException extends LoggableError {
    public ServerRetryException() {
        super(Sdk.SDKError.Reason.AD_LOAD_FAIL_RETRY_AFTER, "Ads: Server Retry Error active", null);
    }
}
